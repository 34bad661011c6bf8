/*
 * Converts between dp and px with the screen density, where adding 0.5 before the int cast rounds
 * positive results, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
package unnamed;

import android.content.Context;

public class DensityUtil {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, Float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    public static int px2dip(Context context, Float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5);
    }
}
