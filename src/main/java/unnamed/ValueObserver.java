package unnamed;

public interface ValueObserver<T> {
	/**
	 * Receives each new value. T may be null if the source emits null.
	 */
	void onChanged(T t);
}
