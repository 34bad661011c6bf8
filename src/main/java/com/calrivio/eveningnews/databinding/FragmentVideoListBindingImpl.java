/*
 * Binds a VideoListViewModel to a layout holding a refresh layout, a RecyclerView, a skeleton
 * placeholder and an included no-data layout, using a dirty-flag bitmask. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings then claims the bits under the
 * lock and refreshes only the views whose inputs they mark. The items list and the no-data field
 * are observed through slots 0 and 1, and the view model's own adapter instance is handed to the
 * RecyclerView together with its items. invalidateAll must run before the first pass for the views
 * to receive values.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

public class FragmentVideoListBindingImpl extends FragmentVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots: 0 is the root LinearLayout, 1 the refresh-slide layout, 2 the refresh
        // layout, 3 the RecyclerView, 4 the no_data_layout included inside slot 1, and 5 the
        // skeleton layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {4},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The skeleton layout has no binding tag, so mapBindings places it in slot 5 by its view
        // id.
        sViewsWithIds.put(R.id.skeletonLayout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calrivio.eveningnews.widget.RefreshSlideLayout mboundView1;
    @NonNull
    private final com.calrivio.eveningnews.databinding.NoDataLayoutBinding mboundView11;

    public FragmentVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six-slot array that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots handled by onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calrivio.eveningnews.widget.RefreshSlideLayout) bindings[1];
        // Clears the lookup tag. The skeleton layout is left untouched because it was found by id.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calrivio.eveningnews.databinding.NoDataLayoutBinding) bindings[4];
        // Makes the included no-data binding a child, so its rebinds follow this binding.
        setContainedBinding(this.mboundView11);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so that the view can later return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it is contained in 0xf, 0xd, 0xc and 0xe, so the first
                // pass reads every view-model field.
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
        // Pending work in the included binding also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.video.VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.video.VideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in 0xd, 0xc and 0xe, so swapping the view model refreshes the
            // adapter, the commands and the no-data view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this owner for its lifecycle-aware observation.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the items list and slot 1 the no-data field, matching the
        // updateRegistration calls below. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDateEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelItems, int fieldId) {
        // A notification with any field id other than 0 is ignored. True asks the base class to
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelNoDateEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 matches only mask 0xe, so a no-data change leaves the adapter and the
            // commands alone.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means updates arriving during this pass
            // set new bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.ui.video.adapter.VideoListRecycleViewAdapter viewModelMAdapter = null;
        com.calrivio.eveningnews.entity.NoDateEntity viewModelNoDateEntityGet = null;
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelItemBinding = null;
        com.calrivio.eveningnews.ui.video.VideoListViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> viewModelNoDateEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: an items change sets 0x1; 0x1 & 0xd is nonzero, so this block runs, while
            // the 0xc and 0xe blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAdapter
                        viewModelMAdapter = viewModel.mAdapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Moves the slot 0 listener to the current items list. A null view model gives
                    // null here, so the previous list is no longer watched.
                    updateRegistration(0, viewModelItems);


            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDateEntity
                        viewModelNoDateEntity = viewModel.noDateEntity;
                    }
                    // Re-registers slot 1 so that replacing the ObservableField still drives bit
                    // 0x2.
                    updateRegistration(1, viewModelNoDateEntity);


                    if (viewModelNoDateEntity != null) {
                        // read viewModel.noDateEntity.get()
                        viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Set before executeBindingsOn at the end, so the included layout applies the value in
            // the same pass.
            this.mboundView11.setNoDataEntity(viewModelNoDateEntityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Unlike the subscribe-news binding, this passes the view model's mAdapter, so the
            // RecyclerView uses that adapter instance.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, viewModelMAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both listeners are applied together because both commands are read under mask 0xc.
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Flushes the included binding after its entity has been set above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.noDateEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
