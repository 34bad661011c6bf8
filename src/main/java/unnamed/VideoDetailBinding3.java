/*
 * Concrete data binding for a video detail screen: a RecyclerView whose adapter is built from the
 * view model's item list and item binding, plus an included bottom comment layout bound to the
 * view model's comment-bar view model. The mDirtyFlags bits, guarded by synchronizing on this,
 * record an item-list change (1), a new view model (2) and a full invalidation (4). The included
 * binding is kept in step: invalidation, pending checks, lifecycle owner and binding execution are
 * all forwarded to it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel;
import com.calrivio.eveningnews.ui.news.detail.VideoDetailViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding;
import androidx.databinding.ObservableList;

public class VideoDetailBinding3 extends VideoDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout rootLayout;
    private final BottomCommentLayoutBinding bottomCommentBinding;
    private long mDirtyFlags;

    static {
        // Four slots: root at 0, the list at 1, the included comment layout at 2 and the player
        // container at 3; the include entry places slot 2 inside the root at slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"bottom_comment_layout"}, new int[]{2}, new int[]{R.layout.bottom_comment_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The player container has no binding expression, so it is found by id and only handed to
        // the parent constructor.
        VIEWS_WITH_IDS.put(R.id.player_container, 3);
    }

    public VideoDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private VideoDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[1]
        );
        // Every bit is set at first; invalidateAll then replaces this with 4 and also invalidates
        // the included binding.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomCommentBinding = (BottomCommentLayoutBinding) bindings[2];
        this.setContainedBinding(this.bottomCommentBinding);
        this.videoList.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.bottomCommentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even with its own flags clear, this binding counts as pending while the included comment
        // layout has unbound changes.
        return this.bottomCommentBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            this.setViewModel((VideoDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(VideoDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 passes both masks (2 & 7 = 2 and 2 & 6 = 2), so the adapter and the
            // comment-bar view model are both refreshed.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelList(ObservableList<MultiItemViewModel> ViewModelList, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 1 passes only the 7 mask (1 & 6 = 0): a list change sets the adapter again
                // but leaves the comment bar alone.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        ObservableList ViewModeldetailItems = null;
        long dirtyFlags = 0L;
        ItemBinding itemBindingOfBaseViewModel2ViewModeldetailItemsitemBinding = null;
        CommentBarViewModel ViewModelselfCommentBarViewModel = null;
        // Flags are read and zeroed under the lock, so changes during the pass set new pending
        // bits instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoDetailViewModel ViewModel = this.viewModel;

        if ((dirtyFlags & 7L) != 0L) {
            // With a null view model the adapter gets null items and a null item binding, and the
            // comment bar gets a null view model.
            if (ViewModel != null) {
                ViewModeldetailItems = ViewModel.detailItems;
                itemBindingOfBaseViewModel2ViewModeldetailItemsitemBinding = ViewModel.itemBinding;
            }

            // Registering the list in slot 0 routes its change callbacks to onFieldChange with
            // localFieldId 0; this replaces any earlier registration.
            this.updateRegistration(0, ViewModeldetailItems);
        }

        if ((dirtyFlags & 6L) != 0L) {
            if (ViewModel != null) {
                ViewModelselfCommentBarViewModel = ViewModel.self;
            }


        }

        if ((dirtyFlags & 6L) != 0L) {
            this.bottomCommentBinding.setCommentBarViewModel(ViewModelselfCommentBarViewModel);
        }

        if ((dirtyFlags & 7L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.videoList, itemBindingOfBaseViewModel2ViewModeldetailItemsitemBinding, ViewModeldetailItems, null, null, null, null);
        }

        // Runs the included binding's own pending bindings on every pass, whether or not this
        // binding's flags touched it.
        ViewDataBinding.executeBindingsOn(this.bottomCommentBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        this.bottomCommentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
