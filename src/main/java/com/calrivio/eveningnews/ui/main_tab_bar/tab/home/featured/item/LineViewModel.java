/*
 * List item with no data that marks its row with the "line" item type.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LineViewModel extends MultiItemViewModel<FeaturedListViewModel> {

    public LineViewModel(FeaturedListViewModel viewModel) {
        super(viewModel);
        multiItemType("line");
    }
}
