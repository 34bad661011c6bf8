/*
 * Lets the user pick a location from nearby points of interest. initData sets up the refresh
 * layout with both pulling and loading disabled, then asks for the fine-location permission. When
 * the permission is granted, initLocation calls three view-model methods in order: the stored
 * coordinate is read, reverse-geocoded into a nearby list, and a keyword search object is created.
 * When it is denied, a dialog offers to open this app's system settings page. The observed
 * uiChange events end the header and footer animations after a search.
 */
package com.calrivio.eveningnews.ui.dynamic;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.kongzue.dialogx.util.TextInfo;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppViewModelFactory;
import com.calrivio.eveningnews.databinding.ActivityChooseLocationBinding;
import io.reactivex.functions.Consumer;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;

/**
 * 地址
 */


public class ChooseLocationActivity extends BaseActivity<ActivityChooseLocationBinding, ChooseLocationViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_location;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public ChooseLocationViewModel initViewModel() {
        // The factory supplies the application-and-repository constructor that
        // ChooseLocationViewModel needs.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ChooseLocationViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.StatusBarLightMode(ChooseLocationActivity.this);
        RefreshLottieHeader header = new RefreshLottieHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        // Both gestures are turned off, so the list is filled by the view model's geocode and
        // search results rather than by paging.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // The listeners still forward to the view model's commands if the gestures are turned back
        // on.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refreshCommand.execute();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreCommand.execute();
            }
        });
        // The permission is requested only after the layout is set up, because a grant leads
        // straight to filling the list.
        requestPermissin();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model fires both events after every keyword search result and when an empty
        // keyword is rejected.
        viewModel.uiChange.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiChange.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void requestPermissin() {
        // For the single permission requested, the result arrives as one Boolean.
        RxPermissions rxPermissions = new RxPermissions(ChooseLocationActivity.this);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // true means the location can be used. Any other result shows the dialog
                        // that leads to settings.
                        if (granted) {
                            initLocation();
                        } else {
                            // The dialog's title and message ask the user to enable the denied
                            // location permission, with buttons for enabling and cancelling.
                            MessageDialog dialog = new MessageDialog("申请位置权限", "位置权限已禁止，是否去开启？", "开启", "取消")
                                    .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                                        @Override
                                        public boolean onClick(MessageDialog baseDialog, View v) {
                                            // This intent opens the system details page for this
                                            // app, found through a package: URI built from
                                            // getPackageName.
                                            Intent localIntent = new Intent();
                                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            localIntent.setData(Uri.parse("package:" + getPackageName()));
                                            startActivityForResult(localIntent, 1000001);
                                            // Returning false does not block the dialog from
                                            // closing after the settings page is opened.
                                            return false;
                                        }
                                    })
                                    .setButtonOrientation(LinearLayout.VERTICAL);
                            // The confirm button is drawn in bold red text.
                            dialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#EB5545")).setBold(true));
                            dialog.show();
                        }
                    }
                });
    }
    /**
     * The order matters. requestLocationNearPOI does nothing while initLatLng has not set a
     * coordinate, and searchKeyWordNearPOI does nothing until requestkeyWordNearPOI has created
     * the search object.
     */
    private void initLocation() {
        viewModel.initLatLng();
        viewModel.requestLocationNearPOI();
        viewModel.requestkeyWordNearPOI();
    }

}
