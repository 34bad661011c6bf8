package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executor 线程池管理类
 */
final class ThreadPools {
    /**
     * Runs tasks on the main looper.
     */
    private final Executor uiExecutor;

    private ThreadPools() {
        uiExecutor = new MainThreadExecutor();
    }

    private static final ThreadPools instance = new ThreadPools();
    /**
     * For example, 4 CPUs give a core size of 5 and a maximum of 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * allowCoreThreadTimeOut(true) throws if the keep-alive time is not positive. Both pools here
     * use 1 second.
     */
    @SuppressLint("NewApi")
    public static void allowCoreThreadTimeout(ThreadPoolExecutor executor, boolean value) {
        executor.allowCoreThreadTimeOut(value);
    }

    /**
     * Creates a pool sized from the CPU count whose idle core threads time out after one second.
     *
     * @return the newly created thread pool
     */
    public static ExecutorService newCachedThreadPool() {
        // With an unbounded queue, new tasks wait in the queue once the core threads are busy, so
        // no more than CORE_POOL_SIZE threads run.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Idle core threads also end after 1 second, so an idle pool keeps no threads.
        allowCoreThreadTimeout(executor, true);
        return executor;
    }

    public static Executor uiThread() {
        return instance.uiExecutor;
    }

    /**
     * Creates a pool sized from the CPU count whose idle core threads time out after one second,
     * using the given thread factory.
     *
     * @return the newly created thread pool
     */
    public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        allowCoreThreadTimeout(executor, true);
        return executor;
    }

    private static class MainThreadExecutor implements Executor {
        public void execute(Runnable r) {
            // Each call creates a new Handler. Runnables run on the main thread in the order they
            // were posted.
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
