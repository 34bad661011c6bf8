/*
 * Binds the live-broadcast list fragment to a LiveViewModel. The constructor maps four views: the
 * recycler, the refresh layout and the skeleton go to the superclass. setViewModel stores the
 * model and requests a rebind. executeBindings registers the model's liveList in slot 0, wires the
 * refresh and load-more commands, gives the recycler a linear layout manager if it lacks one, and
 * sets the adapter from itemBinding and liveList.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.video.LiveViewModel;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralronor.BR;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of fragment_live_list: the refreshable live-broadcast list inside its skeleton placeholder.
 */
public class LiveListFragmentBindingImpl extends LiveListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // skeletonLayout is located by its view id rather than a binding tag, so mapBindings puts
        // it at index 3. That is also why the constructor does not clear its tag.
        sViewsWithIds.put(R.id.skeletonLayout, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public LiveListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout, 1 and 2 are tagged views, and 3 is the
        // skeleton found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (SkeletonLayout) bindings[3]);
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
            setViewModel((LiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LiveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x2 and returns true, which makes the
        // framework schedule a rebind.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveViewModel viewModel = this.mViewModel;
        // With a null model the views are left as they were.
        if (viewModel == null) {
            return;
        }
        // Registration is repeated on each pass, so slot 0 tracks the liveList of the model
        // currently set.
        updateRegistration(0, viewModel.liveList);
        com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModel.refreshCommand, viewModel.loadMoreCommand);
        // An existing layout manager is kept. A new LinearLayoutManager, vertical by default, is
        // created only when none is set, so repeated rebinds do not replace it.
        if (this.recyclerView.getLayoutManager() == null) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        }
        // itemBinding from the model chooses the item layout, and liveList supplies the items.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.liveList, null, null, null, null);
    }
}
