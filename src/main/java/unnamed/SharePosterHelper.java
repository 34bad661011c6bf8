/*
 * Shows a share poster in a full-size dialog anchored at the bottom, with a horizontal row of
 * share platforms. Tapping a platform draws the poster's bottom layout into a bitmap and then,
 * depending on the platform, saves it, shares it to QQ as a saved file, or hands the bitmap
 * straight to ShareUtils. Saving and the QQ path first check both storage permissions. When either
 * is missing, a prompt opens, and its agree listener uses the IS_REQUEST_STORGE_PERMISSION
 * preference to either request the permissions or send the user to the system settings.
 */
package unnamed;

import com.calrivio.eveningnews.adapter.recycleview.OnItemClickListener;
import com.calrivio.eveningnews.adapter.recycleview.CommonRecyclerAdapter;
import com.calrivio.eveningnews.utils.ShareImgUtil;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.ToastUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.SharePlatformEntity;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class SharePosterHelper
{

    /**
     * Builds the poster binding and wires its clicks. The same platform list backs both the
     * adapter and the click listener, so a tapped position indexes the entry that was shown.
     */
    private static ViewDataBinding iniShareView(final Dialog dialog, final Context context, final ShareInfoEntity shareInfoEntity, final PlatformActionListener platformActionListener) {
        final List<SharePlatformEntity> sharePlatformList = ShareUtils.getShareImagePlatform();
        final SharePosterLayoutBinding layout = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_poster_layout, null, false);
        layout.setVariable(16, shareInfoEntity);
        final CommonRecyclerAdapter<SharePlatformEntity> adapter = new ShareUtils.SharePlatformAdapter(context, sharePlatformList, R.layout.share_dialog_list_item_layout);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layout.recyclerView.setLayoutManager(layoutManager);
        layout.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Captured from the live view at tap time, before the dialog is dismissed below.
                final Bitmap bitmapPoster = ShareImgUtil.loadBitmapFromView(layout.bottomLayout);
                // Unique per millisecond; a clock reading of 123456789 gives 123456789.png.
                final String helloImgName = System.currentTimeMillis() + ".png";
                // save_image is a list entry for saving locally rather than a share target.
                if ("save_image".equals(((SharePlatformEntity)sharePlatformList.get(position)).getPlatform())) {
                    trySaveImage(bitmapPoster, helloImgName, (FragmentActivity)context);
                }
                else if (QQ.NAME.equals(((SharePlatformEntity)sharePlatformList.get(position)).getPlatform())) {
                    tryShareImg((FragmentActivity)context, bitmapPoster, shareInfoEntity, ((SharePlatformEntity)sharePlatformList.get(position)).getPlatform(), helloImgName, platformActionListener);
                }
                else {
                    ShareUtils.shareImage(shareInfoEntity, bitmapPoster, ((SharePlatformEntity)sharePlatformList.get(position)).getPlatform(), platformActionListener);
                }
                // Runs on every branch, after any permission prompt has already been shown.
                dialog.dismiss();
            }
        });
        // Tapping the poster area outside the bottom panel closes the dialog.
        layout.posterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
            }
        });
        // swallows clicks so they do not reach the dismissing parent
        layout.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
            }
        });
        return layout;
    }
    
    /**
     * Requests both permissions on every call, even when they are already granted. On grant it
     * shows a wait dialog, writes the bitmap on the thread that delivers the result, shows a
     * success toast and closes the wait dialog; on denial nothing happens.
     */
    public static void saveImage(final Bitmap bitmapPoster, final String helloImgName, final Context context) {
        final RxPermissions rxPermissions = new RxPermissions((FragmentActivity)context);
        rxPermissions.request(new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(final Boolean granted) throws Exception {
                if (granted) {
                    WaitDialog.show("111");
                    ShareImgUtil.saveBitmap(context, bitmapPoster, helloImgName);
                    ToastUtils.showShortSafe("保存成功，请在图库查看");
                    WaitDialog.dismiss();
                }
            }
        });
    }
    
    /**
     * Builds the binding and flushes pending bindings, so the share entity is drawn before the
     * dialog shows and before a tap can capture the bitmap. It then shows the dialog full size at
     * the bottom, closable by back or by an outside touch.
     */
    public static void showPoster(final Context context, final ShareInfoEntity shareInfoEntity, final PlatformActionListener platformActionListener) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        final ViewDataBinding layout = iniShareView(dialog, context, shareInfoEntity, platformActionListener);
        layout.executePendingBindings();
        dialog.setContentView(layout.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(17170445);
        dialog.getWindow().setLayout(-1, -1);
        dialog.show();
    }
    
    /**
     * Saves at once when both permissions are held. Otherwise it opens a prompt that cannot be
     * cancelled, whose agree button follows SaveImagePermissionClickListener's logic.
     */
    private static void trySaveImage(final Bitmap bitmapPoster, final String helloImgName, final FragmentActivity context) {
        if (new RxPermissions(context).isGranted("android.permission.READ_EXTERNAL_STORAGE") && new RxPermissions(context).isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            saveImage(bitmapPoster, helloImgName, context);
        }
        else {
            final SharedPrefs sp = new SharedPrefs(context, "szplus_sp.db");
            // Defaults to FALSE when the key is absent, so the first prompt leads to a request
            // rather than to the settings.
            final boolean isRequestStoragePermission = (Boolean)sp.getSharedPreference("IS_REQUEST_STORGE_PERMISSION", Boolean.FALSE);
            CustomDialog.show(new SaveImagePermissionDialog(R.layout.dialog_permission_simple_common_layout, isRequestStoragePermission, bitmapPoster, helloImgName, context)).setCancelable(false).setMaskColor(context.getResources().getColor(R.color.black30));
        }
    }
    
    /**
     * Same check as trySaveImage, but for sharing. Here platform comes before helloImgName, while
     * doRealyShareImg takes helloImgName first, so the call below swaps them back.
     */
    private static void tryShareImg(final FragmentActivity context, final Bitmap bitmapPoster, final ShareInfoEntity shareInfoEntity, final String platform, final String helloImgName, final PlatformActionListener platformActionListener) {
        if (new RxPermissions(context).isGranted("android.permission.READ_EXTERNAL_STORAGE") && new RxPermissions(context).isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            doRealyShareImg(context, bitmapPoster, shareInfoEntity, helloImgName, platform, platformActionListener);
        }
        else {
            final SharedPrefs sp = new SharedPrefs(context, "szplus_sp.db");
            final boolean isRequestStoragePermission = (Boolean)sp.getSharedPreference("IS_REQUEST_STORGE_PERMISSION", Boolean.FALSE);
            CustomDialog.show(new SharePermissionDialog(R.layout.dialog_permission_simple_common_layout, isRequestStoragePermission, context, bitmapPoster, shareInfoEntity, helloImgName, platform, platformActionListener)).setCancelable(false).setMaskColor(context.getResources().getColor(R.color.black30));
        }
    }
    
    /**
     * Writes the bitmap through ShareImgUtil.saveBitmap and shares the returned path, all on the
     * calling thread. Each caller here reaches it only once both storage permissions are granted.
     */
    static void doRealyShareImg(final FragmentActivity context, final Bitmap bitmapPoster, final ShareInfoEntity shareInfoEntity, final String helloImgName, final String platform, final PlatformActionListener platformActionListener) {
        final String uriPath = ShareImgUtil.saveBitmap(context, bitmapPoster, helloImgName);
        ShareUtils.shareImage(shareInfoEntity, uriPath, platform, platformActionListener);
    }
}
