/*
 * Content binder for the storage permission prompt shown before a poster is shared to a platform
 * that needs a saved file. It holds every argument doRealyShareImg needs, so the agree listener
 * created in onBind can share without going back to the original caller.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.PlatformActionListener;

import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

class SharePermissionDialog extends OnBindView<CustomDialog>
{
    /**
     * Taken from the stored IS_REQUEST_STORGE_PERMISSION flag; it decides between requesting the
     * permissions and sending the user to settings.
     */
    final boolean hasRequested;
    final FragmentActivity context;
    final Bitmap bitmapPoster;
    final ShareInfoEntity shareInfoEntity;
    final String helloImgName;
    final String platform;
    /**
     * Passed through unchanged to ShareUtils.shareImage.
     */
    final PlatformActionListener platformActionListener;
    
    SharePermissionDialog(final int layoutResId, final boolean hasRequested, final FragmentActivity context, final Bitmap bitmapPoster, final ShareInfoEntity shareInfoEntity, final String helloImgName, final String platform, final PlatformActionListener platformActionListener) {
        super(layoutResId);
        this.hasRequested = hasRequested;
        this.context = context;
        this.bitmapPoster = bitmapPoster;
        this.shareInfoEntity = shareInfoEntity;
        this.helloImgName = helloImgName;
        this.platform = platform;
        this.platformActionListener = platformActionListener;
    }
    
    @Override
    public void onBind(final CustomDialog dialog, final View v) {
        final View agree = v.findViewById(R.id.agree_btn);
        final View disagree = v.findViewById(R.id.disagree_btn);
        final TextView contentTv = (TextView)v.findViewById(R.id.dialog_permission_simple_common_layout_content_tv);
        // The save prompt uses the same layout, so the explanation text is set here for each use.
        contentTv.setText("存储权限：允许后，您将可以保存图片进行分享");
        agree.setOnClickListener(new SharePermissionClickListener(this, dialog));
        // Decline only closes the prompt, with no share and no change to the flag.
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
            }
        });
    }
}
