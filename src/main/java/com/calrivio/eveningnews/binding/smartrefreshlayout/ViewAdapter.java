/*
 * Links SmartRefreshLayout's pull-down refresh and pull-up load-more to BindingCommands. With
 * requireAll = false either command may be left out. One combined listener handles both gestures,
 * and each of its callbacks runs its own command only if that command is non-null.
 */
package com.calrivio.eveningnews.binding.smartrefreshlayout;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    //上拉加载
    // 下拉刷新
    @BindingAdapter(value = {"android:onRefreshCommand", "android:onLoadMoreCommand"}, requireAll = false)
    public static void setOnRefreshLoadMoreListener(final SmartRefreshLayout smartRefreshLayout,
                                                    final BindingCommand onRefreshCommand,
                                                    final BindingCommand onLoadMoreCommand) {

        // One listener serves both gestures, so both commands come from this same binding call.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An attribute that was not bound arrives as null, and the gesture then runs no
                // command.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

}
