/*
 * Featured-list item that holds one news entity in an observable field and is tagged with the
 * "news" item type, so the list can choose its layout.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class NewsItemViewModel extends MultiItemViewModel<FeaturedListViewModel> {

    /**
     * Set once in the constructor; a later set would notify anything bound to it.
     */
    public ObservableField<NewsDetailEntity> mNewsDetailEntity ;

    public NewsItemViewModel(FeaturedListViewModel viewModel, NewsDetailEntity newsDetailEntity) {
        super(viewModel);
        mNewsDetailEntity = new ObservableField<>();
        mNewsDetailEntity.set(newsDetailEntity);
        multiItemType("news");
    }

}
