package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Agree handler for the share explanation dialog.
 */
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
        // Closes the explanation dialog before any further dialog or screen appears.
        this.dialog.dismiss();
        // Never asked before: goes straight to saving and sharing.
        if (!this.permissionDialog.hasRequested) {
            SharePosterHelper.doRealyShareImg(this.permissionDialog.context, this.permissionDialog.bitmapPoster, this.permissionDialog.shareInfoEntity, this.permissionDialog.helloImgName, this.permissionDialog.platform, this.permissionDialog.platformActionListener);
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
