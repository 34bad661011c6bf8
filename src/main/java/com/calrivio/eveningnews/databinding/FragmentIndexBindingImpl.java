/*
 * Concrete binding for the index page. It maps eleven slots of the view tree, links an included
 * no_data_layout binding, and drives three groups from the IndexViewModel. The first is dynamicBtn
 * visibility from mapBtnVisibility, the second is the included layout's entity from noDateEntity,
 * and the third is four click commands. Two ObservableFields are watched as local fields 0 and 1.
 * Their changes, setViewModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots those bits and uses masks, so each group is touched only when
 * one of its inputs changed.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the include lives inside the FrameLayout in slot 4, and its binding goes
        // in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"no_data_layout"},
            new int[] {6},
            new int[] {R.layout.no_data_layout});
        // Id-only views fill slots 7 to 10; slots 0 to 5 hold views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_speaker1, 7);
        sViewsWithIds.put(R.id.marqueeView, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final com.calrivio.eveningnews.databinding.NoDataLayoutBinding mboundView41;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers mapBtnVisibility (id 0) and noDateEntity (id 1). Slots
        // 2, 7, 0, 8, 9 and 10 become dynamicBtn, ivSpeaker1, mainLayout, marqueeView, tabs and
        // viewPager.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Bound views carried tags so mapBindings could find them, and each tag is cleared once
        // the view is stored.
        this.dynamicBtn.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.calrivio.eveningnews.databinding.NoDataLayoutBinding) bindings[6];
        // Links the included binding as a child of this one.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind lookup on root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit. It lies in each of the masks 0xd, 0xe and 0xc, so the first
                // pass sets every bound view.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well so it rebinds in the same pass.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; any other id returns false and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so replacing the view model re-reads visibility, the
            // no-data entity and every click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is mapBtnVisibility
        // and 1 is noDateEntity.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapBtnVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDateEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMapBtnVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMapBtnVisibility, int fieldId) {
        // Field id 0 is how an ObservableField reports a new value. Bit 0x1 triggers only the
        // visibility group, mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDateEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        // Bit 0x2 triggers only the no-data group, mask 0xe.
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
            // Snapshots and clears the flags under the lock, so changes made during this pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMapBtnVisibility = null;
        java.lang.Boolean viewModelMapBtnVisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMapBtnVisibilityGet = false;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> viewModelNoDateEntity = null;
        int viewModelMapBtnVisibilityViewVISIBLEViewINVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDynamicOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLabSelectOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchOnClick = null;
        com.calrivio.eveningnews.entity.NoDateEntity viewModelNoDateEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickReport = null;

        // Visibility group, mask 0xd: mapBtnVisibility changed (0x1), the view model was replaced
        // (0x4), or invalidateAll ran (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mapBtnVisibility
                    viewModelMapBtnVisibility = viewModel.mapBtnVisibility;
                }
                // Moves the listener for local field 0 to the current field, or drops it when the
                // view model is null.
                updateRegistration(0, viewModelMapBtnVisibility);


                // Example: a null view model leaves both the field and its value null. safeUnbox
                // then yields false, and the button becomes INVISIBLE rather than GONE.
                if (viewModelMapBtnVisibility != null) {
                    // read viewModel.mapBtnVisibility.get()
                    viewModelMapBtnVisibilityGet = viewModelMapBtnVisibility.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapBtnVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMapBtnVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapBtnVisibilityGet);
            // Records the chosen branch in the local flags, 0x20 for VISIBLE and 0x10 for
            // INVISIBLE, as listed in the flag map below.
            if ((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMapBtnVisibilityGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapBtnVisibility.get()) ? View.VISIBLE : View.INVISIBLE
            viewModelMapBtnVisibilityViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMapBtnVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // No-data group, mask 0xe: noDateEntity changed (0x2), the view model was replaced, or
        // invalidateAll ran.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.noDateEntity
                    viewModelNoDateEntity = viewModel.noDateEntity;
                }
                // Registers the current noDateEntity field as local field 1, replacing any earlier
                // registration.
                updateRegistration(1, viewModelNoDateEntity);


                if (viewModelNoDateEntity != null) {
                    // read viewModel.noDateEntity.get()
                    viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                }
        }
        // Click commands use mask 0xc. They are re-read only when the view model is replaced or
        // everything is invalidated, because the command fields are not observed.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dynamicOnClick
                    viewModelDynamicOnClick = viewModel.dynamicOnClick;
                    // read viewModel.labSelectOnClick
                    viewModelLabSelectOnClick = viewModel.labSelectOnClick;
                    // read viewModel.searchOnClick
                    viewModelSearchOnClick = viewModel.searchOnClick;
                    // read viewModel.onClickReport
                    viewModelOnClickReport = viewModel.onClickReport;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied on any bit in 0xd, even when the computed value is unchanged.
            this.dynamicBtn.setVisibility(viewModelMapBtnVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView1 gets searchOnClick, mboundView3 gets labSelectOnClick and mboundView5
            // gets onClickReport. With a null view model, every command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dynamicBtn, viewModelDynamicOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSearchOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLabSelectOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnClickReport, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null entity is passed through when the view model, the field or its value is null.
            this.mboundView41.setNoDataEntity(viewModelNoDateEntityGet);
        }
        // Runs the included binding's pending bindings right after its entity is set.
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mapBtnVisibility
        flag 1 (0x2L): viewModel.noDateEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapBtnVisibility.get()) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapBtnVisibility.get()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
