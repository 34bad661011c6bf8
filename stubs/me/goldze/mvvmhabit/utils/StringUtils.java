// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.StringUtils (JitPack-only library).
package me.goldze.mvvmhabit.utils;

public class StringUtils {
    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
