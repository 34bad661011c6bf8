/*
 * Connects a theme detail image row to an ItemTDBaseVM and to an included bottom layout that has
 * its own binding. The constructor maps seven views, registers the included binding as a child and
 * marks everything dirty. setViewModel, and changes to the view model's observable entity, set
 * dirty bits that executeBindings turns into text, image and click updates. The included binding
 * is kept in step: invalidation, pending checks, the lifecycle owner and the view model are all
 * forwarded to it, and its bindings run at the end of each pass. mDirtyFlags holds the pending
 * work and is changed under the binding's lock.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralronor.BR;

public class ItemThemeDetailImageBindingImpl extends ItemThemeDetailImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the root view at index 0 contains the included layout, whose binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_theme_detail_item_buttom"},
            new int[] {6},
            new int[] {com.ralronor.R.layout.layout_theme_detail_item_buttom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calrivio.eveningnews.databinding.LayoutThemeDetailItemButtomBinding mboundView01;

    public ItemThemeDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemThemeDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for viewModel.entity. Slots 1 to 5 hold userHeadImg,
        // userName, createTime, tvTitle and image in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.createTime.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.calrivio.eveningnews.databinding.LayoutThemeDetailItemButtomBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.tvTitle.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind also refreshes the bottom layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
        // Forwarded so the include observes with the same lifecycle owner as this row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity registration made in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> ViewModelEntity, int fieldId) {
        // 0 is BR._all: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the entity bit is set, so the next pass refreshes texts and images but
                    // leaves the click command alone.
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> viewModelEntity = null;
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM viewModel = mViewModel;
        int viewModelEntityGetDefaultHeadImg = 0;
        java.lang.String viewModelEntityCreateTime = null;
        java.lang.String viewModelEntityContent = null;
        java.lang.String viewModelEntityUserHeadImg = null;
        java.lang.String viewModelEntityImgUrl = null;
        com.calrivio.eveningnews.entity.DynamicEntity viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityUserName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x7 is any of entity, viewModel or the initial bit. The entity is re-read and
            // re-registered each time so slot 0 follows the current view model's field; a null
            // view model or entity leaves every value at null or 0.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().defaultHeadImg
                        viewModelEntityGetDefaultHeadImg = viewModelEntityGet.getDefaultHeadImg();
                        // read viewModel.entity.get().createTime
                        viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
                        // read viewModel.entity.get().content
                        viewModelEntityContent = viewModelEntityGet.getContent();
                        // read viewModel.entity.get().userHeadImg
                        viewModelEntityUserHeadImg = viewModelEntityGet.getUserHeadImg();
                        // read viewModel.entity.get().imgUrl
                        viewModelEntityImgUrl = viewModelEntityGet.getImgUrl();
                        // read viewModel.entity.get().userName
                        viewModelEntityUserName = viewModelEntityGet.getUserName();
                    }
            }
            // The click command depends on the view model alone, so an entity change (0x1) skips
            // this read.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        // Example: entity.set(x) on the current view model yields flags 0x1. 0x1 & 0x7 is nonzero,
        // so the five views are refreshed, while 0x1 & 0x6 is 0, so the click command and the
        // include keep their old view model.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCreateTime);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.image, viewModelEntityImgUrl, 0, 6.0F, 0.0F, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityContent);
            // defaultHeadImg is passed alongside the head image URL; it stays 0 when no entity is
            // available.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.userHeadImg, viewModelEntityUserHeadImg, viewModelEntityGetDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // The include gets the same view model before executeBindingsOn below, so its bindings
            // run with it in this pass.
            this.mboundView01.setViewModel(viewModel);
        }
        // Gives the include a chance to apply its own pending bindings on every pass of this row.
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
