package unnamed;

public final class ResponseSingle<T> extends Single<Signal<T>> {
    final Single<T> source;

    public ResponseSingle(Single<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Signal<T>> t) {
        // Each downstream subscribe makes one new SignalObserver around t and subscribes to source
        // once.
        source.subscribe(new SignalObserver<>(t));
    }
}
