/*
 * Thread helpers: a single-thread executor whose thread runs at a given process priority and exits
 * when idle, an executor that posts to a Handler, async calls whose results return on a Handler,
 * and a blocking submit with a timeout. executeAsync wraps the callable in CallableTask, which
 * runs on the given executor and posts the result back through a Handler created on the calling
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Process;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class ThreadUtils2 {

    static ThreadPoolExecutor createPriorityExecutor(String name, int priority, int timeout) {
        ThreadFactory factory = new PriorityThreadFactory(name, priority);
        BlockingQueue<Runnable> queue = new LinkedBlockingDeque<Runnable>();

        // Core 0, maximum 1 and an unbounded queue: the queue never fills, so at most one worker
        // runs and tasks execute one at a time in submission order.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                1,
                timeout,
                TimeUnit.MILLISECONDS,
                queue,
                factory);
        // With core size 0 this lets the lone worker exit after timeout milliseconds idle; timeout
        // must be positive, or this call throws IllegalArgumentException.
        executor.allowCoreThreadTimeOut(true);

        return executor;
    }

    static Executor createHandlerExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    static <T> void executeAsync(Executor executor, Callable<T> callable, ResultConsumer<T> consumer) {
        // Created on the calling thread, so the consumer is invoked through this handler rather
        // than on the executor's thread.
        Handler handler = HandlerProvider.create();
        executor.execute(new CallableTask<>(handler, callable, consumer));
    }

    static <T> T submitWithTimeout(ExecutorService executor, Callable<T> callable, int timeoutInMillis)
            throws InterruptedException {
        Future<T> future = executor.submit(callable);

        try {
            // On timeout the future is not cancelled, so the callable may still be running when
            // the caller gets InterruptedException("timeout"); a failure inside the callable is
            // rethrown wrapped in RuntimeException.
            return future.get(timeoutInMillis, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException ie) {
            throw ie;
        } catch (TimeoutException te) {
            throw new InterruptedException("timeout");
        }
    }

    private ThreadUtils2() { }

    private static class PriorityThreadFactory implements ThreadFactory {
        private String threadName;
        private int priority;

        PriorityThreadFactory(String name, int priority) {
            this.threadName = name;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread t = new PriorityThread(runnable, threadName, priority);

            return t;
        }

        private static class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable runnable, String name, int priority) {
                super(runnable, name);
                this.priority = priority;
            }

            @Override
            public void run() {
                // Set inside run because the one-argument setThreadPriority applies to the calling
                // thread, which is only the new thread once it has started.
                Process.setThreadPriority(priority);
                super.run();
            }
        }
    }

    private static class HandlerExecutor implements Executor {
        private final Handler handler;

        HandlerExecutor(Handler handler) {
            this.handler = NullChecks.checkNotNull(handler);
        }

        @Override
        public void execute(Runnable runnable) {
            // post returns false when the handler's looper is exiting; that is surfaced as
            // RejectedExecutionException, as the Executor contract expects.
            if (!handler.post(NullChecks.checkNotNull(runnable))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }

    private static class CallableTask<T> implements Runnable {
        private Callable<T> callable;
        private ResultConsumer<T> consumer;
        private Handler handler;

        CallableTask(Handler handler, Callable<T> callable, ResultConsumer<T> consumer) {
            this.callable = callable;
            this.consumer = consumer;
            this.handler = handler;
        }

        @Override
        public void run() {
            T result = null;

            try {
                result = callable.call();
            } catch (Exception e) {
                // a failed call delivers null to the consumer
            }

            ResultConsumer<T> finalConsumer = consumer;
            T finalResult = result;
            // The consumer runs on the handler's thread, and receives null either when the call
            // failed or when it returned null.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finalConsumer.accept(finalResult);
                }
            });
        }
    }
}
