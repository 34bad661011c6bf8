package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.ralronor.R;

/**
 * Item model for a style card: a header entity plus its child news items.
 */
public class NewsCardViewModel extends BaseViewModel2 <NewsListViewModel> {
    public ObservableList<NewsDetailEntity> newsItems = new ObservableArrayList<>();
    public ObservableField<NewsDetailEntity> newsDetail = new ObservableField<>();

    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(Object item) {

            // Items come from newsItems, so the cast to NewsDetailEntity holds.
            NewsJumpRouter.styleCardChildJump((NewsDetailEntity) item, NewsCardViewModel.this.viewModel);
        }
    };
    public ItemBinding2<NewsDetailEntity> itemBinding = ItemBinding2.<NewsDetailEntity>of(11, R.layout.item_subject_list)
            .bindExtra(13, itemClickListener);

    public BindingCommand jumpCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A card with no detail link does nothing when tapped.
            if (newsDetail.get().getStyleCard().getDetailLinkUrl() == null) {
                return;
            }
            NewsJumpRouter.jump(newsDetail.get(), NewsCardViewModel.this.viewModel);
        }
    });


    public NewsCardViewModel(@NonNull final NewsListViewModel listViewModel, NewsDetailEntity entity) {
        super(listViewModel);
        newsDetail.set(entity);
        // A null entity, style card or item list leaves newsItems empty rather than failing.
        if (entity != null && entity.getStyleCard() != null && entity.getStyleCard().getItems() != null) {
            newsItems.addAll(entity.getStyleCard().getItems());
        }
    }
}
