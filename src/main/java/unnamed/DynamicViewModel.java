package unnamed;

import androidx.annotation.NonNull;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiImageAdapter;


/**
 * A dynamic with several images (item_home_dynamic_multi_graph): the multi-image row under the
 * names that layout reads.
 */
public class DynamicViewModel extends NewsDetailViewModel4 {
    public NewsListMultiImageAdapter adapter = mNewsListMultiImageAdapter;

    public DynamicViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel, data);
    }
}
