/*
 * Runs one computation on a background thread and hands its result to onPostExecute on the main
 * thread, in the manner of an AsyncTask. The callable M sets the worker thread's priority to O and
 * calls l(). The FutureTask N wraps M, and its done hook posts to the main looper, reads the
 * result and sends message 1 to handler x. x calls onPostExecute and then marks the task finished
 * in L.
 */
package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class c<Params, Progress, Result> {
    Params[] P;
    /**
     * Starts pending (U) and is set to finished (W) by the handler; volatile so a read on another
     * thread sees the latest state.
     */
    volatile int L = b.U;
    /**
     * Passed to Process.setThreadPriority as a Linux nice value, so 5 runs the worker below the
     * default of 0.
     */
    int O = 5;
    Handler x = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            a taskResult = (a) message.obj;
            if (message.what == 1) {
                c task = taskResult.S;
                // T is the varargs array built in a's constructor, so index 0 holds the single
                // result, or null after a failure.
                task.onPostExecute(taskResult.T[0]);
                taskResult.S.L = b.W;
                message.obj = null;
            }
        }
    };
    final d<Params, Result> M = new d<Params, Result>((byte) 0) {
        @Override
        public final Result call() {
            android.os.Process.setThreadPriority(c.this.O);
            return c.this.l();
        }
    };
    // Delivers the computed result to the main thread once the work has finished.
    final FutureTask<Result> N = new FutureTask<Result>(M) {
        @Override
        protected final void done() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // done runs only after the computation has ended, so get returns at once
                        // instead of blocking the main thread.
                        Result result = get();
                        Handler handler = c.this.x;
                        handler.sendMessage(handler.obtainMessage(1, new a(c.this, result)));
                    } catch (InterruptedException ignored) {
                    } catch (ExecutionException e) {
                        // A thrown exception or a cancellation still sends message 1 with a null
                        // result; an interruption sends nothing, so onPostExecute is not called
                        // then.
                        c.this.x.obtainMessage(1, new a(c.this, (Object) null)).sendToTarget();
                    } catch (CancellationException e) {
                        a taskResult = new a(c.this, (Object) null);
                        Message message = c.this.x.obtainMessage(1, taskResult);
                        message.sendToTarget();
                    }
                }
            });
        }
    };

    protected abstract Result l();

    protected void onPostExecute(Result result) {
    }

    static final class a<Data> {
        final Data[] T;
        final c S;

        a(c task, Data... data) {
            this.S = task;
            this.T = data;
        }
    }

    // Task states: pending, running, finished.
    public static final class b {
        public static final int U = 1;
        public static final int V = 2;
        public static final int W = 3;
        private static final int[] X = {U, V, W};

        protected b() {
        }

        public static int[] m() {
            // Returns a copy so callers cannot alter the shared array of states.
            return (int[]) X.clone();
        }
    }

    abstract class c_2 extends FutureTask<Result> implements Comparable<Object> {
        int priority;

        public c_2(d callable) {
            super(callable);
            this.priority = callable.priority;
        }
    }

    abstract static class d<Params, Result> implements Callable<Result> {
        Params[] Y;
        int priority;

        private d() {
            this.priority = 10;
        }

        /**
         * The no-arg constructor is private; this overload lets anonymous subclasses such as M
         * reach it and start with the default priority of 10.
         */
        d(byte b) {
            this();
        }
    }
}
