/*
 * Binds fragment_all_subsciption to a SubscriptionViewModel. It finds the views in the inflated
 * root, watches the model's item list and no-data field, and pushes their values into the
 * RecyclerView, the refresh layout and the included no-data layout. setViewModel, onFieldChange
 * and invalidateAll record each change as a bit in mDirtyFlags under a lock, and each is followed
 * by a scheduled rebind. executeBindings then takes and clears those bits and updates only the
 * views whose masks match. The included NoDataLayoutBinding is invalidated, given the lifecycle
 * owner and executed along with this binding.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralronor.BR;

public class FragmentAllSubsciptionBindingImpl extends FragmentAllSubsciptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are mapped. Slot 1 holds an included no_data_layout whose binding
        // lands in slot 4, which the constructor later casts to NoDataLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {4},
            new int[] {com.ralronor.R.layout.no_data_layout});
        // No view is looked up by id alone, so every slot is filled from view tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calrivio.eveningnews.widget.RefreshSlideLayout mboundView1;
    @NonNull
    private final com.calrivio.eveningnews.databinding.NoDataLayoutBinding mboundView11;

    public FragmentAllSubsciptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllSubsciptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched, matching the cases in onFieldChange: local field 0 is the
        // item list and local field 1 is the no-data field. Slot 3 is the RecyclerView and slot 2
        // is the refresh layout.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find views during mapBindings, so each bound view has its
        // tag cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calrivio.eveningnews.widget.RefreshSlideLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calrivio.eveningnews.databinding.NoDataLayoutBinding) bindings[4];
        // Registers the included binding as a child, so it follows this binding's rebinds.
        setContainedBinding(this.mboundView11);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so the layout manager and all model-driven values are applied
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x8 rather than ORing it in. Every mask in executeBindings includes
                // 0x8, so the next pass still recomputes every branch.
                mDirtyFlags = 0x8L;
        }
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
        // A pending rebind inside the included no-data layout also counts, so callers waiting for
        // idle bindings see it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false, so the caller can try a different binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within masks 0xd, 0xc and 0xe, so a new model refreshes the adapter,
            // the commands and the no-data content together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware values under the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllSubscriptionItems((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SubscriptionDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDateEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllSubscriptionItems(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SubscriptionDetailEntity> ViewModelAllSubscriptionItems, int fieldId) {
        // Only a change reported with field id 0 marks the list dirty. Any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDateEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        // Same rule as for the list, but it sets bit 0x2 for the no-data field.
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
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calrivio.eveningnews.entity.SubscriptionDetailEntity> viewModelMOnItemBind = null;
        com.calrivio.eveningnews.entity.NoDateEntity viewModelNoDateEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SubscriptionDetailEntity> viewModelAllSubscriptionItems = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagersLinear = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> viewModelNoDateEntity = null;

        if ((dirtyFlags & 0x8L) != 0) {

            // The linear layout manager is created only on the full pass (bit 0x8), so a changed
            // item list keeps the existing manager.
            layoutManagersLinear = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear();
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the list, the model and the full pass. For example, a list change
            // sets 0x1, and 0x1 & 0xd is 1, so the adapter is rebuilt. Meanwhile 0x1 & 0xc and 0x1
            // & 0xe are both 0, so the other views are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOnItemBind
                        viewModelMOnItemBind = viewModel.mOnItemBind;
                        // read viewModel.allSubscriptionItems
                        viewModelAllSubscriptionItems = viewModel.allSubscriptionItems;
                    }
                    // Moves the listener for local field 0 onto the current list. With a null
                    // model the list is null and the old registration is dropped.
                    updateRegistration(0, viewModelAllSubscriptionItems);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            // Mask 0xe covers the no-data field, the model and the full pass.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noDateEntity
                        viewModelNoDateEntity = viewModel.noDateEntity;
                    }
                    // Registering before reading means later set() calls on the field reach
                    // onFieldChange as local field 1.
                    updateRegistration(1, viewModelNoDateEntity);


                    if (viewModelNoDateEntity != null) {
                        // read viewModel.noDateEntity.get()
                        viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or an unset field, null is passed to the included layout.
            this.mboundView11.setNoDataEntity(viewModelNoDateEntityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManagersLinear);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the item binding and the list; with a null model both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelMOnItemBind, viewModelAllSubscriptionItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The refresh and load-more commands are attached together whenever the model changes
            // or on the full pass.
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Runs the included layout's pending bindings after its entity was set above, so the new
        // value shows in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allSubscriptionItems
        flag 1 (0x2L): viewModel.noDateEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
