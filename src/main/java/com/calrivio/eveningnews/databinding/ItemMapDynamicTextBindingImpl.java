/*
 * Binds one text-only dynamic list item. executeBindings reads the view model's entity field and
 * writes user name, avatar and create time into the row. It sets the item click command on the
 * root layout and passes the view model to the included bottom layout; tvTitle is only looked up
 * by id and never written. Entity or included-binding changes set bits in mDirtyFlags through
 * onFieldChange, setViewModel and invalidateAll set bits directly, and each executeBindings pass
 * clears and applies the bits under the object lock.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralronor.BR;

public class ItemMapDynamicTextBindingImpl extends ItemMapDynamicTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, with the included bottom layout found inside slot 0 (the root) and stored
        // at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dynamic_item_buttom"},
            new int[] {4},
            new int[] {com.ralronor.R.layout.layout_dynamic_item_buttom});
        // tv_follow and tv_title are resolved by id into slots 5 and 6 and receive no bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralronor.R.id.tv_follow, 5);
        sViewsWithIds.put(com.ralronor.R.id.tv_title, 6);
    }
    /**
     * Root LinearLayout from slot 0, the target of the item click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMapDynamicTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the ViewDataBinding.IncludedLayouts size that the constructor indices rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMapDynamicTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 avatar, 2 user name, 3 create time, 4 included binding, 5 follow text, 6
        // title. The 2 observed local fields are ids 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the bound views get their tags reset; tvTitle and tvFollow, found by id, keep
        // theirs.
        this.createTime.setTag(null);
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Overrides the all-ones field initializer with 0x8, so the first pass runs every branch
        // exactly once.
        invalidateAll();
    }

    /**
     * 0x8 falls inside both masks 0xe and 0xc, so this one bit forces a full rebind; the included
     * binding is invalidated as well because it is executed at the end of each pass here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        included.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or the included binding has its own
     * pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel id is handled; other ids return false, and a non-null value that is not
     * an ItemTDBaseVM throws ClassCastException at the cast.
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
     * Bit 0x4 makes the next pass re-read both the entity values and itemClick; a null view model
     * clears the texts and the avatar.
     */
    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * An unknown local field id returns false, so the change does not mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1; since neither executeBindings mask includes it, the resulting pass
     * only runs the included binding.
     */
    private boolean onChangeIncluded(com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A replaced entity value sets bit 0x2: 0x2 & 0xe is nonzero, so the entity views update,
     * while 0x2 & 0xc is zero, so the click command is left alone.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> ViewModelEntity, int fieldId) {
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
        // The snapshot is taken and cleared atomically, so bits set during this pass trigger a
        // further pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityUserName = null;
        int viewModelEntityGetDefaultHeadImg = 0;
        java.lang.String viewModelEntityCreateTime = null;
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM viewModel = mViewModel;
        java.lang.String viewModelEntityUserHeadImg = null;
        com.calrivio.eveningnews.entity.DynamicEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Points local field 1 at the current entity field, or at null when the view model
                // or field is missing, so later set() calls reach onFieldChange.
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With a null entity, the names and time stay null and the avatar default stays 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().userName
                    viewModelEntityUserName = viewModelEntityGet.getUserName();
                    // read viewModel.entity.get().userHeadImg
                    viewModelEntityUserHeadImg = viewModelEntityGet.getUserHeadImg();
                    // read viewModel.entity.get().getDefaultHeadImg()
                    viewModelEntityGetDefaultHeadImg = viewModelEntityGet.getDefaultHeadImg();
                    // read viewModel.entity.get().createTime
                    viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
                }
        }
        // Only a new view model or a full invalidation (0x4 or 0x8) re-reads itemClick; an
        // entity-only change (0x2) skips it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCreateTime);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.userHeadImg, viewModelEntityUserHeadImg, viewModelEntityGetDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityUserName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // Uses setVariable rather than a typed setter; if the included binding does not take
            // the viewModel id, the call returns false and nothing happens.
            this.included.setVariable(BR.viewModel, viewModel);
        }
        // Runs the included binding inline on every pass, so its pending changes are applied
        // together with this row.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
