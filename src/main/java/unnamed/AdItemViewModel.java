package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.enums.NewsItemStyleTypeEnum;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * A feed ad inserted into a news list (news_list_ad_item_layout); taps and the close button go
 * to the list's AdListener with this row's position.
 */
public class AdItemViewModel extends MultiItemViewModel<NewsListViewModel> {
    public ObservableField<AdImageInfo> adImageInfo = new ObservableField<>();

    public AdItemViewModel(@NonNull NewsListViewModel viewModel, AdImageInfo info) {
        super(viewModel);
        adImageInfo.set(info);
        multiItemType(NewsItemStyleTypeEnum.feedAD);
    }

    public int getItemPosition() {
        return viewModel.items.indexOf(this);
    }
}
