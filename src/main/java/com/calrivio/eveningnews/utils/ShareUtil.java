/*
 * Builds the share sheet shown as a bottom dialog and sends news content through ShareSDK.
 * showShareDialog shows the dialog and hands the bound view to iniShareLayout. iniShareLayout
 * fills a horizontal list from getSharePlatform and routes each tap by the entry's platform key.
 * The poster, copy link and report keys are handled locally, and every other key goes to share as
 * a webpage share. shareImage is a separate image-only path that pairs with the list from
 * getShareImagePlatform. Both share methods attach a default listener when the caller passes none.
 */
package com.calrivio.eveningnews.utils;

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

import com.blankj.utilcode.util.ClipboardUtils;
import com.calrivio.eveningnews.adapter.recycleview.CommonRecyclerAdapter;
import com.calrivio.eveningnews.adapter.recycleview.OnItemClickListener;
import com.calrivio.eveningnews.adapter.recycleview.ViewHolder;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.SharePlatformEntity;
import com.calrivio.eveningnews.ui.report.ReportActivity;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareUtil {
    public static void showShareDialog(ShareInfoEntity shareInfoEntity,PlatformActionListener platformActionListener) {
        // onBind receives the view inflated from share_dialog_layout, so the list is wired up
        // inside this callback rather than before show.
        BottomDialog.show(new OnBindView<BottomDialog>(R.layout.share_dialog_layout) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                iniShareLayout(dialog, v, shareInfoEntity,platformActionListener);
            }
        })
                .setCancelable(true)
                .setAllowInterceptTouch(false)
                .show();
    }

    private static void iniShareLayout(BottomDialog dialog, View v, ShareInfoEntity shareInfoEntity, PlatformActionListener platformActionListener) {
        // The poster entry is included only when the entity reports a poster, so the list holds 8
        // entries with it and 7 without.
        List<SharePlatformEntity> sharePlatformEntityList = getSharePlatform(shareInfoEntity.isHasPoster());

        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);

        ShareAdapter shareAdapter = new ShareAdapter(v.getContext(),sharePlatformEntityList,R.layout.share_dialog_list_item_layout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(v.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(shareAdapter);

        // Taps are matched on the entry's platform key, not its position, so the index shift
        // caused by the optional poster entry has no effect. The position is used only to look up
        // the entry in the same list the adapter shows.
        shareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if ("poster".equals(sharePlatformEntityList.get(position).getPlatform())) {
                    unnamed.SharePosterHelper.showPoster(v.getContext(),shareInfoEntity,platformActionListener);
                } else if ("copy_link".equals(sharePlatformEntityList.get(position).getPlatform())) {
                    // Copies the article URL and confirms with a short toast; nothing goes through
                    // the SDK on this branch.
                    ClipboardUtils.copyText(shareInfoEntity.getUrl());
                    ToastUtils.showShortSafe("已复制");
                } else if ("report".equals(sharePlatformEntityList.get(position).getPlatform())) {
                    if (platformActionListener != null) {
                        // The report screen is started from the app's current foreground activity,
                        // not from the dialog view's context. It receives the whole share entity
                        // as a Parcelable under the key spelled reprotEntity, so any reader of
                        // this extra must use that exact spelling.
                        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), ReportActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("reprotEntity",shareInfoEntity);
                        intent.putExtras(bundle);
                        AppManager.getAppManager().currentActivity().startActivity(intent);
                    }
                } else {
                    // Any other key is one of the SDK platform names from getSharePlatform and is
                    // shared as a webpage.
                    share(shareInfoEntity,sharePlatformEntityList.get(position).getPlatform(),platformActionListener);
                }
                // Runs after every branch, so the sheet closes even when the poster view is opened
                // or the report screen starts.
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns a new list on each call, in the order the sheet shows it. With hasPoster false there
     * are 7 entries and the first SDK platform is at index 0; with true there are 8 and poster is
     * at index 0. The poster, report and copy_link keys are local actions. The other keys are the
     * SDK's own NAME constants, so share can pass them straight to ShareSDK.getPlatform.
     */
    public static List<SharePlatformEntity> getSharePlatform(boolean hasPoster) {
        List<SharePlatformEntity> sharePlatformEntityList = new ArrayList<>();
        if(hasPoster) {
            sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.poster_share_icon, R.string.poster, "poster"));
        }
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.wechate_icon, R.string.weixin, Wechat.NAME));
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.wechat_moments_share_icon, R.string.wxcircle, WechatMoments.NAME));
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.qq_share_icon, R.string.qq, QQ.NAME));
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.qq_zone_share_icon, R.string.qzone, QZone.NAME));
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.weibo_share_icon, R.string.sina, SinaWeibo.NAME));
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.icon_report_logo, R.string.report, "report"));
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.copy_link_icon, R.string.link, "copy_link"));
        return sharePlatformEntityList;
    }

    /**
     *  分享image的平台列表
     */
    public static List<SharePlatformEntity> getShareImagePlatform() {
        List<SharePlatformEntity> sharePlatformEntityList = new ArrayList<>();
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.wechate_icon, R.string.weixin, Wechat.NAME));
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.wechat_moments_share_icon, R.string.wxcircle, WechatMoments.NAME));
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.qq_share_icon, R.string.qq, QQ.NAME));
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.qq_zone_share_icon, R.string.qzone, QZone.NAME));
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.weibo_share_icon, R.string.sina, SinaWeibo.NAME));
        // save_image is a local key, unlike the five SDK names above, and shareImage has no branch
        // for it, so any user of this list must handle it before calling shareImage.
        sharePlatformEntityList.add(new SharePlatformEntity(R.mipmap.save_image_icon, R.string.save_image, "save_image"));
        return sharePlatformEntityList;
    }

    /**
     *  分享image
     */
    public static void shareImage(ShareInfoEntity shareInfoEntity,Bitmap bitmap,String platformName,PlatformActionListener platformActionListener) {
        // Builds an image-only share: the title becomes the body text and the bitmap is sent as
        // raw image data, with no link.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setText(shareInfoEntity.getTitle());
        sp.setImageData(bitmap);

        Platform platform = ShareSDK.getPlatform(platformName);
        // With no caller listener, a default one is attached that toasts on success, prints the
        // error's stack trace and ignores cancel. A caller's listener replaces the default
        // entirely, so any success feedback is then up to the caller.
        if (platformActionListener == null) {
            platform.setPlatformActionListener(new PlatformActionListener() {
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
            platform.setPlatformActionListener(platformActionListener);
        }
        // 执行图片分享
        platform.share(sp);
    }

    public static void share(ShareInfoEntity shareInfoEntity,String platformName,PlatformActionListener platformActionListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE); // 使用分享的型式为网页形式
        sp.setTitle(shareInfoEntity.getTitle()); // 标题
        // Both link fields receive the same article URL.
        sp.setUrl( shareInfoEntity.getUrl() );
        sp.setTitleUrl( shareInfoEntity.getUrl() );
        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing summary
        // falls back to a fixed default text.
        if (TextUtils.isEmpty(shareInfoEntity.getSummary())) {
            sp.setText("湾区生活美学家");
        } else {
            sp.setText(shareInfoEntity.getSummary());
        }
        // A missing image URL falls back to a fixed logo image, so every webpage share carries a
        // thumbnail URL.
        if (TextUtils.isEmpty(shareInfoEntity.getImageUrl())) {
            sp.setImageUrl("https://m.app-host.example/app_logo.png");
        } else {
            sp.setImageUrl(shareInfoEntity.getImageUrl());
        }


        Platform platform = ShareSDK.getPlatform(platformName);
        // Uses the same listener fallback as shareImage: a success toast, a printed error and an
        // ignored cancel, unless the caller supplies its own listener.
        if (platformActionListener == null) {
            platform.setPlatformActionListener(new PlatformActionListener() {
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
            platform.setPlatformActionListener(platformActionListener);
        }
        // 执行图文分享
        platform.share(sp);
    }

    /**
     * Binds one platform entry per row. The entity holds resource ids, so the name is resolved to
     * a string through the item view's context.
     */
    public static class ShareAdapter extends CommonRecyclerAdapter<SharePlatformEntity> {
        public ShareAdapter(Context context, List<SharePlatformEntity> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, SharePlatformEntity item) {
            holder.setText(R.id.name, holder.itemView.getContext().getString(item.getName()));
            holder.setImageResource(R.id.image, item.getImage());
        }
    }
}
