/*
 * Backs one card in the news list: it holds a NewsDetailEntity and exposes its style card's child
 * items for a nested list. Taps on a child item and the card's own jump command both go through
 * NewsJumpRouter, passing the parent NewsListViewModel held in viewModel.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.ralronor.R;

public class NewsCardViewModel extends MultiItemViewModel <NewsListViewModel> {
    /**
     * Filled once in the constructor; it stays empty when the entity, its style card or its item
     * list is null.
     */
    public ObservableList<NewsDetailEntity> newsItems = new ObservableArrayList<>();
    public ObservableField<NewsDetailEntity> newsDetail = new ObservableField<>();

    /**
     * Casts each clicked item to NewsDetailEntity and hands it with the parent list view model to
     * styleCardChildJump.
     */
    OnItemOnClickListener itemClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object item) {

            NewsJumpRouter.styleCardChildJump((NewsDetailEntity) item, NewsCardViewModel.this.viewModel);
        }
    };
    /**
     * Each child binds to variable id 11 of item_subject_list, with the click listener passed as
     * extra variable 13.
     */
    public ItemBinding<NewsDetailEntity> itemBinding = ItemBinding.<NewsDetailEntity>of(11, R.layout.item_subject_list)
            .bindExtra(13, itemClickListener);

    public BindingCommand jumpCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Returns early unless the card has a detail link URL: a null entity, style card or
            // URL all do nothing.
            if (newsDetail.get() == null || newsDetail.get().getStyleCard() == null
                    || newsDetail.get().getStyleCard().getDetailLinkUrl() == null) {
                return;
            }
            NewsJumpRouter.jump(newsDetail.get(), NewsCardViewModel.this.viewModel);
        }
    });


    public NewsCardViewModel(@NonNull final NewsListViewModel listViewModel, NewsDetailEntity entity) {
        super(listViewModel);
        newsDetail.set(entity);
        if (entity != null && entity.getStyleCard() != null && entity.getStyleCard().getItems() != null) {
            newsItems.addAll(entity.getStyleCard().getItems());
        }
    }
}
