package unnamed;

/**
 * Base for processors that receive and emit values of the same type.
 *
 * @param <T> the input and output value type
 */
public abstract class SerialProcessor<T> extends StreamSource<T>
        implements SignalProcessor<T, T>, ItemSubscriber<T> {

    /**
     * Returns this processor if it is already serialized, otherwise a serializing wrapper around it.
     */
    public final SerialProcessor<T> toSerialized() {
        // The type check stops repeated calls from stacking wrappers. A processor that already
        // serializes is returned as is, so calling toSerialized twice gives the same object.
        if (this instanceof SerializingProcessor) {
            return this;
        }
        return new SerializingProcessor<>(this);
    }

    public abstract boolean hasSubscribers();

    @Override
    public abstract void onSubscribe(Subscription s);

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();

    public abstract boolean hasThrowable();

    public abstract boolean hasComplete();

    public abstract Throwable getThrowable();
}
