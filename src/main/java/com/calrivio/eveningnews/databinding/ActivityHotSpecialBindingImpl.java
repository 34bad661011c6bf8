/*
 * Binds a layout holding an image view, a title_tv TextView, a refreshLayout and a RecyclerView to
 * a HotSpecialViewModel. The RecyclerView is filled from the view model's specials list using its
 * specialAdapter item binding. Each change is kept as a bit in mDirtyFlags under the object's
 * lock. requestRebind then leads to executeBindings, which takes and clears the bits and applies
 * only the view updates those bits call for. The constructor ends with invalidateAll, so the first
 * pass sets the click listener, layout manager and divider. A click on the image view comes back
 * through _internalCallbackOnClick, which asks the current view model to finish.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class ActivityHotSpecialBindingImpl extends ActivityHotSpecialBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included here. sViewsWithIds maps views that have ids but no binding
     * expressions to their slots in the bindings array, so title_tv lands in slot 3 and
     * refreshLayout in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a 5-slot array. Slots 0 to 2 hold the bound root,
     * image view and RecyclerView, and slots 3 and 4 come from sViewsWithIds.
     */
    public ActivityHotSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHotSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch; slot 0 is the specials
        // list registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view once the view has been stored.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Must come last. It sets bit 0x4 and requests a rebind, so the first executeBindings pass
        // installs the click listener, layout manager and divider as well as the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind
                // bit. 0x4 alone still passes both masks used in executeBindings (0x7 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings; this binding has no child
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.viewModel id and returns false for any other id, leaving the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x2 so the rebind reads the new value. The view
     * model itself is not observed, only its specials list.
     */
    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when a watched observable changes; local field 0 is the specials list registered by
     * updateRegistration(0, ...).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SpecialEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SpecialEntity> ViewModelObservableList, int fieldId) {
        // Field id 0 marks a change to the list. It sets bit 0x1 and returns true so a rebind
        // follows; other ids are ignored.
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
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SpecialEntity> viewModelObservableList = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calrivio.eveningnews.entity.SpecialEntity> viewModelItemBinding = null;

        // Runs for a list change (0x1), a new view model (0x2) or a full rebind (0x4). With a null
        // view model, both the list and the item binding stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.specials;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.specialAdapter;
                }
                // Re-registers slot 0 on each such pass. A list replaced by a new view model is
                // then watched and the old one dropped, and null clears the slot.
                updateRegistration(0, viewModelObservableList);
        }
        // Only a full rebind sets the click listener, a linear layout manager and a horizontal
        // line manager built from 20 and item_interval_bg. setViewModel alone does not repeat
        // these.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(20,R.color.item_interval_bg));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: adding an item to specials sets only bit 0x1. This line then runs again
            // with the same list and item binding, while the listener and layout manager above are
            // skipped.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel viewModel = mViewModel;



        // A click with no view model set does nothing. sourceId is not checked because this
        // binding creates a single callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
