/*
 * Wires a PersonalUGCVideoViewModel to a refreshable RecyclerView. Setters and field changes only
 * set dirty bits and request a rebind. executeBindings then registers the video list in observed
 * slot 0, installs the refresh and load-more commands, gives the list a two-column grid once, and
 * sets the adapter from the view model's item binding and list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalUGCVideoViewModel;
import com.ralronor.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of fragment_personal_ugc_video: a user's short videos in a two-column refreshable grid.
 */
public class FragmentPersonalUgcVideoBindingImpl extends FragmentPersonalUgcVideoBinding {

    /**
     * There are no includes and no views found by id, so all three views are located by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 1 marks a new view model and bit 2 a field change or full invalidation; -1 lasts until
     * the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;

    public FragmentPersonalUgcVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalUgcVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PersonalUGCVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PersonalUGCVideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change on slot 0 sets bit 2; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared under the lock but not otherwise read, so any pass with a view
        // model redoes every binding, while a null view model leaves the views as they were.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalUGCVideoViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        // Re-registering on each pass moves the observer to a replaced view model's list.
        updateRegistration(0, viewModel.videoList);
        com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModel.refreshCommand, viewModel.loadMoreCommand);
        // Creating the grid only when no layout manager exists keeps later passes from replacing
        // it.
        if (this.recyclerView.getLayoutManager() == null) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.recyclerView.getContext(), 2));
        }
        // Passing null for the adapter and its options lets the library supply its defaults.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.videoItemBinding, viewModel.videoList, null, null, null, null);
    }
}
