// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.ConvertUtils (JitPack-only library).
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

public class ConvertUtils {
    /** dp to pixels at the screen's density, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
