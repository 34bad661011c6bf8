/*
 * Item view model for a block whose inner list is the style card's items. observableItem holds
 * those items, and multiImageAdapter binds each one to item_hot_dynamic_list with actionListener
 * as the listener extra. A click on a child row jumps to that child. A click on its other part
 * opens the publisher's subscription page when the item has a pgc user, and otherwise makes the
 * same jump as a row click. The title reuses the superclass itemClick.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A block of hot dynamics (item_home_hot_dynamic_list): its title opens the block, its items are
 * the block's style-card entries.
 */
public class NewsItemViewModel extends NewsListNewsViewModel {
    public ObservableField<NewsDetailEntity> item = entity;
    public ObservableList<NewsDetailEntity> observableItem = new ObservableArrayList<>();
    // The row opens the dynamic; its source text opens the publisher's page when it has one.
    private final NewsDetailActionListener actionListener = new NewsDetailActionListener() {
        @Override
        public void onItemClick(NewsDetailEntity item) {
            NewsJumpRouter.styleCardChildJump(item, viewModel);
        }

        @Override
        public void onOtherClick(NewsDetailEntity item) {
            if (item.getPgcUser() != null) {
                NewsJumpRouter.toSubscriptionDetail(item.getPgcUser().getUuid(), viewModel);
            } else {
                NewsJumpRouter.styleCardChildJump(item, viewModel);
            }
        }
    };
    /**
     * Each entity goes to variable id 11, the id LiveListItemLayoutBindingImpl notifies in
     * setItem, and every row shares the one actionListener.
     */
    public ItemBinding<NewsDetailEntity> multiImageAdapter = ItemBinding.<NewsDetailEntity>of(11, R.layout.item_hot_dynamic_list)
            .bindExtra(BR.listener, actionListener);
    public BindingCommand titleOnClickCommand = itemClick;

    public NewsItemViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel, data);
        // Filled once: a missing style card or null items leave the list empty, and later entity
        // changes don't refill it.
        if (data.getStyleCard() != null && data.getStyleCard().getItems() != null) {
            observableItem.addAll(data.getStyleCard().getItems());
        }
    }
}
