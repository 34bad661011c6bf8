package unnamed;

import androidx.annotation.NonNull;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiGraphViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiImageAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A dynamic with several images (item_home_dynamic_multi_graph): the multi-image row under the
 * names that layout reads.
 */
public class DynamicViewModel extends NewsListMultiGraphViewModel {
    public NewsListMultiImageAdapter adapter = mNewsListMultiImageAdapter;
    public BindingCommand onCommentCommand = new BindingCommand(() -> NewsJumpRouter.openAllComment(entity.get(), viewModel));

    public DynamicViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel, data);
    }
}
