/*
 * Builds a snapshot page from a cached page bitmap, optional comment and recommendation lists, and
 * up to two ad images passed in the intent. The user can then share it to one of two platforms or
 * only save it. A share renders contentLayout to a bitmap and checks storage permission, showing
 * PermissionDialogBinder's dialog if it is missing. It then writes the file on an IO thread and
 * passes the path to ShareUtils. The saved path stays in shareImageUrl, so later shares skip
 * rendering again. The wait dialog opened in share is closed by the share callbacks, by the save
 * observer or on resume.
 */
package com.calrivio.eveningnews.ui.snapshot;

import com.calrivio.eveningnews.utils.ShareImgUtil;
import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppViewModelFactory;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import unnamed.ShareUtils;
import unnamed.SharedPrefs;
import unnamed.SnapshotBinding;
import unnamed.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SnapshotActivity extends BaseActivity<SnapshotBinding, SnapshotViewModel> implements PlatformActionListener {

    ArrayList<CommentEntity> commentEntityList = new ArrayList<>();
    ArrayList<NewsDetailEntity> newsDetailEntityArrayList = new ArrayList<>();
    public String urlStr = "";
    AdImageInfo mTopAdImageInfo;
    /**
     * Set when either ad image is present; an ad forces the lists to be shown even for an
     * over-height page.
     */
    boolean includeAd;
    AdImageInfo mBottomImageInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_snapshot;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    /**
     * Read from the intent, default false; when true and no ad is included, the comment and
     * recommendation lists are left out.
     */
    boolean isOverMaxHeight;

    @Override
    public void initParam() {
        super.initParam();
        isOverMaxHeight = getIntent().getBooleanExtra("isOverMaxHeight", false);
        // getParcelableArrayListExtra returns null for a missing key, replacing the empty-list
        // defaults above.
        commentEntityList = getIntent().getParcelableArrayListExtra("commentList");
        newsDetailEntityArrayList = getIntent().getParcelableArrayListExtra("recommendNewsList");
        urlStr = getIntent().getStringExtra("url");
        if (getIntent().hasExtra("topAdImageInfo"))
            mTopAdImageInfo = getIntent().getParcelableExtra("topAdImageInfo");
        if (getIntent().hasExtra("bottomImageInfo"))
            mBottomImageInfo = getIntent().getParcelableExtra("bottomImageInfo");

        if (mTopAdImageInfo != null || mBottomImageInfo != null) {
            includeAd = true;
        }

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.StatusBarLightMode(this);

        //列表不自行纵向滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.recyclerView.setLayoutManager(layoutManager);

        // The page image is read from the CacheDoubleUtils cache under "webview_snapshot", so it
        // must be stored there before this screen opens.
        binding.rightImageView.setImageBitmap(CacheDoubleUtils.getInstance().getBitmap("webview_snapshot"));


        // Lists load unless the page is over-height with no ad. For example, with isOverMaxHeight
        // true and both ad infos null, the lists are skipped; the same page with a top ad shows
        // them.
        if (!isOverMaxHeight || includeAd) {
            viewModel.iniList(commentEntityList, newsDetailEntityArrayList);

        }

        viewModel.title.set(urlStr);
        // A top ad replaces the left image and shows bottomLayout; without one, the left image
        // shows and bottomLayout is hidden.
        if (mTopAdImageInfo != null) {
            binding.leftImageView.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            viewModel.topAdImage.set(mTopAdImageInfo);
        } else {
            binding.leftImageView.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.GONE);
        }

        // rootLayout is visible only when a bottom ad is present.
        if (mBottomImageInfo != null) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            viewModel.bottomAdImage.set(mBottomImageInfo);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }

        // Forces the binding to refresh from the values just set.
        binding.notifyChange();


    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // shareEvent and commentEvent share to the two platforms. moreEvent only saves, passing a
        // platform name that saveBitmap ignores when onlySave is true.
        viewModel.shareEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void value) {
                share(Wechat.NAME, false);
            }
        });
        viewModel.commentEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void value) {
                share(WechatMoments.NAME, false);
            }
        });
        viewModel.moreEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void value) {
                share(WechatMoments.NAME, true);
            }
        });
    }

    /**
     * All three share callbacks close the wait dialog opened in share; only success shows a toast.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        WaitDialog.dismiss();
        ToastUtils.showShortSafe("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        WaitDialog.dismiss();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        WaitDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Coming back from another app can leave the wait dialog open if no share callback
        // arrived, so it is closed here.
        WaitDialog.dismiss();
    }

    public void share(String platformName, boolean onlySave) {
        if (onlySave) {
            WaitDialog.show("保存中");
            shareOrSave(platformName, true);
        } else {
            WaitDialog.show("分享中");
            // Reuses the file saved by an earlier share or save on this screen, so only the first
            // share renders and saves. A save-only action always renders again and overwrites
            // shareImageUrl with the new path.
            if (TextUtils.isEmpty(shareImageUrl)) {//如果是第一次点击则生成图片，否则直接分享
                shareOrSave(platformName, false);
            } else {
                ShareUtils.shareImage(shareImageUrl, platformName,SnapshotActivity.this);
            }
        }
    }

    /**
     * 截屏并选择性分享或保存图片
     */
    private void shareOrSave(String platformName, boolean onlySave) {
        Bitmap bitmap = ShareImgUtil.loadBitmapFromView(binding.contentLayout);
        // The millisecond timestamp keeps file names distinct across repeated saves.
        String fileName = "snapshot_" + System.currentTimeMillis() + ".png";
        //申请权限去保存图片
        trySaveImage(platformName, bitmap, fileName, onlySave);
    }

    String shareImageUrl = "";

    private void trySaveImage(String platformName, Bitmap bitmap, String fileName, boolean onlySave) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //获取权限成功，说明之前授权过，直接保存图片
            saveBitmap(platformName, bitmap, fileName, onlySave);

        } else {
            SharedPrefs sharedPrefs = new SharedPrefs(this, "szplus_sp.db");
            // The dialog cannot be cancelled, so the user has to pick agree or disagree. This
            // stored flag tells AgreeClickListener whether to request permission again or send the
            // user to settings.
            boolean isRequestStoragePermissions = (boolean) sharedPrefs.getSharedPreference("IS_REQUEST_STORGE_PERMISSION", false);
            CustomDialog.show(new PermissionDialogBinder(this, R.layout.dialog_permission_simple_common_layout, isRequestStoragePermissions, platformName, bitmap, fileName, onlySave, sharedPrefs))
                    .setCancelable(false)
                    .setMaskColor(getResources().getColor(R.color.black30));
        }
    }

    public void saveBitmap(String platformName, Bitmap bitmap, String fileName, boolean onlySave) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // Runs on the IO scheduler, and assigning shareImageUrl here lets later shares
                // reuse the path. observeOn moves onNext to the main thread for the dialogs and
                // the share call.
                shareImageUrl = ShareImgUtil.saveBitmap(SnapshotActivity.this, bitmap, fileName);
                //创建消息
                emitter.onNext(shareImageUrl);
                emitter.onComplete();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable s) {

                    }

                    @Override
                    public void onNext(String url) {
                        if (onlySave) {
                            WaitDialog.dismiss();
                            ToastUtils.showShortSafe("保存成功，请在图库查看");
                        } else {
                            // The field holds the same path as the url just emitted.
                            ShareUtils.shareImage(shareImageUrl, platformName, SnapshotActivity.this);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure the wait dialog just closes, with no message shown.
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public SnapshotViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SnapshotViewModel.class);
    }


}
