package unnamed;

import io.reactivex.internal.util.EndConsumerHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DisposableObserver<T> implements Observer<T> {
    private Disposable subscription;

    protected void onStart() {

    }

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onComplete();

    @Override
    public final void onSubscribe(Disposable s) {
        // onStart runs only when EndConsumerHelper accepts s. onSubscribe is final, so
        // subclasses hook in through onStart.
        if (EndConsumerHelper.validate(subscription, s, getClass())) {
            subscription = s;
            onStart();
        }
    }
}
