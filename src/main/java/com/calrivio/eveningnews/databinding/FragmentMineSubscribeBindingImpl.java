/*
 * Binds a layout to a NewsListViewModel. The layout has a linear root, a refresh slide container
 * holding an included no-data view, a SmartRefreshLayout and a RecyclerView. setViewModel and the
 * two field listeners each set one bit in mDirtyFlags and ask for a rebind. executeBindings then
 * takes the bits and updates only the views whose mask overlaps them: 0x1 is a list change, 0x2 a
 * no-data field change, 0x4 a new view model and 0x8 a full invalidation. The included no-data
 * binding gets the same invalidation, pending-binding check, lifecycle owner and binding pass.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListAdapter;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.widget.RefreshSlideLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMineSubscribeBindingImpl extends FragmentMineSubscribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots. Slot 1, the refresh slide container, includes
        // no_data_layout, and that binding lands in slot 4. sViewsWithIds is null, so no view is
        // mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {4},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RefreshSlideLayout mboundView1;
    @NonNull
    private final NoDataLayoutBinding mboundView11;

    public FragmentMineSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the view model's list and slot 1
        // its no-data field. Slot 3 is the RecyclerView and slot 2 the refresh layout.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RefreshSlideLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (NoDataLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x8, which overlaps every mask in executeBindings, so the first pass
        // sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x8 alone already overlaps
                // masks 0xd, 0xe and 0xc.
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
        // The include's own pending work counts too, since its pass runs from this binding's
        // executeBindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted. Any other id returns false, telling the caller the variable does
        // not belong here.
        if (11 == variableId) {
            setViewModel((NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 overlaps 0xd, 0xe and 0xc. A new model therefore re-reads the adapter, list,
            // item binding, no-data field and both commands, but the layout manager is left as it
            // is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list, 1 for the no-data
        // field. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a fieldId of 0 marks the list dirty, as bit 0x1. Other ids return false and set no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        // The same rule applies to the no-data field, using bit 0x2.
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
        // The flags are read and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsListAdapter viewModelMNewsListAdapter = null;
        ObservableList<MultiItemViewModel> viewModelObservableList = null;
        NoDateEntity viewModelNoDateEntityGet = null;
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelOnRefreshCommand = null;
        LayoutManagers.LayoutManagerFactory layoutManagersLinear = null;
        NewsListViewModel viewModel = mViewModel;
        BindingCommand viewModelOnLoadMoreCommand = null;
        ObservableField<NoDateEntity> viewModelNoDateEntity = null;

        // Only a full invalidation (0x8) builds the linear layout manager.
        if ((dirtyFlags & 0x8L) != 0) {
                layoutManagersLinear = LayoutManagers.linear();
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a no-data change alone gives flags 0x2. Since 0x2 & 0xd = 0, the adapter
            // and list are not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mNewsListAdapter
                    viewModelMNewsListAdapter = viewModel.mNewsListAdapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }

                // Re-registers slot 0 on the current list, or on null when there is no view model.
                updateRegistration(0, viewModelObservableList);
            }

                // Mask 0xc means the commands are re-read only on a new view model or a full
                // invalidation, never on list or no-data updates.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        }
                }
            // The field is registered in slot 1 before its value is read, so later changes to it
            // call onFieldChange.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDateEntity
                        viewModelNoDateEntity = viewModel.noDateEntity;
                    }
                updateRegistration(1, viewModelNoDateEntity);


                    if (viewModelNoDateEntity != null) {
                        // read viewModel.noDateEntity.get()
                        viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                    }
            }
        }
        // The include receives the field's current value, or null when the view model or the field
        // is null.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView11.setNoDataEntity(viewModelNoDateEntityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, layoutManagersLinear);
        }
        // The item binding, list and adapter all come from the same view model read.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelMNewsListAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Runs the included binding's pass after the no-data entity has been pushed into it.
        executeBindingsOn(mboundView11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
