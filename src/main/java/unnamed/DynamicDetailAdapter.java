/*
 * List item view model tied to a DynamicDetailViewModel, given the dynamicNotComment item type
 * through multiItemType when it is built.
 */
package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import com.calrivio.eveningnews.enums.DynamicEnum;
import com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel;

public class DynamicDetailAdapter extends MultiItemViewModel<DynamicDetailViewModel> {


    public DynamicDetailAdapter(DynamicDetailViewModel viewModel) {
        super(viewModel);
        multiItemType(DynamicEnum.dynamicNotComment);
    }
}
