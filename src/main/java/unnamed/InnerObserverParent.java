/*
 * Callbacks through which an inner queued observer hands values, errors and completion to its
 * parent.
 */
package unnamed;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface InnerObserverParent<T> {

	void drain();

	void innerError(InnerQueuedObserver<T> sender, Throwable error);

	void innerComplete(InnerQueuedObserver<T> sender);

	void innerNext(InnerQueuedObserver<T> sender, T value);

	}
