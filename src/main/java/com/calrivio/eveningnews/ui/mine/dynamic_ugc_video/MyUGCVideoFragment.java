/*
 * Shows the chosen user's UGC videos in the list inherited from CommManageFragment, sets the list
 * and edit-bar margins, and turns view model events into UI actions. initData passes the stored
 * user id to the view model and starts a refresh. initViewObservable wires up the delete
 * confirmation and the refresh event. setEditStatus lets a container switch edit mode on or off.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import com.calrivio.eveningnews.utils.CommUtils;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.ui.mine.CommManageFragment;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AppViewModelFactory;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.dialogs.MessageDialog;
import androidx.lifecycle.Observer;
import unnamed.VideoSdkInitializer;

/**
 * Lists the UGC videos of the user passed to the constructor, with an edit mode and deletion.
 * The user id is kept in the arguments, so a fragment the system recreates still has it.
 */
public class MyUGCVideoFragment extends CommManageFragment<MyUGCVideoViewModel> {
    public String userId;
    /**
     * When the fragment is built this way with no arguments, getArguments is null, so userId
     * becomes null in initData.
     */
    public MyUGCVideoFragment() {
    }
    public MyUGCVideoFragment(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.noDateType = "no_news_read_type";//没数据页面类型
        binding.refreshLayout.autoRefresh();
        // The list's target user comes from the constructor argument, kept in the arguments.
        userId = getArguments() == null ? null : getArguments().getString("userId");
        viewModel.targetUserId=userId;


        ViewGroup.MarginLayoutParams layoutParams =(ViewGroup.MarginLayoutParams) binding.recyclerView.getLayoutParams();
        // Gives the list a 15 dp margin on the left and right. The cast drops any fractional
        // pixel.
        layoutParams.setMargins((int) CommUtils.dpToPixel(15),0, (int) CommUtils.dpToPixel(15), 0);
        binding.recyclerView.requestLayout();

        // Looks up the platform's status bar height resource by name. A result of 0 means it was
        // not found, and the height then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The bottom margin is dpToPixel(200) minus statusBarHeight.
        ViewGroup.MarginLayoutParams layoutParams1 =(ViewGroup.MarginLayoutParams) binding.editLayout.getLayoutParams();
        // If dpToPixel(200) gives 600 and the status bar is 72 pixels, the edit bar's bottom
        // margin is 528.
        layoutParams1.setMargins(0,0,0,(int)CommUtils.dpToPixel(200)-statusBarHeight);
        binding.editLayout.requestLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
        VideoSdkInitializer.init(BaseApplication.getInstance().getApplicationContext());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.showDeleteDialogEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                new MessageDialog("提示", "删除后内容将不存在！","确定", "取消")
                        .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                // Confirming asks the view model to delete. Cancel does nothing.
                                viewModel.deleteUGCVideo();
                                return false;
                            }
                        }).show();
            }
        });

        viewModel.uiChange.selectChangeEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
            }
        });

        // Uses the fragment as owner, unlike the two events above, which use the view's lifecycle
        // owner.
        viewModel.uiChange.refreshEvent.observe(MyUGCVideoFragment.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Scrolls to the top first, so the refreshed list shows from its start.
                binding.recyclerView.scrollToPosition(0);
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the list is empty, so returning to a filled list keeps its items and
        // scroll position.
        if(viewModel.items.size()==0) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public void setEditStatus(boolean isEdit){
        // Sets only the view model's editMode flag. This fragment does not read it back.
        viewModel.editMode.set(isEdit);
    }

    @Override
    public MyUGCVideoViewModel initViewModel() {
        //使用通用ViewModel工厂初始化ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the view model survives configuration changes of the
        // fragment.
        return new ViewModelProvider(this, factory).get(MyUGCVideoViewModel.class);
    }

}
