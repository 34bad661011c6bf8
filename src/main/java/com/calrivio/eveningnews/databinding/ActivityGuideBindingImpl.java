/*
 * Connects a GuideViewModel to a Banner: the view model's bannerAdapter field and its entity list
 * both feed a single BannerAdapter.setBannerIntAdapter call. A change to either observable, a new
 * view model, or invalidateAll sets bits in mDirtyFlags under a lock and requests a rebind.
 * executeBindings then takes the bits, re-reads both values, moves its two observers onto the
 * current observables and rebinds the banner. Any dirty bit leads to the same full work, because
 * both checks use the mask 0xf.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralronor.BR;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views found by id: only the root (slot 0) and the banner
        // (slot 1) are captured, through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the observable slot count: bannerAdapter uses slot 0 and entity uses slot 1.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[1]
            );
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by no observable and no setter; it only marks a full pass.
                mDirtyFlags = 0x8L;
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
        // Any variable other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.splash.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.splash.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; like every other bit, it leads to a full rebind of
            // the banner.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is bannerAdapter and slot 1 is entity; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerAdapter((androidx.databinding.ObservableField<com.calrivio.eveningnews.widget.banner.ImageGuideAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerAdapter(androidx.databinding.ObservableField<com.calrivio.eveningnews.widget.banner.ImageGuideAdapter> ViewModelBannerAdapter, int fieldId) {
        // Only fieldId 0 sets the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableList<java.lang.Integer> ViewModelEntity, int fieldId) {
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
        // Snapshot and clear under the lock, so a change during the pass starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.widget.banner.ImageGuideAdapter viewModelBannerAdapterGet = null;
        com.calrivio.eveningnews.ui.splash.GuideViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.widget.banner.ImageGuideAdapter> viewModelBannerAdapter = null;
        androidx.databinding.ObservableList<java.lang.Integer> viewModelEntity = null;

        // Any of the four bits triggers the same work, so a change to entity alone still re-reads
        // the adapter, and the reverse.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bannerAdapter
                    viewModelBannerAdapter = viewModel.bannerAdapter;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moving the registrations each pass keeps the listeners on the current view
                // model's observables; with a null view model both are null and both listeners are
                // dropped.
                updateRegistration(0, viewModelBannerAdapter);
                updateRegistration(1, viewModelEntity);


                // The adapter is taken out of its field, while the list is passed on as the
                // observable itself.
                if (viewModelBannerAdapter != null) {
                    // read viewModel.bannerAdapter.get()
                    viewModelBannerAdapterGet = viewModelBannerAdapter.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The banner gets the list and the adapter together; both are null when no view model
            // is set.
            com.calrivio.eveningnews.binding.banner.BannerAdapter.setBannerIntAdapter(this.banner, viewModelEntity, viewModelBannerAdapterGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bannerAdapter
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
