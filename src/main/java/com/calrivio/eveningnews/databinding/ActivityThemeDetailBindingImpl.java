/*
 * Keeps the theme detail screen's views in step with a ThemeDetailViewModel through a bit set of
 * dirty flags. setViewModel and the two observable callbacks only set bits and ask for a rebind.
 * The data binding runtime later calls executeBindings, which takes and clears the bits under the
 * instance lock. It then reads just the view model members those bits cover and pushes them into
 * the views through binding adapters. The observableTheme field and the observableList list sit in
 * local field slots 0 and 1 and are re-registered on each pass that touches them, so changes
 * inside them also mark bits; bit 0x8 is set only by invalidateAll and forces every block to run.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public class ActivityThemeDetailBindingImpl extends ActivityThemeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that take no expressions fixed slots 9 to 13 of the 14-entry array that
     * mapBindings fills, so the constructor can hand them to the base class by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.collapsing_layout, 10);
        sViewsWithIds.put(R.id.iv_head_bg, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Not passed to the base constructor, so it is held here for the join-in click command that
     * executeBindings attaches.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityThemeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root once and returns the 14 views that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityThemeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two ids that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view has been looked up, and setRootTag then gives
        // the root its own tag so the binding can be found from it.
        this.ivUserHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreMenuBtn.setTag(null);
        this.recyclerView.setTag(null);
        this.tvClockIn.setTag(null);
        this.tvDistance.setTag(null);
        this.tvHeatValue.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last so that the first pass binds everything; it also replaces the all-ones field
        // initializer with just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 falls inside every mask tested in
                // executeBindings (0xc, 0xd, 0xe, 0xf), so one pass refreshes all views, and it is
                // the only bit that sets the layout manager.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the executeBindings pass
            // that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the id setViewModel reports, is accepted; any other id returns false and
        // leaves the binding unchanged.
        if (11 == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.ThemeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.ThemeDetailViewModel ViewModel) {
        // The views do not change here: the 0x4 bit and requestRebind defer the work to
        // executeBindings, which will re-read the commands, the list and the theme.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for observableTheme and 1 for
        // observableList; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableTheme((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.ThemeEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableTheme(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.ThemeEntity> ViewModelObservableTheme, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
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
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so a null view model or a null theme leaves the views
        // set to these defaults.
        java.lang.String viewModelObservableThemeHeatValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickJoinInDynamic = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelObservableThemeGetDefaultHeadImg = 0;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.ThemeEntity> viewModelObservableTheme = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickClockIn = null;
        java.lang.String viewModelObservableThemeTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickShare = null;
        com.calrivio.eveningnews.entity.ThemeEntity viewModelObservableThemeGet = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        com.calrivio.eveningnews.ui.dynamic.ThemeDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelObservableThemeCoverImage = null;

        // Example: a change inside observableTheme sets only 0x1. 0x1 & 0xd is nonzero, so the
        // theme views refresh, but 0x1 & 0xc and 0x1 & 0xe are zero, so the click commands and the
        // adapter are left as they were.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickJoinInDynamic
                    viewModelOnClickJoinInDynamic = viewModel.onClickJoinInDynamic;
                    // read viewModel.onClickClockIn
                    viewModelOnClickClockIn = viewModel.onClickClockIn;
                    // read viewModel.onClickShare
                    viewModelOnClickShare = viewModel.onClickShare;
                }
            }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Runs whether or not the list is null, so slot 1 always follows the
                        // current view model's list.
                        updateRegistration(1, viewModelObservableList);
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.observableTheme
                            viewModelObservableTheme = viewModel.observableTheme;
                        }
                        updateRegistration(0, viewModelObservableTheme);


                        if (viewModelObservableTheme != null) {
                            // read viewModel.observableTheme.get()
                            viewModelObservableThemeGet = viewModelObservableTheme.get();
                        }


                        // With no theme entity the four values stay null or 0 and are still pushed
                        // to the views below.
                        if (viewModelObservableThemeGet != null) {
                            // read viewModel.observableTheme.get().heatValue
                            viewModelObservableThemeHeatValue = viewModelObservableThemeGet.getHeatValue();
                            // read viewModel.observableTheme.get().defaultHeadImg
                            androidxDatabindingViewDataBindingSafeUnboxViewModelObservableThemeGetDefaultHeadImg = viewModelObservableThemeGet.getDefaultHeadImg();
                            // read viewModel.observableTheme.get().coverImage
                            viewModelObservableThemeCoverImage = viewModelObservableThemeGet.getCoverImage();
                            // read viewModel.observableTheme.get().title
                            viewModelObservableThemeTitle = viewModelObservableThemeGet.getTitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // tvDistance gets the whole entity rather than one field, and ivUserHead receives both
            // the cover image and defaultHeadImg.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.ivUserHead, viewModelObservableThemeCoverImage, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableThemeGetDefaultHeadImg);
            com.calrivio.eveningnews.binding.textview.TextViewAdapter.setTextDistance(this.tvDistance, viewModelObservableThemeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatValue, viewModelObservableThemeHeatValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelObservableThemeTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnClickJoinInDynamic, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreMenuBtn, viewModelOnClickShare, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvClockIn, viewModelOnClickClockIn, false);
        }
        // Only 0x8 reaches this block, so the linear layout manager is set on the initial pass and
        // after invalidateAll, not when the view model is swapped.
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Re-run when the view model or its list changes; the item binding and the list come
            // from the same view model read.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableTheme
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
