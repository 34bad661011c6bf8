/*
 * A pool whose acquire, release and destroy each run the SimpleObjectPool version while holding
 * one private lock, so calls from different threads happen one at a time.
 */
package unnamed;

public class SynchronizedPool<T> extends SimpleObjectPool<T> {

    private final Object lock = new Object();

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public void destroy() {
        synchronized (lock) {
            super.destroy();
        }
    }

    @Override
    public boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

}
