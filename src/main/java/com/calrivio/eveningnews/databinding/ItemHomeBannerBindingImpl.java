/*
 * Binds a BannerItemViewModel to a RelativeLayout root that holds a Banner, passing the view
 * model's entity list and its current adapter to BannerAdapter.setBannerAdapter. Setting the view
 * model, or a change notification from either observable, ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings later copies and clears those bits under the lock and re-registers
 * listeners on the observables of the current view model. It then applies the list and adapter to
 * the banner. The constructor ends with invalidateAll, so the first pass runs with the
 * full-refresh bit set.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.BannerItemViewModel;
import com.youth.banner.Banner;
import com.ralronor.BR;

public class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll. The bits are: 0x1 adapter field changed, 0x2 entity list changed, 0x4 view
     * model replaced, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into an array: index 0 is the root layout and index 1 is
        // the banner. No include table or id table is supplied.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Banner) bindings[1]
        );
        // The tags that let the views be located have served their purpose once the views are
        // mapped, so they are cleared.
        this.banner.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced. Because executeBindings
            // tests against 0xf, the 0x8 bit alone triggers the whole update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((BannerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BannerItemViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: slot 0 is the
        // adapter field and slot 1 is the entity list. Returning true means the change should
        // trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerAdapter((androidx.databinding.ObservableField<com.calrivio.eveningnews.widget.banner.ImageTitleAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableList<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerAdapter(androidx.databinding.ObservableField<com.calrivio.eveningnews.widget.banner.ImageTitleAdapter> ViewModelBannerAdapter, int fieldId) {
        // Only notifications with field id 0 set bit 0x1. Any other id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableList<NewsDetailEntity> ViewModelEntity, int fieldId) {
        // Same rule for the list: field id 0 sets bit 0x2, and other ids cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // binding runs sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.calrivio.eveningnews.widget.banner.ImageTitleAdapter> viewModelBannerAdapter = null;
        androidx.databinding.ObservableList<NewsDetailEntity> viewModelEntity = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.BannerItemViewModel viewModel = mViewModel;
        com.calrivio.eveningnews.widget.banner.ImageTitleAdapter viewModelBannerAdapterGet = null;

        // 0xf covers all four bits, so any dirty reason reloads both observables.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bannerAdapter
                    viewModelBannerAdapter = viewModel.bannerAdapter;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Each updateRegistration call moves the listener in its slot to the object passed
                // in, dropping any listener on a previous view model's observable. Passing null
                // only unregisters.
                updateRegistration(0, viewModelBannerAdapter);
                updateRegistration(1, viewModelEntity);


                // If the view model or its field is null, the adapter passed on stays null.
                if (viewModelBannerAdapter != null) {
                    // read viewModel.bannerAdapter.get()
                    viewModelBannerAdapterGet = viewModelBannerAdapter.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list and adapter are always passed together, even when only one changed, so the
            // setter sees a matching pair. Either may be null.
            com.calrivio.eveningnews.binding.banner.BannerAdapter.setBannerAdapter(this.banner, viewModelEntity, viewModelBannerAdapterGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bannerAdapter
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
