/*
 * Concrete binding for framgent_comm_manage. It drives a RecyclerView from the view model's list,
 * shows or hides an edit-mode row, wires the refresh, load-more, select-all and delete commands,
 * and feeds a no-data entity into an included no_data_layout binding. Changes set bits in
 * mDirtyFlags: 0x1 items list, 0x2 edit-mode flag, 0x4 no-data entity, 0x8 view model and 0x10
 * full invalidation. executeBindings clears those bits under the lock and applies each view update
 * whose mask overlaps them. The included binding is invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.R;

public class FramgentCommManageBindingImpl extends FramgentCommManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The FrameLayout in slot 1 hosts an include of no_data_layout whose
        // binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {7},
            new int[] { R.layout.no_data_layout});
        // No views are captured by id alone; every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.calrivio.eveningnews.databinding.NoDataLayoutBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FramgentCommManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot map: 0 root LinearLayout, 1 FrameLayout, 2 refresh layout, 3 RecyclerView, 4
        // edit-mode LinearLayout, 5 CheckBox, 6 TextView, 7 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FramgentCommManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the items list (0), the edit-mode flag (1) and the no-data entity
        // (2).
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.allSelectCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calrivio.eveningnews.databinding.NoDataLayoutBinding) bindings[7];
        // Attaches the included binding to this binding as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c
                // and 0x10), so this one bit forces a full pass.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own bindings rerun too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because that work runs from this
        // binding's executeBindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the view-model variable, the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.mine.CommManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.mine.CommManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x18, 0x1a and 0x1c masks, so a new view model refreshes the
            // list, commands, edit-mode row and no-data view. The layout manager is not refreshed,
            // because it needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that this binding and the included binding share the same
        // lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsList((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNoDateEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsList(androidx.databinding.ObservableList<java.lang.Object> ViewModelItemsList, int fieldId) {
        // Only field id 0 is acted on. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(androidx.databinding.ObservableBoolean ViewModelIsEditMode, int fieldId) {
        // 0x2 reaches only the 0x1a mask, so toggling edit mode recomputes just the row's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDateEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        // 0x4 reaches only the 0x1c mask, which re-reads the entity for the included layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock. Bits set by a change during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.Object> viewModelItemsList = null;
        com.calrivio.eveningnews.entity.NoDateEntity viewModelNoDateEntityGet = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> viewModelNoDateEntity = null;
        int viewModelIsEditModeViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.calrivio.eveningnews.ui.mine.CommManageViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagersLinear = null;
        boolean viewModelIsEditModeGet = false;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBind = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAllSelectClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDeleteClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsEditMode = null;

        if ((dirtyFlags & 0x10L) != 0) {
                // A linear layout manager factory is created only on full invalidation, so a new
                // view model keeps the existing manager.
                layoutManagersLinear = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear();
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // The items list and the item-binding map are read together, because the RecyclerView
            // adapter needs both.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsList
                        viewModelItemsList = viewModel.itemsList;
                        // read viewModel.itemBind
                        viewModelItemBind = viewModel.itemBind;
                    }
                    // Registers slot 0 on the current list. A null view model unregisters it.
                    updateRegistration(0, viewModelItemsList);
            }
            // Commands are plain fields, not observables, so only a new view model or a full
            // invalidation re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onAllSelectClickCommand
                        viewModelOnAllSelectClickCommand = viewModel.onAllSelectClickCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onDeleteClickCommand
                        viewModelOnDeleteClickCommand = viewModel.onDeleteClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelIsEditMode = viewModel.isEditMode;
                    }
                    // Observes the edit-mode flag so that toggles come back through onFieldChange
                    // slot 1.
                    updateRegistration(1, viewModelIsEditMode);


                    // A null flag or null view model leaves the value false, which maps to GONE
                    // below.
                    if (viewModelIsEditMode != null) {
                        // read viewModel.isEditMode.get()
                        viewModelIsEditModeGet = viewModelIsEditMode.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsEditModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isEditMode.get() ? View.VISIBLE : View.GONE
                    viewModelIsEditModeViewVISIBLEViewGONE = ((viewModelIsEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDateEntity
                        viewModelNoDateEntity = viewModel.noDateEntity;
                    }
                    // Observes the entity holder so that a set() on it comes back through slot 2.
                    updateRegistration(2, viewModelNoDateEntity);


                    if (viewModelNoDateEntity != null) {
                        // read viewModel.noDateEntity.get()
                        viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                    }
            }
        }
        // Example: setting isEditMode to true gives flags 0x2. Since 0x2 & 0x1a is nonzero, the
        // row becomes VISIBLE. Since 0x2 & 0x19 and 0x2 & 0x18 are zero, the adapter and the
        // commands are untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
        }
        // The click, refresh and load-more handlers are rebound together because all four commands
        // are read under the same 0x18 mask.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.allSelectCb, viewModelOnAllSelectClickCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnDeleteClickCommand, false);
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManagersLinear);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Converts the OnItemBindClass to an ItemBinding before handing it and the list to the
            // RecyclerView adapter binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<java.lang.Object>toItemBinding(viewModelItemBind), viewModelItemsList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the unwrapped entity, which is null when either the holder or the view model
            // is null.
            this.mboundView11.setNoDataEntity(viewModelNoDateEntityGet);
        }
        // Runs the included binding's pending work after its variable is set above, so it shows
        // the new entity in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
