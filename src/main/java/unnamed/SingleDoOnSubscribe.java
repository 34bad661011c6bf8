/*
 * Wraps a SingleSource so that a consumer sees the upstream Disposable before the downstream
 * observer does. Each subscription gets its own DoOnSubscribeObserver. When the consumer returns
 * normally, onSubscribe, onSuccess and onError pass straight through. When it throws, the upstream
 * is disposed and the downstream receives only that error.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Calls a callback when the upstream calls onSubscribe; if the callback
 * fails, the subscription is disposed and the error is signalled downstream.
 *
 * @param <T> the value type
 */
public final class SingleDoOnSubscribe<T> extends Single<T> {
	final SingleSource<T> source;

	final Consumer<? super Disposable> onSubscribeConsumer;

	public SingleDoOnSubscribe(SingleSource<T> source, Consumer<? super Disposable> onSubscribeConsumer) {
		this.source = source;
		this.onSubscribeConsumer = onSubscribeConsumer;
	}

	@Override
	protected void subscribeActual(SingleObserver<? super T> observer) {
		source.subscribe(new DoOnSubscribeObserver<T>(observer, onSubscribeConsumer));
	}

	static final class DoOnSubscribeObserver<T> implements SingleObserver<T> {
		final SingleObserver<? super T> downstream;
		final Consumer<? super Disposable> onSubscribeConsumer;

		/**
		 * Set only when the consumer fails; the downstream has then already had its error, so
		 * later upstream signals must not reach it.
		 */
		boolean done;


		DoOnSubscribeObserver(SingleObserver<? super T> downstream,
							  Consumer<? super Disposable> onSubscribeConsumer) {
			this.downstream = downstream;
			this.onSubscribeConsumer = onSubscribeConsumer;
		}

		@Override
		public void onSuccess(T value) {
			if (done) {
				return;
			}
			downstream.onSuccess(value);
		}

		@Override
		public void onError(Throwable e) {
			if (done) {
				// An error after that terminal error has no observer left, so it goes to the
				// global RxJavaPlugins handler.
				RxJavaPlugins.onError(e);
				return;
			}
			downstream.onError(e);
		}

		@Override
		public void onSubscribe(Disposable disposable) {
			try {
				onSubscribeConsumer.accept(disposable);
			} catch (Throwable e) {
				// Fatal errors such as VirtualMachineError are rethrown instead of being delivered
				// downstream.
				Exceptions.throwIfFatal(e);
				done = true;
				disposable.dispose();
				// Gives the downstream an empty Disposable through onSubscribe and then the error,
				// keeping the onSubscribe-first order observers rely on.
				EmptyDisposable.error(e, downstream);
				return;
			}

			downstream.onSubscribe(disposable);
		}
	}
}
