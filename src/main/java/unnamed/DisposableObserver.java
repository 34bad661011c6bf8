package unnamed;

public abstract class DisposableObserver<T> implements Observer2<T> {
    private Cancelable subscription;

    protected void onStart() {

    }

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onComplete();

    @Override
    public final void onSubscribe(Cancelable s) {
        // onStart runs only when SubscriptionValidator accepts s. onSubscribe is final, so
        // subclasses hook in through onStart.
        if (SubscriptionValidator.validate(subscription, s, getClass())) {
            subscription = s;
            onStart();
        }
    }
}
