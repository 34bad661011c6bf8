/*
 * Connects a refreshable list to its view model and drives an embedded no-data layout. Setting the
 * view model, a change in the items list, or a change in the no-data field raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits, rebinds
 * the affected views, and finally runs the embedded binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the embedded binding, so the two stay
 * in step.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class FragmentEventListBindingImpl extends FragmentEventListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. The view in slot 1 contains one include of no_data_layout,
        // whose binding fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {4},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentLayout;
    @NonNull
    private final com.calrivio.eveningnews.databinding.NoDataLayoutBinding noDataLayout;

    /**
     * mapBindings fills the 5 slots: 0 root, 1 content frame, 2 refresh layout, 3 list, and 4 the
     * embedded binding.
     */
    public FragmentEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are local id 0, viewModel.items, and local id 1,
        // viewModel.noDateEntity.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.noDataLayout = (com.calrivio.eveningnews.databinding.NoDataLayoutBinding) bindings[4];
        // Registers the embedded binding as a child so it follows this binding's lifecycle
        // handling.
        setContainedBinding(this.noDataLayout);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask tested in executeBindings, so the next pass rebinds
                // everything; the embedded binding is invalidated too.
                mDirtyFlags = 0x8L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the embedded layout also counts, even when this binding has no
        // dirty bits.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model rebinds the adapter, the
            // refresh listeners and the no-data entity. Only the one-time layout manager setup is
            // skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the embedded binding observes with the same lifecycle as this
        // one.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the items list and local id 1 is the no-data field; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.EventInfoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDateEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.EventInfoEntity> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets 0x1. Example: if the list reports a change with fieldId 0, 0x1 is
        // set, and the next pass reruns only the adapter block (0x1 & 0xd is non-zero, while 0x1 &
        // 0xc and 0x1 & 0xe are zero).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDateEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        // Sets 0x2, which only mask 0xe tests, so just the no-data entity is pushed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive mid-pass set fresh bits
            // and get a later pass.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.calrivio.eveningnews.entity.EventInfoEntity> viewModelMOnItemBind = null;
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.EventInfoEntity> viewModelItems = null;
        com.calrivio.eveningnews.entity.NoDateEntity viewModelNoDateEntityGet = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.event.adapter.EventListAdapter viewModelMEventListAdapter = null;
        boolean viewModelJavaLangObjectNull = false;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> viewModelNoDateEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is items (0x1), viewModel (0x4) or initial (0x8); the item binder, adapter
                // and list are read together because one adapter call takes all three.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelMOnItemBind = viewModel.mOnItemBind;
                    }
                    if (viewModel != null) {
                        // read viewModel.mEventListAdapter
                        viewModelMEventListAdapter = viewModel.mEventListAdapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Watches the current list, or nothing if it is null, so list changes trigger
                    // the adapter rebind.
                    updateRegistration(0, viewModelItems);
                }
                // 0xc is viewModel or initial only; the refresh and load-more commands change only
                // with the view model.
                if ((dirtyFlags & 0xcL) != 0) {



                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
                }
                // 0xe is noDateEntity (0x2), viewModel or initial.
                if ((dirtyFlags & 0xeL) != 0) {



                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.noDateEntity
                        viewModelNoDateEntity = viewModel.noDateEntity;
                    }
                    // Watches the current no-data field, or nothing when it is null, so a set() on
                    // it raises 0x2.
                    updateRegistration(1, viewModelNoDateEntity);


                    if (viewModelNoDateEntity != null) {
                        // read viewModel.noDateEntity.get()
                        viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the entity, which may be null, to the embedded binding; that binding applies
            // it when executeBindingsOn runs at the end of this pass.
            this.noDataLayout.setNoDataEntity(viewModelNoDateEntityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A linear layout manager is set only on the initial pass and is kept when the view
            // model changes.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Rebinds the adapter with the current item binder, list and adapter instance; the
            // last three arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelMOnItemBind), viewModelItems, viewModelMEventListAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Wires pull-to-refresh and load-more to the view model's two commands; both are null
            // when there is no view model.
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Runs last, so the embedded layout sees the entity set above in the same pass.
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.noDateEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
