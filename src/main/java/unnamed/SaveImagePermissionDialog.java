/*
 * Content binder for the storage permission prompt shown before a poster is saved. It carries the
 * save arguments and the prefs flag, so the agree listener that onBind builds from this object and
 * the dialog can act on them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

class SaveImagePermissionDialog extends OnBindView<CustomDialog>
{
    /**
     * Read from the IS_REQUEST_STORGE_PERMISSION preference by trySaveImage; it is false when the
     * key was never written.
     */
    final boolean hasRequested;
    final Bitmap bitmapPoster;
    final String helloImgName;
    final FragmentActivity context;
    
    SaveImagePermissionDialog(final int layoutResId, final boolean hasRequested, final Bitmap bitmapPoster, final String helloImgName, final FragmentActivity context) {
        super(layoutResId);
        this.hasRequested = hasRequested;
        this.bitmapPoster = bitmapPoster;
        this.helloImgName = helloImgName;
        this.context = context;
    }
    
    @Override
    public void onBind(final CustomDialog dialog, final View v) {
        final View agree = v.findViewById(R.id.agree_btn);
        final View disagree = v.findViewById(R.id.disagree_btn);
        final TextView contentTv = (TextView)v.findViewById(R.id.dialog_permission_simple_common_layout_content_tv);
        contentTv.setText("存储权限：允许后，您将可以保存图片到本地");
        agree.setOnClickListener(new SaveImagePermissionClickListener(this, dialog));
        // Decline only closes the prompt: nothing is saved and the flag is left unchanged.
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
            }
        });
    }
}
