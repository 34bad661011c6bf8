/*
 * Pools objects in a FIFO LinkedList: acquire removes the oldest or returns null when empty,
 * release adds an object unless an equal one is already pooled, and destroy empties the list.
 */
package unnamed;

import java.util.LinkedList;

public class ObjectPool2<T> implements ObjectPool<T> {
    private final LinkedList<T> pool = new LinkedList<>();

    private boolean isInPool(T t) {
        return pool.contains(t);
    }

    @Override
    public T acquire() {
        return  pool.poll();
    }

    @Override
    public void destroy() {
        pool.clear();
    }

    @Override
    public boolean release(T t) {
        return !isInPool(t) && pool.add(t);
    }
}
