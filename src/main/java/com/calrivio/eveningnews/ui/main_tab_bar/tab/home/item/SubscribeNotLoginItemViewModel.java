/*
 * A home-list row tagged subscribeNotLogin that carries no data, only the login command its
 * creator supplies for the layout to bind.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import androidx.annotation.NonNull;

import com.calrivio.eveningnews.enums.NewsItemStyleTypeEnum;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

//订阅列表，用户未登录时显示的item
public class SubscribeNotLoginItemViewModel extends MultiItemViewModel<NewsListViewModel> {
    //跳转登录
    public BindingCommand onLoginClick;

    /**
     * The command is stored exactly as given, so the caller decides what a tap does.
     */
    public SubscribeNotLoginItemViewModel(@NonNull NewsListViewModel viewModel, BindingCommand onLoginClick) {
        super(viewModel);
        multiItemType(NewsItemStyleTypeEnum.subscribeNotLogin);
        this.onLoginClick = onLoginClick;
    }
}
