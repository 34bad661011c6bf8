/*
 * Base for fused queue-disposables that are only drained through poll: both offer overloads are
 * final and always throw UnsupportedOperationException. Subclasses must supply clear, dispose,
 * isDisposed, isEmpty, poll and requestFusion.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class AbstractFuseableQueueDisposable<T> implements QueueDisposable<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public abstract void clear();

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isDisposed();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract T poll() throws Exception;

    @Override
    public abstract int requestFusion(int mode);
}
