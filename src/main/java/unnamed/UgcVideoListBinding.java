/*
 * Binds a UGC video list screen to a UGCVideoListViewModel. The view model's observable list and
 * item binding feed a two-column staggered RecyclerView, and its refresh and load-more commands go
 * to the SmartRefreshLayout. A click command goes to the image view, and a NoDateEntity goes to an
 * included no-data layout. Setters and observable callbacks set bits in dirtyFlags and request a
 * rebind, and executeBindings applies each group of updates only when its mask matches.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.ui.video.UGCVideoListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class UgcVideoListBinding extends BaseVideoListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    // views
    private final RelativeLayout rootLayout;
    private final NoDataLayoutBinding noDataLayoutBinding;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        noDataLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 1 is a list change, bit 2 a no-data change, bit 4 a new view model and bit 8 a full
     * invalidation; invalidateAll replaces the initial -1 with 8.
     */
    private long dirtyFlags = -1L;

    public UgcVideoListBinding(final DataBindingComponent bindingComponent, final View rootView) {
        // The five slots are 0 the root, 1 the refresh layout, 2 the RecyclerView, 3 the image
        // view and 4 the included no-data binding, as set up in the static block.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, UgcVideoListBinding.includedLayouts, UgcVideoListBinding.viewsWithIds));
    }

    private UgcVideoListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2
                , (ImageView) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]
        );
        this.itemImage.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.noDataLayoutBinding = (NoDataLayoutBinding) bindings[4];
        setContainedBinding(this.noDataLayoutBinding);
        this.recyclerView.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate the aggregated Dirty Flags and trigger a Rebind on the next frame.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        noDataLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int fieldId, Object fieldChange, final int fieldChangeId) {
        switch (fieldId) {
            case 0:
                // Slot 0 is the observable list and slot 1 the no-data field, matching the
                // registrations in executeBindings.
                return this.onChangeViewModelObservableList((ObservableList<UGCVideoDetailEntity>) fieldChange, (int) fieldChangeId);
            case 1:
                return this.onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) fieldChange, (int) fieldChangeId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableList(
            final ObservableList<UGCVideoDetailEntity> ugcVideoDetailEntityH, int dirtyFlag) {
        // Only change id 0 marks bit 1; finer-grained list notifications return false and do not
        // mark this binding dirty.
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNoDateEntity(
            final ObservableField<NoDateEntity> noDateEntityObservableField, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final UGCVideoListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<NoDateEntity> observableNoDate = null;   // view state
        ObservableList<UGCVideoDetailEntity> ugcVideoDetailEntityH = null;   // view data
        ItemBinding ugcVideoItemBinding = null;
        UGCVideoListViewModel viewModel = this.viewModel;
        BindingCommand onTagCallbackVar = null;
        BindingCommand refreshBindingCommand = null;
        BindingCommand loadBindingCommand = null;
        NoDateEntity noDateEntity = null;
        long dirtyFlags2 = 0xFL & dirtyFlags;
        if ((dirtyFlags2 & 0xFL) != 0L) {
            // Mask 0xE means a no-data change, a new view model or a full invalidation; for
            // example, a list change alone gives 1 & 0xE = 0 and skips this read.
            if ((dirtyFlags2 & 0xEL) != 0L) {
                // read viewModel.noDateEntity
                if (viewModel != null) {
                    observableNoDate = viewModel.noDateEntity;
                }
                // Registration follows the current view model's field; a null view model registers
                // null and leaves the no-data entity null.
                this.updateRegistration(1, observableNoDate);
                // read viewModel.noDateEntity.get()
                if (observableNoDate != null) {
                    noDateEntity = observableNoDate.get();
                }
            }
            // Mask 0xD means a list change, a new view model or a full invalidation, and it
            // re-reads the list and item binding together so the adapter always gets a matching
            // pair.
            if ((dirtyFlags2 & 0xDL) != 0L) {
                if (viewModel != null) {
                    ugcVideoDetailEntityH = viewModel.observableList;
                    ugcVideoItemBinding = viewModel.itemBinding;
                }
                this.updateRegistration(0, ugcVideoDetailEntityH);
            }
        }
        // Mask 0xC is a new view model or a full invalidation; without a view model all three
        // commands stay null and are passed on as null.
        if (((dirtyFlags & 0xCL) != 0L) && (viewModel != null)) {
            BindingCommand bindingCommand1;
            BindingCommand bindingCommand2;
            bindingCommand1 = viewModel.onRefreshCommand;
            bindingCommand2 = viewModel.onLoadMoreCommand;
            onTagCallbackVar = viewModel.onTagCallback;
            refreshBindingCommand = bindingCommand1;
            loadBindingCommand = bindingCommand2;
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemImage, onTagCallbackVar, false);
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, refreshBindingCommand, loadBindingCommand);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            this.noDataLayoutBinding.setNoDataEntity(noDateEntity);
        }
        // The layout manager and divider are set only on a full invalidation, because they do not
        // depend on the view model; staggeredGrid(2, 1) gives two vertical columns.
        if ((dirtyFlags & 0x8L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2, 1));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.grid(2));
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ugcVideoItemBinding, ugcVideoDetailEntityH, null, null, null, null);
        }
        // This runs on every pass so the included layout's own pending changes are flushed too.
        ViewDataBinding.executeBindingsOn(this.noDataLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no own pending bits, the included layout's state decides.
        return this.noDataLayoutBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UGCVideoListViewModel) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[]{"no_data_layout"}, new int[]{4}, new int[]{R.layout.no_data_layout});
        viewsWithIds = null;
    }
}
