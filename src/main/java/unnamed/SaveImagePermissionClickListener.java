/*
 * Agree-button handler for the save-image storage permission prompt. It dismisses the prompt and
 * then, depending on the stored hasRequested flag and the current grants of both storage
 * permissions, saves, saves directly or opens the system settings.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

class SaveImagePermissionClickListener implements View.OnClickListener
{
    final SaveImagePermissionDialog permissionDialog;
    final CustomDialog dialog;
    
    SaveImagePermissionClickListener(final SaveImagePermissionDialog permissionDialog, final CustomDialog dialog) {
        this.permissionDialog = permissionDialog;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        // Dismissed first so that the prompt closes on every path, including the jump to settings.
        this.dialog.dismiss();
        // Never asked before: saveImage itself requests both permissions before writing; the ask
        // is recorded.
        if (!this.permissionDialog.hasRequested) {
            SharePosterHelper.saveImage(this.permissionDialog.bitmapPoster, this.permissionDialog.helloImgName, this.permissionDialog.context);
            // Written right after saveImage starts its asynchronous request, so a later denial
            // still counts as asked. trySaveImage reads this key, and once it is set, later
            // attempts with permissions still missing take the settings branch.
            new SharedPrefs(this.permissionDialog.context, "szplus_sp.db").put("IS_REQUEST_STORGE_PERMISSION", true);
        }
        else if (new RxPermissions(this.permissionDialog.context).isGranted("android.permission.READ_EXTERNAL_STORAGE") && new RxPermissions(this.permissionDialog.context).isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            SharePosterHelper.saveImage(this.permissionDialog.bitmapPoster, this.permissionDialog.helloImgName, this.permissionDialog.context);
        }
        else {
            // asked before and still denied: send the user to the system settings
            CommUtils.gotoSysSettings();
        }
    }
}
