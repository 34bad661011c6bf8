/*
 * Builds a subject card row in the same way as the small-video row. Child entries of the style
 * card become bound items that go through the style-card child jump. A "more" command sends the
 * whole card entry through the general jump.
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
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsListSubjectListViewModel extends MultiItemViewModel<NewsListViewModel> {

    public ObservableList<NewsDetailEntity> observableItem = new ObservableArrayList<>();
    public ObservableField<NewsDetailEntity> item = new ObservableField<>();
    OnItemOnClickListener itemOnClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object item) { //条目的点击事件
            NewsJumpRouter.styleCardChildJump((NewsDetailEntity) item, viewModel);
        }
    };
    /**
     * Each child is bound to item_subject_list, with the shared tap listener as the listener
     * variable.
     */
    public ItemBinding<NewsDetailEntity> itemSubjectBinding = ItemBinding.<NewsDetailEntity>of(BR.item, R.layout.item_subject_list)
            .bindExtra(BR.listener, itemOnClickListener);

    public NewsListSubjectListViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel);
        item.set(data);
        // With no entry, no style card or no items, the child list stays empty.
        if (data != null && data.getStyleCard() != null && data.getStyleCard().getItems() != null)
            observableItem.addAll(data.getStyleCard().getItems());
    }


    //更多
    public BindingCommand onClickMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // "More" does nothing unless the entry, its style card and a detail link URL all
            // exist. Only null is checked, so an empty link URL still reaches the jump.
            if (item.get() == null || item.get().getStyleCard() == null
                    || item.get().getStyleCard().getDetailLinkUrl() == null) return;
            // Passes the card entry itself, not one of its children, and uses the general jump
            // rather than the child jump.
            NewsJumpRouter.jump(item.get(), viewModel);

        }
    });

}
