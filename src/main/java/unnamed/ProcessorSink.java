package unnamed;

import io.reactivex.Observer;

/**
 * Serialized queue-drain access for emitting items to an observer.
 *
 * @param <U> the item type handed to {@link #accept}
 * @param <W> the value type the observer receives
 */
public interface ProcessorSink<U, W> {

    /**
     * Try to win ownership of the serialized work-draining loop.
     * @return true if the caller should drain the work-queue
     */
    boolean enter();

    /**
     * Called to leave the serialized work-draining state.
     * @param missed current number of missed enter attempts
     * @return positive value if there were enter attempts meanwhile
     */
    int leave(int missed);

    /**
     * Emit the given item to the given subscriber.
     * @param subscriber the subscriber to emit to
     * @param item the item to emit
     */
    void accept(Observer<? super W> subscriber, U item);

    /**
     * Whether the sink has been cancelled. A drain loop should check this between emissions.
     */
    boolean cancelled();

    /**
     * True once the upstream has terminated. Check error() to see whether it failed.
     */
    boolean done();

    /**
     * @return the current error, if any
     */
    Throwable error();

}
