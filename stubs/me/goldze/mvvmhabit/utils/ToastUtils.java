// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.ToastUtils (JitPack-only library): short and long
// toasts; the ...Safe forms may be called from any thread.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(BaseApplication.getInstance().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(BaseApplication.getInstance().getText(resId), Toast.LENGTH_LONG);
    }

    public static void showShortSafe(final CharSequence text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                showShort(text);
            }
        });
    }

    public static void showShortSafe(final int resId) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                showShort(resId);
            }
        });
    }

    public static void showLongSafe(final CharSequence text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                showLong(text);
            }
        });
    }

    public static void showLongSafe(final int resId) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                showLong(resId);
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    private static void show(CharSequence text, int duration) {
        if (text == null) {
            return;
        }
        // A new toast is made on each call, without cancelling the one still showing, as
        // MVVMHabit's ToastUtils does, so toasts queue up here.
        Toast.makeText(BaseApplication.getInstance(), text, duration).show();
    }
}
