/*
 * Shows a full-window dialog anchored to the bottom, holding a share poster bound to a
 * ShareInfoEntity above a horizontal row of share platforms. Tapping a platform captures the
 * poster view as a bitmap. The bitmap is then either saved after a storage permission request or
 * handed to ShareUtil.shareImage with the caller's listener, and the dialog closes in both cases.
 * Taps on rootLayout close the dialog, while taps on the poster itself are consumed so they do not
 * close it.
 */
package com.calrivio.eveningnews.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.PlatformActionListener;

import com.calrivio.eveningnews.adapter.recycleview.OnItemClickListener;
import com.calrivio.eveningnews.databinding.SharePosterLayoutBinding;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.SharePlatformEntity;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

//分享海报工具类
public class SharePosterUtil {
    public static void showPoster(Context context, ShareInfoEntity shareInfoEntity, PlatformActionListener platformActionListener) {
        Dialog dialog = new Dialog(context, R.style.dialog); // 定义Dialog
        ViewDataBinding viewDataBinding = iniShareView(dialog,context,shareInfoEntity,platformActionListener); // 设置布局资源文件

        // Applies the entity's bindings now, so the poster shows its data before the dialog is
        // shown.
        viewDataBinding.executePendingBindings();
// 放入Dialog
        dialog.setContentView(viewDataBinding.getRoot());
        // 设置是否可以按返回键取消
        dialog.setCancelable(true);
        // 设置点击周围是否可以取消
        dialog.setCanceledOnTouchOutside(true);
        // 设置弹出的位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 默认居中， Gravity.CENTER
        // 设置透明背景
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // With the window at MATCH_PARENT, taps around the poster are handled by rootLayout's
        // click listener set in iniShareView.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
    }


    private static ViewDataBinding iniShareView(Dialog dialog, Context context, ShareInfoEntity shareInfoEntity, PlatformActionListener platformActionListener) {
        List<SharePlatformEntity> sharePlatformEntityList = ShareUtil.getShareImagePlatform();
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_poster_layout, null, false);
        viewDataBinding.setVariable(9, shareInfoEntity);
        // This cast relies on share_poster_layout generating SharePosterLayoutBinding.
        SharePosterLayoutBinding binding= (SharePosterLayoutBinding) viewDataBinding;
        ShareUtil.ShareAdapter shareAdapter=new ShareUtil.ShareAdapter(context, sharePlatformEntityList, R.layout.share_dialog_list_item_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为一个水平布局
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(shareAdapter);

        shareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // The poster is captured at tap time, so the bitmap shows what is on screen then.
                // The file name is the current epoch milliseconds plus .png.
                Bitmap cacheBmp = ShareImgUtil.loadBitmapFromView(binding.shareLayout);
                String imageUrl=System.currentTimeMillis()+".png";
                // "save_image" marks the entry that saves locally instead of sharing to a
                // platform.
                if ("save_image".equals(sharePlatformEntityList.get(position).getPlatform())){
                    saveImage(cacheBmp,imageUrl,context);
                }else {
                    ShareUtil.shareImage(shareInfoEntity,cacheBmp,sharePlatformEntityList.get(position).getPlatform(),platformActionListener);
                }

                // Dismisses right away, while saving goes on after the permission prompt answers.
                dialog.dismiss();
            }
        });
        binding.rootLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // 拦截点击，避免点击海报区域时关闭弹窗
        binding.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return viewDataBinding;
    }

    private static void saveImage(Bitmap cacheBmp, String imageUrl, Context context) {
        // The cast requires context to be a FragmentActivity; any other Context throws
        // ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true only when both permissions are granted, so a
                        // refusal saves nothing and shows no toast.
                        if (aBoolean) {
                            ShareImgUtil.saveBitmap(context, cacheBmp, imageUrl);
                            ToastUtils.showShortSafe("保存成功，请在图库查看");
                        }
                    }
                });
    }
}
