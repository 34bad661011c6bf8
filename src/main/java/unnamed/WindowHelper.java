package unnamed;

import android.os.Build;
import android.view.WindowManager;

public class WindowHelper {

    /**
     * How a window uses the area beside a display cutout (notch); ignored before Android 9.
     */
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = mode;
        }
    }
}
