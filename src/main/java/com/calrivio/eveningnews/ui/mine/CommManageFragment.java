/*
 * Generic management screen: a pull-to-refresh list with a select-all checkbox, driven by a
 * CommManageViewModel subclass. initData installs the refresh header and footer.
 * initViewObservable subscribes to the view model's UI events and forwards each one to the refresh
 * layout, the list adapter or the checkbox. The select-all event reads the checkbox and passes its
 * state back to the view model's updateList, which marks every item and then fires the redraw
 * event.
 */
package com.calrivio.eveningnews.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calrivio.eveningnews.enums.ManageTypeEnum;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentCommManageBinding;
import androidx.lifecycle.Observer;

public class CommManageFragment<VM extends CommManageViewModel> extends BaseFragment<FragmentCommManageBinding, VM> {
    public ManageTypeEnum type;

    @Override
    public void initData() {
        super.initData();
        iniRefreshLayout();

    }


    /**
     * Each observer is tied to the view lifecycle, so it stops when the view is destroyed and
     * never touches a binding from an earlier view.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //加载更多完成
        viewModel.uiChange.finishLoadMoreEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        //刷新完成
        viewModel.uiChange.finishRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                binding.refreshLayout.finishRefresh();
            }
        });
        //加载全部
        viewModel.uiChange.noMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // Check toggles change item fields in place, which does not notify the observable list, so
        // this full redraw is what makes check marks appear.
        viewModel.uiChange.notifyDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });


        // Receives the result of isAllCheck after each row toggle, keeping the checkbox in step
        // with the rows.
        viewModel.uiChange.checkAllEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean editEnabled) {
                binding.selectAllCheckBox.setChecked(editEnabled);
            }
        });

        // The checkbox's current state is the target: checked marks every item, and unchecked
        // clears every item.
        viewModel.uiChange.selectAllEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {

                VM selectAllCheckBox = viewModel;
                selectAllCheckBox.updateList(binding.selectAllCheckBox.isChecked(), viewModel.items);

            }
        });
        // The empty or error view's button reloads the list.
        viewModel.uiChange.refreshClickEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    //刷新样式
    public void iniRefreshLayout() {
        // Load-more is switched on so the footer can fire the load-more command bound in the
        // layout.
        RefreshLottieHeader header = new RefreshLottieHeader(getActivity());
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(true);
    }


    //初始化根布局
    @Override
    public int initContentView(final LayoutInflater inflater,
                               final ViewGroup container,
                               final Bundle savedInstanceState) {
        return R.layout.framgent_comm_manage;
    }

    @Override
    public int initVariableId() {
        return 18;
    }


}
