/*
 * Implements the my-report binding. The constructor maps the inflated tree into five slots, links
 * the two included layouts as child bindings and schedules a first full pass. Setting the view
 * model sets a dirty bit. Changes to the model's list and to its no-data field set their own bits
 * through onFieldChange. executeBindings takes and clears those bits under the lock and reads only
 * the model properties whose bits are set. It then re-registers listeners, pushes values into the
 * header, the no-data include and the RecyclerView adapter, and finally runs pending work in both
 * includes.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public class ActivityMyReportBindingImpl extends ActivityMyReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root FrameLayout, 1 the RecyclerView, 2 the header include, 3 the
        // no-data include and 4 the refresh layout. Both includes sit inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "no_data_layout"},
            new int[] {2, 3},
            new int[] {R.layout.layout_header,
                R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout has an id but no bound expressions, so it is registered here only so
        // that it gets slot 4.
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.calrivio.eveningnews.databinding.NoDataLayoutBinding mboundView01;

    public ActivityMyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observed slots: 0 is the header binding, 1 the model's list
        // and 2 its no-data field. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.calrivio.eveningnews.databinding.LayoutHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Once contained, a rebind requested by the header is routed through this binding instead
        // of being scheduled separately.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags that were used to locate bound views are cleared once the views are stored in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.calrivio.eveningnews.databinding.NoDataLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 5 (0x20) and discards earlier bits. Every mask tested in
                // executeBindings includes 0x20, so the next pass reruns every binding, including
                // the one-time RecyclerView setup.
                mDirtyFlags = 0x20L;
        }
        layoutHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has dirty bits or when either include still
            // has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 maps to the child model and 11 to the view model. Any other id returns
        // false, so the caller learns the variable does not belong to this layout.
        if (10 == variableId) {
            setViewChildModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.report.MyReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewChildModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewChildModel) {
        // Stores the reference only. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewChildModel = ViewChildModel;
    }
    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.report.MyReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 overlaps masks 0x36, 0x32, 0x34 and 0x30, so a new model rereads the list,
            // the item binding and the no-data value, and rebinds the header.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's property 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so that they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class request a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.calrivio.eveningnews.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.ReportEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelNoDateEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.calrivio.eveningnews.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        // Only fieldId 0 marks the header dirty. Any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.ReportEntity> ViewModelObservableList, int fieldId) {
        // A list change sets 0x2. That bit matches 0x32 but not 0x34 or 0x30, so only the adapter
        // is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDateEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        // A no-data change sets 0x4. That bit matches only 0x34, so the field is reread and passed
        // to the no-data include.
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
            // The bits are read and cleared in one locked step. A change that arrives during the
            // pass sets new bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.ReportEntity> viewModelObservableList = null;
        com.calrivio.eveningnews.entity.NoDateEntity viewModelNoDateEntityGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calrivio.eveningnews.entity.ReportEntity> viewModelItemBinding = null;
        com.calrivio.eveningnews.ui.report.MyReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> viewModelNoDateEntity = null;

        // Mask 0x36 covers bits 1, 2, 4 and 5, which are every case that needs model properties
        // read.
        if ((dirtyFlags & 0x36L) != 0) {

                // Example: a list-only change gives 0x2 & 0x32 = 0x2, so the list and item binding
                // are read. Since 0x2 & 0x34 = 0, the no-data block below is skipped.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Moves the slot 1 listener to the current list. A null model passes null,
                        // which removes the listener.
                        updateRegistration(1, viewModelObservableList);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noDateEntity
                            viewModelNoDateEntity = viewModel.noDateEntity;
                        }
                        updateRegistration(2, viewModelNoDateEntity);


                        // When the field itself is null, the value stays null and the no-data
                        // include receives null.
                        if (viewModelNoDateEntity != null) {
                            // read viewModel.noDateEntity.get()
                            viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                        }
                }
        }
        // Mask 0x30: the header is rebound only when the model reference changes or on a full
        // invalidation, not on list or no-data changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView01.setNoDataEntity(viewModelNoDateEntityGet);
        }
        // Only invalidateAll sets 0x20, so the linear layout manager and the divider (20,
        // item_interval_bg) are applied once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, 
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, 
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(20, R.color.item_interval_bg));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The four trailing arguments are passed as null. The item binding and the list are
            // both null when there is no model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // The includes run after this binding so that they see the values set above in the same
        // pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.noDateEntity
        flag 3 (0x8L): viewChildModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
