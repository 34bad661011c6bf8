// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter (JitPack-only
// library): binding adapters that run a BindingCommand on a view's click or focus change.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** Clicks closer together than this to the last one that ran are dropped. */
    public static final long CLICK_INTERVAL_MS = 1000;

    /**
     * Runs clickCommand on each click of view. Unless isThrottleFirst is true, a click that comes
     * within CLICK_INTERVAL_MS of the last click that ran is dropped (no double submits).
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastRun = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (!isThrottleFirst && lastRun >= 0 && now - lastRun < CLICK_INTERVAL_MS) {
                    return;
                }
                lastRun = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /** Runs onFocusChangeCommand with the new focus state of view. */
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeCommand != null) {
                    onFocusChangeCommand.execute(hasFocus);
                }
            }
        });
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
