/*
 * Backs one subscription card in the news list: the constructor copies the entity's style-card
 * items into an observable list, which itemBinding renders as item_subscription_list rows, each
 * given the shared listener. A row click goes through NewsJumpRouter to a subscription detail
 * screen, and subscribeCommand posts a JumpEvent on RxBus naming AllSubscriptionFragment.
 */
package unnamed;

import com.calrivio.eveningnews.event.JumpEvent;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.ralronor.R;

public class SubscriptionItemViewModel extends MultiItemViewModel<NewsListViewModel> {
    public ObservableList<NewsDetailEntity> items = new ObservableArrayList<>();
    public ObservableField<NewsDetailEntity> entity = new ObservableField<>();

    public SubscriptionItemViewModel(NewsListViewModel viewModel, NewsDetailEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // If the entity, its style card or its item list is null, items stays empty and the card
        // shows no rows, while the entity field still takes the given value.
        if (entity != null &&
                entity.getStyleCard() != null &&
                entity.getStyleCard().getItems() != null) {
            items.addAll(entity.getStyleCard().getItems());
        }
    }

    /**
     * Field initializers run in textual order, so this must stay above itemBinding, which hands
     * this listener to every row.
     */
    SubscriptionItemListener listener = new SubscriptionItemListener() {
        @Override
        public void onSubscriptClick(NewsDetailEntity result) {

        }

        @Override
        public void onCancelSubscriptClick(NewsDetailEntity result) {

        }

        @Override
        public void onItemClick(NewsDetailEntity result) {
            // Only the clicked row's uuid and the parent list view model go to the router.
            NewsJumpRouter.toSubscriptionDetail(result.getUuid(), viewModel);
        }
    };

    // 11 and 13 are the binding variable ids for the item and the listener
    public ItemBinding<NewsDetailEntity> itemBinding = ItemBinding.<NewsDetailEntity>of(11, R.layout.item_subscription_list)
            .bindExtra(13, listener);

    public BindingCommand subscribeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The jump event carries no payload, just the target fragment name.
            RxBus.getDefault().post(new JumpEvent("AllSubscriptionFragment", null));
        }
    });

    public interface SubscriptionItemListener {
        //立即订阅
        void onSubscriptClick(NewsDetailEntity result);

        //取消订阅
        void onCancelSubscriptClick(NewsDetailEntity result);

        //点击跳转
        void onItemClick(NewsDetailEntity result);
    }
}
