/*
 * Concrete binding for the view-pager layout: it pushes the view model's pages into the ViewPager
 * and wires its page-selected command. Setters and the observable item list each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * instance lock and reapplies only the bindings whose masks overlap. Bit 0x1 is the item list, 0x2
 * the adapter, 0x4 the view model and 0x8 a full invalidation. The item list is watched in
 * registration slot 0, so edits to it come back through onFieldChange.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab strip has an id but no binding expression, so it is recorded here for
        // mapBindings to place in slot 2 instead of locating it through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the hierarchy: slot 0 is the root
        // LinearLayout, 1 the ViewPager and 2 the tab strip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's observable item list, tracked at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find views during mapBindings are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate bit, so the first pass
        // applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches both the 0xf and 0xc masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This layout includes no
            // other bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves state untouched and returns false. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (BR.adapter == variableId) {
            setAdapter((com.calrivio.eveningnews.ui.viewpager.adapter.ViewPagerBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.calrivio.eveningnews.ui.viewpager.adapter.ViewPagerBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 matches the 0xf mask but not 0xc, so the pager adapter is rebound while the
            // page-selected listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both the 0xf and 0xc masks, so a new view model rebinds the pager
            // contents and the page-selected command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable. Any other slot reports no change.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerItemViewModel> ViewModelItems, int fieldId) {
        // Only field id 0 marks the list dirty. Returning true tells the base class the change
        // needs a rebind.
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
            // Snapshots and clears under the lock, so a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.ui.viewpager.adapter.ViewPagerBindingAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles<com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerItemViewModel> viewModelPageTitles = null;
        androidx.databinding.ObservableList<com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerItemViewModel> viewModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> viewModelOnPageSelectedCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerItemViewModel> viewModelItemBinding = null;
        com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model every value read here stays null and is passed on as is.
                if (viewModel != null) {
                    // read viewModel.pageTitles
                    viewModelPageTitles = viewModel.pageTitles;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.onPageSelectedCommand
                    viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the list listener to the current list, or drops it when the list is null,
                // so a replaced list stops triggering rebinds.
                updateRegistration(0, viewModelItems);
        }
        // Example: an item edit gives flags 0x1. Since 0x1 & 0xf is nonzero, the adapter receives
        // the list again; since 0x1 & 0xc is zero, the page-selected wiring is skipped.
        if ((0xfL & dirtyFlags) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, adapter, viewModelPageTitles);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebinds the pager's page-change handling with the view model's page-selected
            // command. This runs only when the view model changes or on full invalidation.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, viewModelOnPageSelectedCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
