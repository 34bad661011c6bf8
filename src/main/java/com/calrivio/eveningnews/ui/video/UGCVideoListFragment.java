/*
 * Fragment for the short-video list, backed by UGCVideoListViewModel. initParam sets up the video
 * SDK. initData starts a refresh, installs the refresh header and footer, and builds the picture
 * selector style. Observers map the view model's uiEvents onto the refresh layout and redraw the
 * whole adapter on notifyEvent. uiEvent opens the upload bottom sheet for a logged-in user and
 * otherwise sends them to log in. openActivity checks login again before it navigates.
 */
package com.calrivio.eveningnews.ui.video;

import unnamed.PictureStyleProvider;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.ui.ugcvideo.videoquickupload.UGCVideoQuickUploadActivity;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.BaseVideoListBinding;
import com.luck.picture.lib.style.BottomNavBarStyle;
import unnamed.VideoSdkInitializer;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import unnamed.UgcVideoDialogHelper;
import unnamed.UserManager;
import androidx.lifecycle.Observer;

/**
 * UGC视频列表
 */
public class UGCVideoListFragment extends BaseFragment<BaseVideoListBinding, UGCVideoListViewModel> {

    PictureSelector pictureSelector;
    private PictureSelectorStyle selectorStyle;
    int pageIndex;

    /**
     * Builds the picture selector for this fragment and puts together its title bar, bottom bar
     * and main page styles from the provider. It needs getContext, so it must run while the
     * fragment is attached.
     */
    private void initpictureSelector() {
        pictureSelector = PictureSelector.create(this);
        selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = PictureStyleProvider.getTitleBarStyle(getContext());
        BottomNavBarStyle bottomNavBarStyle = PictureStyleProvider.getBottomNavBarStyle(getContext());
        SelectMainStyle selectMainStyle = PictureStyleProvider.getSelectMainStyle(getContext());// 主页面相关样式
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        // 设置选择页的主题样式
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }



    private void showUgcDialog() {
        // The sheet can be cancelled and does not intercept touches. The helper wires its item
        // click to open quick upload and then close the sheet.
        BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialog_pop_ugc_layout) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                UgcVideoDialogHelper.initUgcLayout(dialog, v, new OnItemOnClickListener() {
                    @Override
                    public void onItemClick(Object o) {
                        // A null list means no "data" extra is added. openActivity checks login
                        // once more before starting the screen.
                        openActivity(UGCVideoQuickUploadActivity.class, null);
                        dialog.dismiss();
                    }
                });
            }
        }).setCancelable(true).setAllowInterceptTouch(false).show();
    }

    public void iniRefreshLayout() {
        //设置刷新样式
        RefreshLottieHeader refreshHeader = new RefreshLottieHeader(getActivity());
        //底部刷新
        ClassicsFooter refreshFooter = new ClassicsFooter(getActivity());
        refreshFooter.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(refreshFooter);
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ugc_video_list;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Uses the application context, so the SDK holds no reference to this fragment.
        VideoSdkInitializer.init(BaseApplication.getInstance().getApplicationContext());
    }

    @Override
    public void initData() {
        super.initData();

        // The refresh is requested before iniRefreshLayout installs the custom header and footer.
        binding.refreshLayout.autoRefresh();

        iniRefreshLayout();
        initpictureSelector();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.loadMoreEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.refreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.noMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.uiEvents.autoRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.autoRefresh();
            }
        });
        // Uses the fragment itself as the lifecycle owner, unlike the other observers here, which
        // use the view's lifecycle. The whole adapter is then redrawn.
        viewModel.notifyEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        // Uploading needs both a login flag and loaded user info. If either is missing, the user
        // is sent to log in instead of seeing the sheet.
        viewModel.uiEvent.observe(getViewLifecycleOwner(), arrayList -> {
            if (UserManager.getInstance().isLogin() && (UserManager.getInstance().getUserInfo() != null)) {
                showUgcDialog();
            } else {
                LoginManager.refreshLogin();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list, on first display or after an empty or failed load, starts a new refresh
        // on every resume.
        if (viewModel.videoList.size() == 0) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Navigates only for a logged-in user with user info. The media list goes under the "data" key
     * only when it is not null. Otherwise the user is sent to log in and no screen opens.
     */
    public void openActivity(Class target, ArrayList<LocalMedia> list) {
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().getUserInfo() != null) {
            Bundle bundle = new Bundle();
            if (list != null) {
                bundle.putParcelableArrayList("data", list);
            }
            startActivity(target, bundle);
        } else {
            LoginManager.refreshLogin();
        }
    }

    @Override
    public UGCVideoListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through the app factory, so videoList keeps its items across
        // view recreation, and onResume only refreshes when it is empty.
        return new ViewModelProvider(this, factory).get(UGCVideoListViewModel.class);
    }
}
