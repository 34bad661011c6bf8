/*
 * Agree-button handler for the share storage permission prompt. After dismissing the prompt, it
 * requests both permissions and shares once they are granted, shares directly when both are
 * already granted, or opens the system settings. Both share paths go through doRealyShareImg,
 * which saves the poster to a file first.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

class SharePermissionClickListener implements View.OnClickListener
{
    final SharePermissionDialog permissionDialog;
    final CustomDialog dialog;
    
    SharePermissionClickListener(final SharePermissionDialog permissionDialog, final CustomDialog dialog) {
        this.permissionDialog = permissionDialog;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
        // Never asked before: asks for both permissions, saves and shares once they are granted,
        // and records that they were asked for.
        if (!this.permissionDialog.hasRequested) {
            // Unlike the save path, where saveImage makes the request, the request is made here.
            // The lambda shares only when the combined result is true; a denial does nothing.
            new RxPermissions(this.permissionDialog.context).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                if (granted) {
                    SharePosterHelper.doRealyShareImg(this.permissionDialog.context, this.permissionDialog.bitmapPoster, this.permissionDialog.shareInfoEntity, this.permissionDialog.helloImgName, this.permissionDialog.platform, this.permissionDialog.platformActionListener);
                }
            });
            // Written without waiting for the user's answer, so tryShareImg routes later attempts
            // with permissions still missing to this listener's settings branch.
            new SharedPrefs(this.permissionDialog.context, "szplus_sp.db").put("IS_REQUEST_STORGE_PERMISSION", true);
        }
        else if (new RxPermissions(this.permissionDialog.context).isGranted("android.permission.READ_EXTERNAL_STORAGE") && new RxPermissions(this.permissionDialog.context).isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            SharePosterHelper.doRealyShareImg(this.permissionDialog.context, this.permissionDialog.bitmapPoster, this.permissionDialog.shareInfoEntity, this.permissionDialog.helloImgName, this.permissionDialog.platform, this.permissionDialog.platformActionListener);
        }
        else {
            // asked before and still denied: send the user to the system settings
            CommUtils.gotoSysSettings();
        }
    }
}
