/*
 * Exposes a SingleOnSubscribe2 source as a Completable. Each subscription passes a
 * ForwardingObserver to the source. The observer forwards the disposable, completion and error to
 * the CompletableObserver and drops every item, so only termination is reported.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SourceObservable<T> extends Completable {
    final SingleOnSubscribe2<T> source;

    public SourceObservable(SingleOnSubscribe2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The source is subscribed anew for each Completable subscriber.
        source.subscribe(new ForwardingObserver<T>(observer));
    }

    static final class ForwardingObserver<T> implements Observer<T> {
        final CompletableObserver downstream;

        ForwardingObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            // ignored
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

    }
}
