/*
 * Defers connecting a ConnectableObservable until a set number of observers have subscribed, then
 * calls connect once with the given consumer, which receives the connection's Disposable. For
 * example, with numberOfSubscribers 2 the first subscribe leaves the count at 1, the second
 * reaches 2 and connects, and a third reaches 3 and does not connect again.
 */
package unnamed;

import io.reactivex.observables.ConnectableObservable;

import io.reactivex.Observable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableAutoConnect<T> extends Observable<T>
{

	final ConnectableObservable<? extends T> source;

	final int numberOfSubscribers;

	final Consumer<? super Disposable> connection;

	/**
	 * Being atomic, concurrent subscribes each get a distinct count, so the equality test matches
	 * for exactly one of them.
	 */
	final AtomicInteger subscriberCount = new AtomicInteger();

	public ObservableAutoConnect(ConnectableObservable<? extends T> source, int numberOfSubscribers, Consumer<? super Disposable> connection)
	{
		this.source = source;
		this.numberOfSubscribers = numberOfSubscribers;
		this.connection = connection;
	}

	@Override
	public void subscribeActual(Observer<? super T> observer)
	{
		// The observer is attached before the count is checked, so the subscriber that triggers
		// the connect is already listening when emission starts.
		source.subscribe(observer);
		// connect the source once the expected number of subscribers has arrived
		if (subscriberCount.incrementAndGet() == numberOfSubscribers)
		{
			source.connect(connection);
		}
	}
}
