/*
 * List item view model of type "none_comment" that wraps a BaseDetailViewModel for use in a list
 * of mixed item types.
 */
package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;

public class NoCommentItemBinder extends MultiItemViewModel<BaseDetailViewModel> {

    public NoCommentItemBinder(BaseDetailViewModel viewModel) {
        super(viewModel);
        multiItemType("none_comment");
    }

}
