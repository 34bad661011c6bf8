/*
 * A row in the home news list that shows a nested list of subscription cards taken from one
 * NewsDetailEntity's style card. The constructor stores the entity and copies the card's items
 * into observableItem, and itemBinding renders each one with item_subscription_list. Every card
 * gets itemOnClickListener as its listener extra, and tapping a card opens the subscription detail
 * for that card's uuid through the parent list view model. The "more" command does not navigate
 * itself: it posts a JumpEvent on RxBus.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.event.JumpEvent;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.utils.CommJumpUtil;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsListSubscriptionListViewModel extends MultiItemViewModel<NewsListViewModel> {
    /**
     * Filled only once, in the constructor, and stays empty when the entity, its style card or the
     * card's item list is null.
     */
    public ObservableList<NewsDetailEntity> observableItem = new ObservableArrayList<>();
    public ObservableField<NewsDetailEntity> item = new ObservableField<>();
    OnItemClickListener itemOnClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(NewsDetailEntity item) {
            // Uses the tapped card's own uuid rather than the row's entity, and passes the parent
            // list view model as the jump context.
            CommJumpUtil.toSubscriptionDetail(item.getUuid(),viewModel);
        }

        @Override
        public void onSubscriptClick(NewsDetailEntity item) {

        }

        @Override
        public void onCancelSubscriptClick(NewsDetailEntity item) {

        }
    };
    /**
     * Binds each element of observableItem as BR.item and shares one listener instance across all
     * cards.
     */
    public ItemBinding<NewsDetailEntity> itemBinding = ItemBinding.<NewsDetailEntity>of(BR.item, R.layout.item_subscription_list)
            .bindExtra(BR.listener, itemOnClickListener);
    /**
     * Navigation is left to whatever listens for JumpEvent on RxBus; the target is named by the
     * string, and the second argument is null.
     */
    public BindingCommand onClickMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //更多
            RxBus.getDefault().post(new JumpEvent("AllSubscriptionFragment",null));
        }
    });

    public NewsListSubscriptionListViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity newsDetailEntity) {
        super(viewModel);
        item.set(newsDetailEntity);
        // Each level is checked in turn, so a partly filled entity simply yields an empty nested
        // list instead of throwing.
        if(newsDetailEntity!=null && newsDetailEntity.getStyleCard()!=null && newsDetailEntity.getStyleCard().getItems()!=null){
            observableItem.addAll(newsDetailEntity.getStyleCard().getItems());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(NewsDetailEntity item);

        void onSubscriptClick(NewsDetailEntity subscription);

        void onCancelSubscriptClick(NewsDetailEntity subscription);
    }

}
