/*
 * Full-screen ad page. It binds AdViewModel and uses repository flags in initData to show the
 * optional ad tag and mask. It closes with a slide-out-up animation from either the close button
 * or back, and saves the ad image on request. Saving goes through checkAndDownload, which asks for
 * storage write permission when it is missing. The grant arrives in onRequestPermissionsResult,
 * which then calls the same downloadCurrentImg used when permission was already held.
 */
package com.calrivio.eveningnews.ui.ad;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityAdBinding;
import unnamed.AppViewModelFactory;
import androidx.core.app.ActivityCompat;
import unnamed.PictureUtils;
import unnamed.StatusBarUtils;
import unnamed.ToastHelper;

public class AdActivity extends BaseActivity<ActivityAdBinding, AdViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ad;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    /**
     * Saves the ad image, asking for storage write permission first. Request code 1 must match the
     * case in onRequestPermissionsResult.
     */
    private void checkAndDownload() {
        if (ContextCompat.checkSelfPermission(AdActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(AdActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(AdActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                ActivityCompat.requestPermissions(AdActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //已经拥有权限，保存图片
            downloadCurrentImg();
        }
    }

    /**
     * Does nothing when the view model's URL is null or empty, for instance when the repository
     * had no ad image when the view model was built.
     */
    private void downloadCurrentImg() {
        if (!TextUtils.isEmpty(viewModel.imageUrl.get())) {
            PictureUtils.downloadPicture(getApplicationContext(), viewModel.imageUrl.get());
        }
    }

    @Override
    public void onBackPressed() {
        // This is the same none/slide-out-up pair the close button uses, so a back press and a
        // close leave the page with the same animation. It follows super, which finishes the
        // activity, so it replaces that finish's default exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.none_anim, R.anim.slide_out_up);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both status-bar calls follow super.onCreate, so the base class has already set up the
        // window they change.
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Tag and mask are only ever switched on here; when a flag is false the view keeps
        // whatever visibility the layout gives it.
        if (viewModel.model.getIsShowAdTag()) {
            binding.adTagView.setVisibility(View.VISIBLE);
        }
        if (viewModel.model.isMaskAd()) {
            binding.maskView.setVisibility(View.VISIBLE);
        }
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes first, and overridePendingTransition right after it swaps the
                // default exit animation for that finish.
                finish();
                overridePendingTransition(R.anim.none_anim, R.anim.slide_out_up);
            }
        });
        binding.downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndDownload();
            }
        });
    }


    @Override
    public AdViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AdViewModel.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // There is one entry per requested permission, so with the single storage
                // permission this runs at most once. If the request is interrupted, both arrays
                // are empty and neither the download nor the toast happens.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        //已经授权
                        downloadCurrentImg();
                    } else {
                        //用户拒绝授权
                        ToastHelper.getInstance()._short(AdActivity.this, getString(R.string.toast_deny_permission_save_failed));
                    }
                }
                break;
            default:
                break;
        }
        // Forwarded to super for every request code, including the one handled above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
