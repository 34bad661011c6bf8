package unnamed;

/**
 * Forwards only subscription, completion and error from the source. Values are discarded.
 */
public final class SourceObservable<T> extends BaseObservable {
    final SingleOnSubscribe2<T> source;

    public SourceObservable(SingleOnSubscribe2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(ObservableObserver observer) {
        source.subscribe(new ForwardingObserver<T>(observer));
    }

    static final class ForwardingObserver<T> implements Observer2<T> {
        final ObservableObserver downstream;

        ForwardingObserver(ObservableObserver downstream) {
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

        /**
         * Items are dropped on purpose; only the terminal signal matters downstream.
         */
        @Override
        public void onNext(T t) {
            // ignored
        }

        @Override
        public void onSubscribe(Cancelable d) {
            downstream.onSubscribe(d);
        }

    }
}
