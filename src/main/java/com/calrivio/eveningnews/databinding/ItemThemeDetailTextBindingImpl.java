/*
 * Concrete binding for the text item layout: it fills the root, avatar, user name, create time and
 * title views from an ItemTDBaseVM and passes the same model on to an included bottom layout
 * binding. Three dirty bits drive rebinding: 0x1 when the observed entity field changes, 0x2 when
 * a view model is set, and 0x4 when everything is invalidated. executeBindings takes a snapshot of
 * the bits and clears them under the object lock, re-reads the entity values or the click command
 * depending on which bits are set, and lastly runs the included binding. The single observed field
 * is registered under local id 0.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class ItemThemeDetailTextBindingImpl extends ItemThemeDetailTextBinding {

    /**
     * The included bottom layout goes into binding slot 6 - 1 = 5 of six; sViewsWithIds is null,
     * so no views are collected by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the include found under the root (slot 0) into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_theme_detail_item_buttom"},
            new int[] {5},
            new int[] {R.layout.layout_theme_detail_item_buttom});
        sViewsWithIds = null;
    }
    /**
     * The root view, which gets the view model's itemClick command in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the include. It is invalidated, rebound and given the lifecycle owner
     * along with this one.
     */
    @NonNull
    private final com.calrivio.eveningnews.databinding.LayoutThemeDetailItemButtomBinding mboundView01;

    public ItemThemeDetailTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must match the ViewDataBinding.IncludedLayouts size, or bindings[5] would not be the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 root, 1 avatar, 2 user name, 3 create time, 4 title, 5 include. The local
     * field count 1 covers only the entity registration.
     */
    private ItemThemeDetailTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.createTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.calrivio.eveningnews.databinding.LayoutThemeDetailItemButtomBinding) bindings[5];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.tvTitle.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits, including the all-ones initial value, with 0x4. That bit is in
     * both masks used below (0x7 and 0x6), so every value is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or its include still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both masks, so replacing the model, or clearing it to null, refreshes the
     * texts, avatar, click command and include.
     */
    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local id 0 (the entity field) is observed. Any other id, or a fieldId other than 0,
     * returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> ViewModelEntity, int fieldId) {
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
        // The snapshot and reset happen under the lock. Bits set later in this pass cause another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityUserName = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> viewModelEntity = null;
        java.lang.String viewModelEntityUserHeadImg = null;
        java.lang.String viewModelEntityContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        int viewModelEntityGetDefaultHeadImg = 0;
        java.lang.String viewModelEntityCreateTime = null;
        com.calrivio.eveningnews.entity.DynamicEntity viewModelEntityGet = null;
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM viewModel = mViewModel;

        // 0x7 covers all three bits; for example, dirtyFlags 0x1 (the entity changed) runs the
        // entity group but not the 0x6 click group.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Moves the listener for local id 0 onto the current entity field, or drops it
                    // when the field is null, before the value is read.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null entity value leaves the strings null and defaultHeadImg 0, and the
                    // views are then bound with those values.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().userName
                        viewModelEntityUserName = viewModelEntityGet.getUserName();
                        // read viewModel.entity.get().userHeadImg
                        viewModelEntityUserHeadImg = viewModelEntityGet.getUserHeadImg();
                        // read viewModel.entity.get().content
                        viewModelEntityContent = viewModelEntityGet.getContent();
                        // read viewModel.entity.get().defaultHeadImg
                        viewModelEntityGetDefaultHeadImg = viewModelEntityGet.getDefaultHeadImg();
                        // read viewModel.entity.get().createTime
                        viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
                    }
            }
            // itemClick is not observed, so it is re-read only when the model is set or everything
            // is invalidated (0x6).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityContent);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.userHeadImg, viewModelEntityUserHeadImg, viewModelEntityGetDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityUserName);
        }
        // The include gets its model here, before executeBindingsOn, so it binds the new model in
        // this same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            this.mboundView01.setViewModel(viewModel);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
