/*
 * Featured-list item holding one news entity in an observable field, tagged "title" so the list
 * uses its title layout for it.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TitleItemViewModel extends MultiItemViewModel<FeaturedListViewModel> {

    public ObservableField<NewsDetailEntity> mNewsDetailEntity ;

    public TitleItemViewModel (FeaturedListViewModel viewModel,NewsDetailEntity newsDetailEntity) {
        super(viewModel);
        mNewsDetailEntity = new ObservableField<>();
        mNewsDetailEntity.set(newsDetailEntity);
        // The "title" key tells this item apart from "news" items that carry the same kind of
        // entity.
        multiItemType("title");
    }

}
