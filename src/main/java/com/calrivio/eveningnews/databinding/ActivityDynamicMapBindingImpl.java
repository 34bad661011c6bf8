/*
 * Binds a layout holding a banner, a map view, a checkbox and clickable containers to a
 * DynamicMapViewModel. Setters and observable callbacks set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later copies and clears those bits, re-registers the
 * three observables (banner show status, banner adapter, entity list) and pushes only the affected
 * values into the views. The constructor ends with invalidateAll, so the first pass also runs the
 * one-time banner ratio and click-listener setup. Clicks on that container come back through
 * _internalCallbackOnClick, which calls finish on the view model.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityDynamicMapBindingImpl extends ActivityDynamicMapBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bmapView, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final View.OnClickListener mCallback32;

    public ActivityDynamicMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size for slots 0 to 7. Slots 0 to 5 and 7 are the tagged views and slot 6
        // is mapView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration indices 0, 1 and 2 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags that mapBindings read to locate each bound view, now that the
        // views are stored in fields.
        this.banner.setTag(null);
        this.ivBannerShow.setTag(null);
        this.locationPulse.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings also runs the setup guarded
        // by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every mask tested in executeBindings
                // (0x19, 0x18, 0x1e and 0x10), so this one bit forces every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or observable change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel id. Other ids return false and change nothing. A value of the
     * wrong type for that id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.DynamicMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.DynamicMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 falls within masks 0x19, 0x18 and 0x1e, so a new view model refreshes
            // visibility, commands and the adapter. It does not reach the 0x10-only ratio and
            // click-listener setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the show status, 1 the
        // banner adapter, 2 the entity list. Unknown slots return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObBannerShowStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerAdapter((androidx.databinding.ObservableField<com.calrivio.eveningnews.widget.banner.DynamMapicAdapter>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.DynamicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObBannerShowStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObBannerShowStatus, int fieldId) {
        // Only a fieldId of 0 marks bit 0. Any other id is ignored and returns false, the same
        // rule the two handlers below follow for bits 1 and 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerAdapter(androidx.databinding.ObservableField<com.calrivio.eveningnews.widget.banner.DynamMapicAdapter> ViewModelBannerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.DynamicEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObBannerShowStatus = null;
        java.lang.Boolean viewModelObBannerShowStatusGet = null;
        BindingCommand viewModelOnClickHotTheme = null;
        BindingCommand viewModelOnClickSendDynamic = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.widget.banner.DynamMapicAdapter> viewModelBannerAdapter = null;
        int viewModelObBannerShowStatusViewVISIBLEViewGONE = 0;
        com.calrivio.eveningnews.widget.banner.DynamMapicAdapter viewModelBannerAdapterGet = null;
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.DynamicEntity> viewModelEntity = null;
        boolean viewModelObBannerShowStatusGet1 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckBoxChangeCommand = null;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.calrivio.eveningnews.ui.dynamic.DynamicMapViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4. Every later block tests a subset of these bits, so when none is
        // set the pass does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obBannerShowStatus
                        viewModelObBannerShowStatus = viewModel.obBannerShowStatus;
                    }
                    // Moves slot 0's listener to the current view model's field, or drops it when
                    // that field is null, so a replaced view model stops triggering updates.
                    updateRegistration(0, viewModelObBannerShowStatus);


                    // A null view model or field leaves the Boolean null, and safeUnbox turns that
                    // into false, giving View.GONE. A field holding true gives View.VISIBLE.
                    if (viewModelObBannerShowStatus != null) {
                        // read viewModel.obBannerShowStatus.get()
                        viewModelObBannerShowStatusGet = viewModelObBannerShowStatus.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obBannerShowStatus.get())
                viewModelObBannerShowStatusGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObBannerShowStatusGet);
                // Records in the local flag copy which branch of the visibility choice was taken:
                // bit 6 for true, bit 5 for false.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelObBannerShowStatusGet1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obBannerShowStatus.get()) ? View.VISIBLE : View.GONE
                    viewModelObBannerShowStatusViewVISIBLEViewGONE = ((viewModelObBannerShowStatusGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickHotTheme
                        viewModelOnClickHotTheme = viewModel.onClickHotTheme;
                        // read viewModel.onClickSendDynamic
                        viewModelOnClickSendDynamic = viewModel.onClickSendDynamic;
                        // read viewModel.onCheckBoxChangeCommand
                        viewModelOnCheckBoxChangeCommand = viewModel.onCheckBoxChangeCommand;
                    }
            }
            // A change to either the adapter (bit 1) or the list (bit 2) re-reads both, because
            // setBannerAdapter below takes them together.
            if ((dirtyFlags & 0x1eL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bannerAdapter
                        viewModelBannerAdapter = viewModel.bannerAdapter;
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Both registrations run even when only one observable changed, keeping slots
                    // 1 and 2 on the current view model's fields.
                    updateRegistration(1, viewModelBannerAdapter);
                    updateRegistration(2, viewModelEntity);


                    if (viewModelBannerAdapter != null) {
                        // read viewModel.bannerAdapter.get()
                        viewModelBannerAdapterGet = viewModelBannerAdapter.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Updated when the show status, the view model or a full refresh is flagged (bits 0, 3
            // or 4).
            this.banner.setVisibility(viewModelObBannerShowStatusViewVISIBLEViewGONE);
        }
        // Runs only when invalidateAll set 0x10, as the constructor does. setViewModel alone never
        // reaches this block.
        if ((dirtyFlags & 0x10L) != 0) {

            com.calrivio.eveningnews.binding.banner.BannerAdapter.setBannerAspectRatio(this.banner, 1.47826091F);
            this.mboundView1.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Passes the entity list and the adapter's current value. Either may be null when the
            // view model or its field is absent.
            com.calrivio.eveningnews.binding.banner.BannerAdapter.setBannerAdapter(this.banner, viewModelEntity, viewModelBannerAdapterGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Commands are rebound only on a new view model or a full refresh. A null view model
            // passes null commands to all three views.
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.ivBannerShow, viewModelOnCheckBoxChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickSendDynamic, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickHotTheme, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calrivio.eveningnews.ui.dynamic.DynamicMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, so every click on the shared listener lands here. A click with
        // no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obBannerShowStatus
        flag 1 (0x2L): viewModel.bannerAdapter
        flag 2 (0x4L): viewModel.entity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.obBannerShowStatus.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.obBannerShowStatus.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
