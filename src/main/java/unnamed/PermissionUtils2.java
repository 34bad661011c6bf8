/*
 * Stateless static helpers for Android runtime permissions. They classify one permission's request
 * state and open this app's system settings page from a fragment. They also test whether every
 * permission in a list is held, and read the arrays passed to a permission-result callback. The
 * result check treats denied image or video access as granted when the user has allowed access to
 * selected media only.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils2 {

    /**
     *  获取根据Android M 权限处理 请求权限的状态
     *  2: 需要显示说明; 1: 已授权; 3: 已记录过该权限; 0: 其他
     */

    public static int getPermissionStatus(Activity activity,String permission){
        int granted = ContextCompat.checkSelfPermission(activity, permission);
        // The rationale check comes first, so this case returns 2 before the grant result computed
        // above is examined.
        if(PermissionRationaleHelper.shouldShowRequestPermissionRationale(activity,permission)){
            return 2;
        }

        if(granted == PackageManager.PERMISSION_GRANTED){
            return 1;
        }

        // The permission is neither granted nor in need of a rationale: 3 if
        // PermissionStore.contains reports it for this activity, otherwise 0.
        return PermissionStore.contains(activity,permission)
                ? 3
                : 0;
    }

    /**
     * 跳转到应用详情设置界面
     */
    public static void goIntentSetting(Fragment fragment, int requestCode) {

        // Any failure is caught and only printed, so the call can silently do nothing. An example
        // is a null getActivity() when the fragment is detached.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package-scheme URI with this app's package name selects this app's details page.
            // The result comes back to the fragment under requestCode.
            Uri uri = Uri.fromParts("package", fragment.getActivity().getPackageName(), null);
            intent.setData(uri);
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Before API 23 permissions are granted at install time, so no check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // An empty permission list passes through the loop and yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllGranted(Context context, String[] permissions, int[] grantResults) {
        //targetSdk 34 及以上且已授予 READ_MEDIA_VISUAL_USER_SELECTED 时, READ_MEDIA_IMAGES 和 READ_MEDIA_VIDEO 单独判断
        boolean isUp14 = context.getApplicationInfo().targetSdkVersion >= 34 && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED;
        // Starts as false and is set true only after a non-empty array passes, so an empty
        // grantResults yields false.
        boolean isAllGranted = false;
        if (grantResults.length > 0) {
            for (int index = 0; index < grantResults.length; index++) {
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                //读取图片视频权限被拒绝但已授予仅选中访问时, 不视为拒绝
                if(!isUp14 || (!permissions[index].equals("android.permission.READ_MEDIA_IMAGES") && !permissions[index].equals("android.permission.READ_MEDIA_VIDEO"))){
                    return false;
                }
            }
            isAllGranted = true;
        }
        return isAllGranted;
    }
}
