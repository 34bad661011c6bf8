// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// device facts sent with each event. No IMEI is read (it needs a privileged permission): "".
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.io.File;
import java.util.Locale;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getImei(Context context) {
        return "";
    }

    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static Locale getCurrentLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }

    /** True when an su binary is found on the usual paths. */
    public static boolean isRooted() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
