/*
 * Extends the single-entry row with a nested list of linked services. The style card's child
 * entries are copied into observableItem and bound to item_service_connection. Tapping one passes
 * its URL and name to the shared open-URL helper with the parent list view model.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.utils.CommJumpUtil;
import com.ralronor.BR;
import com.ralronor.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsListServiceConnectionViewModel extends NewsListNewsViewModel {

    public ObservableList<NewsDetailEntity> observableItem = new ObservableArrayList<>();
    OnItemOnClickListener itemOnClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object item) { //条目的点击事件
            NewsDetailEntity data = (NewsDetailEntity) item;
            CommJumpUtil.openUrl(data.getUrl(), data.getName(), viewModel);
        }
    };
    public ItemBinding<NewsDetailEntity> itemBinding = ItemBinding.<NewsDetailEntity>of(BR.item, R.layout.item_service_connection)
            .bindExtra(BR.listener, itemOnClickListener);

    public NewsListServiceConnectionViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel, data);
        // Runs after the superclass constructor has set entity, which initData reads.
        initData();
    }

    /**
     * Appends rather than replaces, so a second call adds the same children again. With no style
     * card or no items, the list stays empty.
     */
    public void initData() {
        if (entity.get() != null && entity.get().getStyleCard() != null && entity.get().getStyleCard().getItems() != null)
            observableItem.addAll(entity.get().getStyleCard().getItems());
    }

}
