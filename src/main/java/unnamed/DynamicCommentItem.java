/*
 * Builds a comment item from the view model and entity, then at once sets that entity as the view
 * model's showVideoEvent value.
 */
package unnamed;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel;

public class DynamicCommentItem extends DynamicCommentItemViewModel {

    public DynamicCommentItem(final DynamicDetailViewModel viewModel, final DynamicCommentEntity entity) {
        super(viewModel, entity);
        viewModel.showVideoEvent.setValue(entity);
    }
}
