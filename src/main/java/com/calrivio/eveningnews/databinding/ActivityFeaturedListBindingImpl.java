/*
 * Connects a featured-list view model to its screen: the date, weather and temperature texts, two
 * click targets, a pull-to-refresh layout and a list. Changes to the view model's observables, or
 * a new view model, set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes those bits, re-reads only the affected view model fields, moves its observers onto
 * the current observables, and pushes the values into the views. invalidateAll sets the one bit
 * that every check in executeBindings includes, so the pass after construction fills every view,
 * including the list's layout manager.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

public class ActivityFeaturedListBindingImpl extends ActivityFeaturedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by tag; each id maps to a slot from 8 to 14 in
        // the array mapBindings fills, after slots 0 to 7, which the constructor reads as the
        // tagged, bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.collapsing_layout, 9);
        sViewsWithIds.put(R.id.bg_iv, 10);
        sViewsWithIds.put(R.id.weather_logo, 11);
        sViewsWithIds.put(R.id.logo_iv, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.title_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image whose clicks run the view model's voicePlayClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * List that gets a linear layout manager on full passes and an adapter built from the view
     * model's items and mItemBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    /**
     * mapBindings walks the view tree under root and fills a 15-slot array, placing tagged views
     * by their tag index and the other views through sViewsWithIds; the private constructor then
     * unpacks that array.
     */
    public ActivityFeaturedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFeaturedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, matching ids 0 to 3 in
        // onFieldChange and updateRegistration; the casts hand array slots to the base class in
        // its parameter order.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Once each bound view is captured, the tag used to find it is cleared.
        this.dateTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.moreMenuButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.temperature.setTag(null);
        this.weatherTv.setTag(null);
        // Tags root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; the layout manager is only set in a pass that carries bit
        // 0x20, and only invalidateAll sets that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask executeBindings tests (for
                // example 0x20 & 0x31 = 0x20), so this single bit forces every read and every view
                // update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read takes the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the 0x20-only one, so a new view model refreshes
            // texts, commands, the list and registrations, but keeps the existing layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 dateStr, 1 weatherStr, 2
        // temperatureStr, 3 items. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeatherStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTemperatureStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDateStr, int fieldId) {
        // Only fieldId 0 marks the text dirty; returning true reports that the change needs a
        // rebind, and false ignores it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherStr(androidx.databinding.ObservableField<java.lang.String> ViewModelWeatherStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        // The list slot follows the same rule: fieldId 0 sets bit 0x8, which the 0x38 checks in
        // executeBindings pick up to reset the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass, rather than being wiped out by a later
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDateStr = null;
        java.lang.String viewModelWeatherStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelMItemBinding = null;
        java.lang.String viewModelDateStrGet = null;
        java.lang.String viewModelTemperatureText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagersLinear = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVoicePlayClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeatherStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureStr = null;
        java.lang.String viewModelTemperatureStrGet = null;
        // Read once into a local, so the whole pass works on one view model.
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // Commands are re-read only for a new view model (0x10) or a full pass (0x20).
                // They are plain fields, not observables, so they need no registration.
                if ((dirtyFlags & 0x30L) != 0) {
                    // With a null view model every local stays null, and the views below receive
                    // null commands and texts.
                    if (viewModel != null) {
                        // read viewModel.shareClick
                        viewModelShareClick = viewModel.shareClick;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.voicePlayClick
                        viewModelVoicePlayClick = viewModel.voicePlayClick;
                    }
                }

            // LayoutManagers.linear() runs only on a full pass, so the list keeps its layout
            // manager when the view model is replaced.
            if ((dirtyFlags & 0x20L) != 0) {
                // read LayoutManagers.linear()
                layoutManagersLinear = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear();
            }


                }

            // Mask 0x31 covers a dateStr change, a new view model, or a full pass.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dateStr
                    viewModelDateStr = viewModel.dateStr;
                }
                // updateRegistration moves slot 0's listener to the current dateStr, or drops it
                // when that field is null, so the observable of a replaced view model no longer
                // triggers rebinds here.
                updateRegistration(0, viewModelDateStr);


                        if (viewModelDateStr != null) {
                            // read viewModel.dateStr.get()
                            viewModelDateStrGet = viewModelDateStr.get();
                        }
                }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weatherStr
                    viewModelWeatherStr = viewModel.weatherStr;
                }
                updateRegistration(1, viewModelWeatherStr);


                        if (viewModelWeatherStr != null) {
                            // read viewModel.weatherStr.get()
                            viewModelWeatherStrGet = viewModelWeatherStr.get();
                        }
                }
            // Example: temperatureStr holding "22" gives "22°". A null value is concatenated as
            // the text null, followed by the sign.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.temperatureStr
                    viewModelTemperatureStr = viewModel.temperatureStr;
                }
                updateRegistration(2, viewModelTemperatureStr);


                        if (viewModelTemperatureStr != null) {
                            // read viewModel.temperatureStr.get()
                            viewModelTemperatureStrGet = viewModelTemperatureStr.get();
                        }


                        // read (viewModel.temperatureStr.get()) + (degree)
                        viewModelTemperatureText = (viewModelTemperatureStrGet) + ("\u00b0");
                }
            // The item binding and the list are read together because setAdapter needs both; slot
            // 3 then watches the current list for changes.
            if ((dirtyFlags & 0x38L) != 0) {




                if (viewModel != null) {
                    // read viewModel.mItemBinding
                    viewModelMItemBinding = viewModel.mItemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(3, viewModelItems);
            }
            // View updates start here. Each one uses the same mask as the read that produced its
            // value, so a view is touched only when its source may have changed.
            if ((dirtyFlags & 0x30L) != 0) {

                // Taps on the image run voicePlayClick, and taps on moreMenuButton run shareClick.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelVoicePlayClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreMenuButton, viewModelShareClick, false);
                // One call installs both the refresh command and the load-more command on the
                // refresh layout.
                com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, viewModelDateStrGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView7, layoutManagersLinear);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Resets the list adapter with the current item binding and items; the trailing null
            // arguments are passed for the remaining options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelMItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, viewModelTemperatureText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTv, viewModelWeatherStrGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateStr
        flag 1 (0x2L): viewModel.weatherStr
        flag 2 (0x4L): viewModel.temperatureStr
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
