/*
 * Binds a horizontal list row: the root LinearLayout holds one BetterGesturesRecyclerView whose
 * adapter is fed from the view model's observableItem list and itemBinding. Each of three events
 * sets its own bit in mDirtyFlags and requests a rebind: setting the view model, calling
 * invalidateAll, or a change reported by the registered list. executeBindings then takes and
 * clears those bits under the object's lock and updates only what they touch. The layout manager
 * is installed only on the invalidateAll pass, while the adapter is rebuilt on any of the three
 * bits.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListServiceConnectionViewModel;
import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ralronor.BR;

public class ItemHomeServiceConnectionBindingImpl extends ItemHomeServiceConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHomeServiceConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views, with the root at index 0 and the recycler at
        // index 1; with no id map and no includes, both are found through their binding tags
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeServiceConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observable slots the base class tracks; slot 0 is the
        // one used for the observableItem list.
        super(bindingComponent, root, 1
            , (BetterGesturesRecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are captured, so binding markers do not remain on the
        // live views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first executeBindings pass run even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with just 0x4, the only bit that
                // installs the layout manager; 0x4 also falls inside the 0x7 mask, so the adapter
                // is set on the same pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewsListServiceConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsListServiceConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; for example, once construction has bound, flags of
            // 0x2 rebuild the adapter but skip the layout manager because 0x4 is clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableItem((ObservableList<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableItem(ObservableList<NewsDetailEntity> ViewModelObservableItem, int fieldId) {
        // Only field id 0 counts as a change; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Flags are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableList<NewsDetailEntity> viewModelObservableItem = null;
        ItemBinding<NewsDetailEntity> viewModelItemBinding = null;
        NewsListServiceConnectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both locals stay null, so the list registration is
                // dropped and the adapter receives a null binding and a null list.
                if (viewModel != null) {
                    // read viewModel.observableItem
                    viewModelObservableItem = viewModel.observableItem;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registers the current list in slot 0, replacing any earlier one, so its later
                // changes reach onFieldChange.
                updateRegistration(0, viewModelObservableItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableItem, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
