/*
 * Lets any thread queue events that one task on the host's executor drains, passing each to
 * host.dispatch. The scheduled flag, changed only under the instance lock, keeps at most one drain
 * task submitted at a time; run clears it once the queue is empty or the task is interrupted.
 */
package unnamed;

import java.util.logging.Level;

final class AsyncEventDispatcher implements Runnable, EventSink {
    private final EventHost host;
    private final EventQueue queue;
    private volatile boolean scheduled;


    AsyncEventDispatcher(EventHost host) {
        this.host = host;
        this.queue = new EventQueue();
    }


    @Override
    public void enqueue(EventKey key, Object value) {
        QueuedEvent event = QueuedEvent.of(key, value);
        synchronized (this) {
            queue.add(event);
            if (!scheduled) {
                scheduled = true;
                host.getExecutor().execute(this);
            }

        }
    }

    @Override
    public void run() {
        boolean drained = false;
        try {
            while (true) {
                QueuedEvent next = queue.poll(1000);
                if (next == null) {

                    // Rechecks under the lock that enqueue holds, so an event added after the
                    // timed poll is either taken here or still sees scheduled true and is not
                    // stranded.
                    synchronized (this) {
                        next = queue.poll();
                        if (next == null) {
                            scheduled = false;
                            drained = true;
                            return;
                        }
                    }
                }
                host.dispatch(next);
            }
        } catch (InterruptedException e) {
            host.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            if (!drained) {
                synchronized (this) {
                    scheduled = false;
                }
            }
        }
    }
}
