/*
 * An abstract base that is both an Observable and an Observer, declaring queries for whether it
 * has observers, a terminal error or completion. toSerialized wraps the instance in a
 * SerializedSubject, but returns it unchanged when it already is one, so repeated calls do not
 * stack wrappers.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

public abstract class SubjectBase<T> extends Observable<T> implements Observer<T> {
    @Override
    public abstract void onSubscribe(Disposable d);

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onComplete();

    public abstract boolean hasObservers();

    public abstract boolean hasThrowable();

    public abstract boolean hasComplete();

    public abstract Throwable getThrowable();

    public final SubjectBase<T> toSerialized() {
        if (this instanceof SerializedSubject) {
            return this;
        }
        return new SerializedSubject<T>(this);
    }
}
