/*
 * A placeholder row in the home list that is tagged with the subscribeNotData item type and
 * carries no data or commands.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import androidx.annotation.NonNull;

import com.calrivio.eveningnews.enums.NewsItemStyleTypeEnum;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class SubscribeNotDataViewModel extends MultiItemViewModel<NewsListViewModel> {
    public SubscribeNotDataViewModel(@NonNull NewsListViewModel viewModel) {
        super(viewModel);
        multiItemType(NewsItemStyleTypeEnum.subscribeNotData);
    }
}
