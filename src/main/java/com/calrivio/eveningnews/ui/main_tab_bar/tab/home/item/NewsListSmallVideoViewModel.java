/*
 * Holds a news entry, with its style card's child entries as a bound list of small-video items.
 * Tapping a child sends that child through the style-card child jump with the parent list view
 * model.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import unnamed.NewsJumpRouter;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsListSmallVideoViewModel extends MultiItemViewModel<NewsListViewModel> {

    public ObservableList<NewsDetailEntity> observableItem = new ObservableArrayList<>();
    public ObservableField<NewsDetailEntity> item = new ObservableField<>();
    OnItemOnClickListener itemOnClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object item) { //条目的点击事件
            NewsJumpRouter.styleCardChildJump((NewsDetailEntity) item, viewModel);
        }
    };
    /**
     * Each child is bound to item_small_video_list, with the shared tap listener as the listener
     * variable.
     */
    public ItemBinding<NewsDetailEntity> itemBinding = ItemBinding.<NewsDetailEntity>of(BR.item, R.layout.item_small_video_list)
            .bindExtra(BR.listener, itemOnClickListener);

    public NewsListSmallVideoViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel);
        // The entry is stored even when null. The child list is filled only when the entry, its
        // style card and its items all exist; otherwise it stays empty.
        item.set(data);
        if (data != null && data.getStyleCard() != null &&data.getStyleCard().getItems() != null)
            observableItem.addAll(data.getStyleCard().getItems());
    }

}
