/*
 * Binds fragment_news_list to a NewsListViewModel by filling the RecyclerView and the included
 * no-data view. setViewModel, the observable list listener and the no-data field listener each set
 * one bit in mDirtyFlags: 0x1 for a list change, 0x2 for a no-data change and 0x4 for a new model,
 * with 0x8 marking a full invalidation. executeBindings reads and clears those bits, then runs
 * only the updates whose mask overlaps them. The refresh layout is only held as a reference here
 * and receives no bound values. The included binding follows this one's invalidation, lifecycle
 * owner and binding pass.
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
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 includes no_data_layout into slot 3. The refresh layout is found by its id and
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RefreshSlideLayout mboundView1;
    @NonNull
    private final NoDataLayoutBinding mboundView11;

    public FragmentNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed local fields are the list (slot 0) and the no-data field (slot 1). Slot
        // 2 is the RecyclerView and slot 4 the refresh layout.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RefreshSlideLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (NoDataLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // The refresh layout's tag is not cleared, since it was found by id and nothing in
        // executeBindings sets it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough, because it overlaps masks 0xd and 0xe as well as the
                // layout manager check.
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
        // Counts the include as pending too, since its pass runs from executeBindings here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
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
            // Bit 0x4 overlaps 0xd and 0xe, so the list, adapter, item binding and no-data field
            // are re-read. The layout manager waits for 0x8.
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
        // The slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        // Only fieldId 0 sets bit 0x2.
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
        // Clearing under the lock keeps bits set by other threads during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsListAdapter viewModelMNewsListAdapter = null;
        ObservableList<MultiItemViewModel> viewModelObservableList = null;
        NoDateEntity viewModelNoDateEntityGet = null;
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        NewsListViewModel viewModel = mViewModel;
        ObservableField<NoDateEntity> viewModelNoDateEntity = null;

        // 0xf covers all four bits. The nested masks decide which reads actually happen.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a list change alone gives 0x1. Since 0x1 & 0xd = 1 the adapter is reset,
            // but 0x1 & 0xe = 0 so the no-data entity is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mNewsListAdapter
                    viewModelMNewsListAdapter = viewModel.mNewsListAdapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }

                // Moves the slot 0 listener to the current list, or to null with no view model.
                updateRegistration(0, viewModelObservableList);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDateEntity
                        viewModelNoDateEntity = viewModel.noDateEntity;
                    }
                // Registered before get(), so later changes to the field reach onFieldChange.
                updateRegistration(1, viewModelNoDateEntity);


                    if (viewModelNoDateEntity != null) {
                        // read viewModel.noDateEntity.get()
                        viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the current value, which is null when the view model or the field is null.
            this.mboundView11.setNoDataEntity(viewModelNoDateEntityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A new linear manager is built only on a full invalidation, not when the view model
            // is replaced.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelMNewsListAdapter, null, null, null);
        }
        // Runs the include's pass after the no-data entity has been handed to it.
        executeBindingsOn(mboundView11);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
