/*
 * Share helpers built on ShareSDK and a bottom dialog. showShareDialog binds the dialog layout
 * through iniShareLayout, which lists the entries from getSharePlatform in a horizontal
 * RecyclerView. A tap dispatches on the entry's platform string. "poster", "copy_link", "report"
 * and "snapshot" are handled in the app, and any other string is handed to share() as a ShareSDK
 * platform name. After any tap the dialog is dismissed. The share and shareImage overloads fill
 * Platform.ShareParams, look up the platform by name, and attach either the caller's listener or a
 * default one that toasts on success before sending.
 */
package unnamed;

import com.blankj.utilcode.util.ClipboardUtils;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.calrivio.eveningnews.adapter.recycleview.OnItemClickListener;
import com.calrivio.eveningnews.adapter.recycleview.ViewHolder;
import com.calrivio.eveningnews.adapter.recycleview.CommonRecyclerAdapter;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.SharePlatformEntity;
import com.calrivio.eveningnews.ui.report.ReportActivity;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareUtils {


    /**
     * Binds each SharePlatformEntity to a list item: getName() is a string resource resolved
     * through the item view's context, and getImage() is a drawable resource.
     */
    public static class SharePlatformAdapter extends CommonRecyclerAdapter<SharePlatformEntity> {
        public SharePlatformAdapter(Context context, List<SharePlatformEntity> list, int itemlayoutId) {
            super(context, list, itemlayoutId);
        }

        @Override
        public void convert(ViewHolder holder, SharePlatformEntity sharePlatformEntity) {
            holder.setText(R.id.name, holder.itemView.getContext().getString(sharePlatformEntity.getName()));
            holder.setImageResource(R.id.image, sharePlatformEntity.getImage());
        }
    }


    /**
     * Image-sharing entries: four social platforms plus a "save_image" entry handled by its
     * caller, with no QZone, poster, snapshot, report or copy-link entries.
     */
    public static List<SharePlatformEntity> getShareImagePlatform() {
        List<SharePlatformEntity> list = new ArrayList<>();
        list.add(new SharePlatformEntity(R.mipmap.wechate_icon, R.string.weixin, Wechat.NAME));
        list.add(new SharePlatformEntity(R.mipmap.wechat_moments_share_icon, R.string.wxcircle, WechatMoments.NAME));
        list.add(new SharePlatformEntity(R.mipmap.qq_share_icon, R.string.qq, QQ.NAME));
        list.add(new SharePlatformEntity(R.mipmap.weibo_share_icon, R.string.sina, SinaWeibo.NAME));
        list.add(new SharePlatformEntity(R.mipmap.save_image_icon, R.string.save_image, "save_image"));
        return list;
    }

    /**
     * Order matters because the click handler indexes this same list. With both flags true there
     * are 9 entries and the poster is at 0; with both false there are 7 and WeChat is at 0.
     */
    public static List<SharePlatformEntity> getSharePlatform(boolean hasPoster, boolean hasSnapshot) {
        List<SharePlatformEntity> list = new ArrayList<>();
        if (hasPoster) {
            list.add(new SharePlatformEntity(R.mipmap.poster_share_icon, R.string.poster, "poster"));
        }
        if (hasSnapshot) {
            list.add(new SharePlatformEntity(R.mipmap.share_snapshot_icon, R.string.snapshot, "snapshot"));
        }
        list.add(new SharePlatformEntity(R.mipmap.wechate_icon, R.string.weixin, Wechat.NAME));
        list.add(new SharePlatformEntity(R.mipmap.wechat_moments_share_icon, R.string.wxcircle, WechatMoments.NAME));
        list.add(new SharePlatformEntity(R.mipmap.qq_share_icon, R.string.qq, QQ.NAME));
        list.add(new SharePlatformEntity(R.mipmap.qq_zone_share_icon, R.string.qzone, QZone.NAME));
        list.add(new SharePlatformEntity(R.mipmap.weibo_share_icon, R.string.sina, SinaWeibo.NAME));
        list.add(new SharePlatformEntity(R.mipmap.icon_report_logo, R.string.report, "report"));
        list.add(new SharePlatformEntity(R.mipmap.copy_link_icon, R.string.link, "copy_link"));

        return list;
    }

    private static void iniShareLayout(BottomDialog dialog, View v, ShareInfoEntity entity, PlatformActionListener listener) {
        // The click listener captures this exact list, so positions always index the same entries
        // the adapter shows.
        List<SharePlatformEntity> platforms = getSharePlatform(entity.isHasPoster(), entity.isHasSnapshot());

        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        CommonRecyclerAdapter<SharePlatformEntity> adapter = new SharePlatformAdapter(v.getContext(), platforms, R.layout.share_dialog_list_item_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(v.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // These keys must match the strings added in getSharePlatform; any platform string
                // not checked here falls through to share() as a ShareSDK name.
                if ("poster".equals(platforms.get(position).getPlatform())) {
                    SharePosterHelper.showPoster(v.getContext(), entity, listener);
                } else if ("copy_link".equals(platforms.get(position).getPlatform())) {
                    ClipboardUtils.copyText(entity.getUrl());
                    ToastUtils.showShortSafe("已复制");
                } else if ("report".equals(platforms.get(position).getPlatform())) {
                    // The report screen opens only when a listener was supplied; with a null
                    // listener the tap just dismisses the dialog.
                    if (listener != null) {
                        // The current activity from AppManager is used both as the intent's
                        // context and to start ReportActivity; the entity travels as a Parcelable
                        // extra.
                        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), ReportActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("reprotEntity", entity);
                        intent.putExtras(bundle);
                        AppManager.getAppManager().currentActivity().startActivity(intent);
                    }
                } else if ("snapshot".equals(platforms.get(position).getPlatform())) {
                    // The snapshot callback is optional; without one the tap only dismisses.
                    if (entity.getOnShareSnapshotClick() != null) {
                        entity.getOnShareSnapshotClick().onClick();
                    }
                } else {
                    share(entity, platforms.get(position).getPlatform(), listener);
                }

                // Runs after every branch, including the poster and report branches.
                dialog.dismiss();
            }
        });
    }

    public static void share(ShareInfoEntity entity, String platform, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Webpage share: the entity URL is used both as the page URL and as the title link.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(entity.getTitle());
        sp.setUrl(entity.getUrl());
        sp.setTitleUrl(entity.getUrl());
        // A null or empty summary is replaced by "", so the text parameter is never null.
        if (TextUtils.isEmpty(entity.getSummary())) {
            sp.setText("");
        } else {
            sp.setText(entity.getSummary());
        }
        // Every webpage share uses the same fixed logo image, whatever the entity.
        sp.setImageUrl("https://m.news.example/app_logo.png");

        // Looked up by whatever platform name was passed, despite the local variable's name.
        Platform weChatMoments = ShareSDK.getPlatform(platform);
        // The default listener toasts on completion, prints the error on failure and ignores
        // cancellation; a caller's listener replaces it entirely.
        if (listener == null) {
            weChatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    ToastUtils.showShortSafe("分享成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
        } else {
            weChatMoments.setPlatformActionListener(listener);
        }
        // The listener is attached before share() so the platform's callbacks reach it.
        weChatMoments.share(sp);
    }

    /**
     * Bitmap image share that uses the entity title as the accompanying text.
     */
    public static void shareImage(ShareInfoEntity entity, Bitmap bmp, String platform, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setText(entity.getTitle());
        sp.setImageData(bmp);
        Platform weChatMoments = ShareSDK.getPlatform(platform);
        if (listener == null) {
            weChatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    ToastUtils.showShortSafe("分享成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
        } else {
            weChatMoments.setPlatformActionListener(listener);
        }
        weChatMoments.share(sp);
    }

    public static void showShareDialog(ShareInfoEntity entity, PlatformActionListener listener) {
        // Cancelable bottom dialog; the layout's views are wired by iniShareLayout each time
        // onBind runs.
        BottomDialog.show(new com.kongzue.dialogx.interfaces.OnBindView<BottomDialog>(R.layout.share_dialog_layout) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                iniShareLayout(dialog, v, entity, listener);
            }
        }).setCancelable(true).setAllowInterceptTouch(false).show();
    }

    /**
     * Same dialog as the two-argument overload, plus a lifecycle callback for the caller.
     */
    public static void showShareDialog(ShareInfoEntity entity, PlatformActionListener listener, DialogLifecycleCallback<BottomDialog> owner) {
        BottomDialog.show(new com.kongzue.dialogx.interfaces.OnBindView<BottomDialog>(R.layout.share_dialog_layout) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                iniShareLayout(dialog, v, entity, listener);
            }
        }).setCancelable(true).setAllowInterceptTouch(false).setDialogLifecycleCallback(owner).show();
    }

    /**
     * Bitmap-only image share with no text; the listener handling matches the other overloads.
     */
    public static void shareImage(Bitmap bmp, String platform, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bmp);
        Platform weChatMoments = ShareSDK.getPlatform(platform);
        if (listener == null) {
            weChatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    ToastUtils.showShortSafe("分享成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
        } else {
            weChatMoments.setPlatformActionListener(listener);
        }
        weChatMoments.share(sp);
    }

    /**
     * Path-based image share. Only the default listener dismisses WaitDialog on success, error and
     * cancel, so a caller passing its own listener must dismiss any WaitDialog it showed.
     */
    public static void shareImage(ShareInfoEntity entity, String imagePath, String platform, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(imagePath);
        Platform weChatMoments = ShareSDK.getPlatform(platform);
        if (listener == null) {
            weChatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    ToastUtils.showShortSafe("分享成功");
                    WaitDialog.dismiss();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                    WaitDialog.dismiss();
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    WaitDialog.dismiss();
                }
            });
        } else {
            weChatMoments.setPlatformActionListener(listener);
        }
        weChatMoments.share(sp);
    }

    /**
     * Same as the path overload above without the entity: the image comes from the file path, and
     * the default listener also closes WaitDialog on every outcome.
     */
    public static void shareImage(String imagePath, String platform, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(imagePath);
        Platform weChatMoments = ShareSDK.getPlatform(platform);
        if (listener == null) {
            weChatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    ToastUtils.showShortSafe("分享成功");
                    WaitDialog.dismiss();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                    WaitDialog.dismiss();
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    WaitDialog.dismiss();
                }
            });
        } else {
            weChatMoments.setPlatformActionListener(listener);
        }
        weChatMoments.share(sp);
    }


}
