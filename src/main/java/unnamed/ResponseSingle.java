package unnamed;

import io.reactivex.Notification;
import io.reactivex.internal.operators.mixed.MaterializeSingleObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class ResponseSingle<T> extends Single<Notification<T>> {
    final Single<T> source;

    public ResponseSingle(Single<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Notification<T>> t) {
        // Each downstream subscribe makes one new MaterializeSingleObserver around t and subscribes to source
        // once.
        source.subscribe(new MaterializeSingleObserver<>(t));
    }
}
