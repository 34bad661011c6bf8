/*
 * Adapts a Single by wrapping each downstream observer with a SingleOperator and subscribing the
 * wrapped observer to the upstream source.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleLift<T, R> extends Single<R> {
  final SingleSource<T> source;

  final SingleOperator<? extends R, ? super T> operator;

  public SingleLift(SingleSource<T> source,
      SingleOperator<? extends R, ? super T> operator) {
    this.source = source;
    this.operator = operator;
  }

  @Override
  protected void subscribeActual(SingleObserver<? super R> observer) {
    SingleObserver<? super T> observerAdapter;
    try {
      // The operator is called anew for each subscription, so per-subscriber state in the returned
      // observer is not shared.
      observerAdapter = ObjectHelper.requireNonNull(operator.apply(observer), "The onLift returned a null SingleObserver");
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      // The operator failed, so the error goes straight to the observer with an empty disposable
      // and the source is never subscribed.
      EmptyDisposable.error(e, observer);
      return;
    }

    source.subscribe(observerAdapter);
  }
}
