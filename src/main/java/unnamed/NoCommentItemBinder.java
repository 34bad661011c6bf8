package unnamed;

import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;

public class NoCommentItemBinder extends BaseViewModel2<BaseDetailViewModel> {

    public NoCommentItemBinder(BaseDetailViewModel viewModel) {
        super(viewModel);
        multiItemType("none_comment");
    }

}
