package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;

/** Android-specific Schedulers. */
public final class AndroidSchedulers {
  private static final class MainThreadHolder {
    /**
     * Built on first access to the holder class, so the main-thread Handler is created only if it
     * is needed.
     */
    static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }

  private static final Scheduler mainThreadScheduler =
          RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
            @Override
            public Scheduler call() throws Exception {
              return MainThreadHolder.scheduler;
            }
          });

  /** A {@link Scheduler} which executes actions on the Android UI thread. */
  public static Scheduler mainThread() {
    // The hook is applied on every call, so a scheduler installed later still takes effect.
    return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler);
  }

  /** A {@link Scheduler} which executes actions on {@code looper}. */
  public static Scheduler from(Looper looper) {
    return from(looper, false);
  }

  /** A {@link Scheduler} which executes actions on {@code looper}. */
  @SuppressLint("NewApi")
  public static Scheduler from(Looper looper, boolean async) {
    if (looper == null) throw new NullPointerException("looper == null");

    int sdkInt = Build.VERSION.SDK_INT;
    if (async && sdkInt < 22) {
      // Confirm that the method is available on this API level despite the @SuppressLint("NewApi").
      Message message = Message.obtain();
      try {
        message.setAsynchronous(true);
      } catch (NoSuchMethodError e) {
        // Falls back to ordinary messages instead of failing when asynchronous messages are
        // unsupported.
        async = false;
      }
      // The probe message goes back to the pool. It is never sent.
      message.recycle();
    }

    return new HandlerScheduler(new Handler(looper), async);
  }

  private AndroidSchedulers() {
    throw new AssertionError("No instances.");
  }
}
