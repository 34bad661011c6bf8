/*
 * Data binding for an event list screen backed by EventViewModel. A LinearLayout root holds a
 * FrameLayout, which contains an included no-data layout, a SmartRefreshLayout and a RecyclerView.
 * Observable changes and setters set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits, reads from the view model only the values they cover, and pushes
 * those values to the adapter, the refresh listeners and the include.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class EventListBinding extends ViewDataBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Five binding slots; the include sits inside slot 1 (the FrameLayout), and its binding is
        // stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"no_data_layout"},
                new int[]{4},
                new int[]{R.layout.no_data_layout});
        sViewsWithIds = null;
    }
    
    private final LinearLayout linearContainer;
    private final FrameLayout frameContainer;
    private final NoDataLayoutBinding noDataLayout;
    /**
     * Bit 1 means the items list changed, 2 means the noDateEntity value changed, 4 means a new
     * view model, and 8 means a full invalidation. The field starts with all bits set until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public EventListBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private EventListBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 2 is the number of observable slots watched (local ids 0 and 1); slots 3 and 2 become
        // the base's recyclerView and refreshLayout.
        super(
                bindingComponent,
                root,
                2,
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2]);
        this.linearContainer = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.linearContainer.setTag((Object) null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag((Object) null);
        this.noDataLayout = (NoDataLayoutBinding) bindings[4];
        setContainedBinding(this.noDataLayout);
        this.recyclerView.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included layout can have pending work even when this binding's own flags are clear.
        if (this.noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 falls inside every mask that
            // executeBindings tests, so everything rebinds anyway.
            this.mDirtyFlags = 8L;
        }
        this.noDataLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the items list and
        // 1 is the noDateEntity field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((androidx.databinding.ObservableList<EventInfoEntity>) object, fieldId);
            case 1:
                return onChangeViewModelNoDateEntity(
                        (ObservableField<NoDateEntity>) object,
                        fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<EventInfoEntity> viewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true tells the base to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelNoDateEntity(
            ObservableField<NoDateEntity> viewModelNoDateEntity,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // reported as unhandled.
        if (18 == variableId) {
            setViewModel((EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(EventViewModel ViewModel) {
        super.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is part of masks 0xd, 0xc and 0xe, so a new model causes every value to be
            // read again.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EventViewModel ViewModel = super.viewModel;
        OnItemBind<EventInfoEntity> ViewModelItemsItemBinding = null;
        BindingCommand ViewModelOnRefreshCommand = null;
        NoDateEntity ViewModelNoDateEntityGet = null;
        BindingCommand ViewModelOnLoadMoreCommand = null;
        BindingRecyclerViewAdapter ViewModelOnItemClick = null;
        androidx.databinding.ObservableList<EventInfoEntity> ViewModelItems = null;
        ObservableField<NoDateEntity> ViewModelNoDateEntity = null;
        
        if ((dirtyFlags & 0xfL) != 0) {
            
            // 0xd covers bits 1, 4 and 8. updateRegistration moves the list observer to the
            // current list, or drops it when the model is null.
            if ((dirtyFlags & 0xdL) != 0) {
                
                    if (ViewModel != null) {
                        ViewModelItemsItemBinding = ViewModel.itemBinding;
                        ViewModelOnItemClick = ViewModel.onItemClick;
                        ViewModelItems = ViewModel.items;
                    }
                    this.updateRegistration(0, ViewModelItems);
            }
            // 0xc covers only bits 4 and 8. The commands are plain fields that nobody observes, so
            // they are read again only for a new model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                
                    if (ViewModel != null) {
                        ViewModelOnRefreshCommand = ViewModel.onRefreshCommand;
                        ViewModelOnLoadMoreCommand = ViewModel.onLoadMoreCommand;
                    }
            }
            // 0xe covers bits 2, 4 and 8. A null model or a null field leaves the value null, and
            // that null is passed to the include.
            if ((dirtyFlags & 0xeL) != 0) {
                
                    if (ViewModel != null) {
                        ViewModelNoDateEntity = ViewModel.noDateEntity;
                    }
                    updateRegistration(1, ViewModelNoDateEntity);
                
        
                if (ViewModelNoDateEntity != null) {
                    ViewModelNoDateEntityGet = ViewModelNoDateEntity.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.noDataLayout.setNoDataEntity(ViewModelNoDateEntityGet);
        }
        // Only a full invalidation sets the layout manager; replacing the model keeps the existing
        // one.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, a change to the items list sets bit 1, which matches 0xd, so the
            // adapter is set again with the current item binding, list and click handler.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(ViewModelItemsItemBinding), ViewModelItems, ViewModelOnItemClick, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
        }
        // Runs the include's own pending bindings now, so the setNoDataEntity value shows in the
        // same pass.
        executeBindingsOn(this.noDataLayout);
    }
    
}
