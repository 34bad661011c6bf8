/*
 * Delivers a source's single result to a downstream observer after a delay on a scheduler. Success
 * is always delayed; an error is delayed only when delayError is true, and otherwise it is
 * scheduled with zero delay, still on the scheduler. One SequentialDisposable is handed downstream
 * first. It holds the upstream subscription and then the scheduled task, so disposing it cancels
 * whichever is current.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public final class SingleDelay<T> extends Single<T>
{
	final ObservableSource<? extends T> source;

	final long delay;

	final TimeUnit unit;

	final Scheduler scheduler;

	final boolean delayError;

	public SingleDelay(ObservableSource<? extends T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError)
	{
		this.source = source;
		this.delay = delay;
		this.unit = unit;
		this.scheduler = scheduler;
		this.delayError = delayError;
	}

	@Override
	protected void subscribeActual(SingleObserver<? super T> observer)
	{
		SequentialDisposable disposable = new SequentialDisposable();
		// onSubscribe is called before subscribing upstream, so the downstream can dispose even
		// while the source is still starting.
		observer.onSubscribe(disposable);
		source.subscribe(new DelayObserver(disposable, observer));
	}

	final class DelayObserver implements SingleObserver<T>
	{

		private final SequentialDisposable disposable;

		final SingleObserver<? super T> downstream;

		DelayObserver(SequentialDisposable disposable, SingleObserver<? super T> downstream)
		{
			this.disposable = disposable;
			this.downstream = downstream;
		}

		@Override
		public void onError(Throwable e)
		{
			// With delayError false the error still goes through scheduleDirect with delay 0, so
			// it reaches downstream on the scheduler's thread, not the caller's.
			disposable.replace(scheduler.scheduleDirect(new OnErrorTask(e), delayError ? delay : 0L, unit));
		}

		@Override
		public void onSubscribe(Disposable d)
		{
			disposable.replace(d);
		}

		@Override
		public void onSuccess(T t)
		{
			// Replacing the upstream disposable with the scheduled task means a later dispose
			// cancels the pending delivery.
			disposable.replace(scheduler.scheduleDirect(new OnSuccessTask(t), delay, unit));
		}

		final class OnErrorTask implements Runnable
		{

			private final Throwable error;

			OnErrorTask(Throwable error)
			{
				this.error = error;
			}

			@Override
			public void run()
			{
				downstream.onError(error);
			}
		}

		final class OnSuccessTask implements Runnable
		{

			private final T value;

			OnSuccessTask(T value)
			{
				this.value = value;
			}

			@Override
			public void run()
			{
				downstream.onSuccess(value);
			}
		}
	}
}
