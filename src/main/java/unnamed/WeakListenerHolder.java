/*
 * Lets a collection adapter listen to an ObservableList without the list keeping the adapter
 * alive. create wraps the adapter in a WeakListListener registered on a shared reference queue,
 * and starts the cleanup thread if none is running. Once the adapter is collected, that thread
 * takes the reference off the queue and removes the stored callback from the list.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapter;

import androidx.databinding.ObservableList;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Holds targets weakly and, once a target is collected, removes its callback
 * from the observed list on a background cleanup thread.
 */
class WeakListenerHolder {

    /**
     * Shared by every WeakListListener; the garbage collector enqueues each cleared reference
     * here.
     */
    static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<Object>();
    static ListenerCleanupThread cleanupThread;

    /**
     * Create the weak holder for the given list and register the cleanup thread
     */
    static <T, A extends BindingCollectionAdapter<T>> WeakReference<A> create(
            A target, final ObservableList<T> list, final ObservableList.OnListChangedCallback callback) {
        // A thread that has stopped, for example after an interrupt, is replaced, so queued
        // references keep being processed.
        if (cleanupThread == null || !cleanupThread.isAlive()) {
            cleanupThread = new ListenerCleanupThread();
            cleanupThread.start();
        }
        return new WeakListListener<T, A>(target, list, callback);
    }

    static class WeakListListener<T, A extends BindingCollectionAdapter<T>> extends WeakReference<A> {
        private final ObservableList<T> list;
        /**
         * The list and the callback are held strongly, so the callback can still be removed after
         * the target is gone.
         */
        private final ObservableList.OnListChangedCallback callback;

        WeakListListener(A target, ObservableList<T> list, ObservableList.OnListChangedCallback callback) {
            super(target, referenceQueue);
            this.list = list;
            this.callback = callback;
        }

        void unregister() {
            list.removeOnListChangedCallback(callback);
        }
    }

    private static class ListenerCleanupThread extends Thread {
        @Override
        public void run() {
            try {
                while (true) {
                    // Blocks until a reference is enqueued; only WeakListListener entries are
                    // unregistered, and any other entry is skipped.
                    Reference<?> listenerRef = referenceQueue.remove();
                    if (listenerRef instanceof WeakListListener) {
                        ((WeakListListener<?, ?>) listenerRef).unregister();
                    }
                }
            } catch (InterruptedException e) {
                // okay to stop
            }
        }
    }
}
