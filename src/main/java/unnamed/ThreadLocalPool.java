package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

abstract class ThreadLocalPool<T, Q extends PooledObject<T>> {

    final Pool<T, ?> owner;
    final String name;
    /** Initial contents copied into the data of each PooledObject. */
    final String[] initialData;
    /**
     * Keyed by thread id. The weak values let an idle object be collected, and the next get2 on
     * that thread then builds a fresh one.
     */
    final Map<Long, WeakReference<Q>> instancesByThread;

    ThreadLocalPool(Pool<T, ?> owner, String name, String[] initialData) {
        this.owner = owner;
        this.name = name;
        this.initialData = initialData;
        this.instancesByThread = new HashMap<Long, WeakReference<Q>>();
    }

    /**
     * Returns the current thread's object, creating it if absent or cleared.
     */
    Q get2() {
        long threadId = Thread.currentThread().getId();
        synchronized (instancesByThread) {
            WeakReference<Q> q = instancesByThread.get(threadId);
            Q q2 = q != null ? q.get() : null;
            // A reused object gets only its first initialData.length slots reset, so data must be
            // at least that long.
            if (q2 == null) {
                // Cleared entries are dropped only here, on a miss. The lock is reentrant, so the
                // nested synchronized is fine.
                purgeCleared();
                q2 = create();
                instancesByThread.put(threadId, new WeakReference<Q>(q2));
            } else {
                // Reset instance.
                System.arraycopy(
                        initialData, 0, q2.data, 0, initialData.length);
            }
            return q2;
        }
    }

    /**
     * Returns an object. If a is not owned by the current thread just delegate
     * to get2().
     */
    Q reclaim(Q a) {
        // Only the owning thread may reuse a. Any other caller gets its own thread's object
        // instead, and a is left untouched.
        if (Thread.currentThread() == a.thread) {
            // Reset to initial contents.
            System.arraycopy(
                    initialData, 0, a.data, 0, initialData.length);
            return a;
        } else {
            return get2();
        }
    }

    /**
     * Creates the specific PooledObject.
     */
    protected abstract Q create();

    /**
     * Removes entries from instancesByThread whose weak reference has been cleared.
     */
    void purgeCleared() {
        synchronized (instancesByThread) {
            for (Iterator<Map.Entry<Long, WeakReference<Q>>> iter = instancesByThread.entrySet().iterator(); iter.hasNext(); ) {
                WeakReference<Q> ref = iter.next().getValue();
                if (ref.get() == null) {
                    iter.remove();
                }
            }
        }
    }
}
