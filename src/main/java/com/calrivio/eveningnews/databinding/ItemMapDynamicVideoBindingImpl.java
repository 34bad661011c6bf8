/*
 * Binds a list item with a nested bottom layout to an ItemTDBaseVM view model. setViewModel,
 * invalidateAll and the field-change callbacks set bits in mDirtyFlags, and executeBindings copies
 * and clears those bits to decide which views to refresh. The entity's create time, video image,
 * content, avatar and user name are written when the view model, its observable entity or a full
 * invalidation is pending. The click command and the included layout's view model are updated only
 * when the view model itself changes or on a full invalidation. The included binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class ItemMapDynamicVideoBindingImpl extends ItemMapDynamicVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all. Slot 0, the root, holds one include, which is placed in slot
        // 6 and cast to LayoutDynamicItemButtomBinding in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dynamic_item_buttom"},
            new int[] {6},
            new int[] {R.layout.layout_dynamic_item_buttom});
        // No view is looked up by id alone, so every bound view comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMapDynamicVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by slot number, and the private constructor reads
        // the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMapDynamicVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of local observable fields: index 0 for the included binding
        // and index 1 for ViewModel.entity, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The mapped views have their tags cleared once they have been captured in fields.
        this.createTime.setTag(null);
        this.image.setTag(null);
        // Attaches the included binding as a child of this binding.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views are filled even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both masks tested in executeBindings (0xe and 0xc), so every
                // group of views refreshes. Assigning rather than OR-ing drops narrower pending
                // bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated separately because this binding's dirty bits do not
        // refresh its views.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first and falls back to the child, so a pending change in either
            // one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not an ItemTDBaseVM throws ClassCastException here; null is
            // accepted.
            setViewModel((com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM) variable);
        }
        else {
            // Unknown variable ids are reported as not handled instead of being ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xe and 0xc, so a new view model refreshes the entity views,
            // the click command and the included view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's bindings use the same lifecycle owner as this
        // one.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from registration order: 1 is registered in executeBindings on
        // ViewModel.entity. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside both 0xe and 0xc, so it only marks this binding as pending.
                    // The child's own views are refreshed through executeBindingsOn(included).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, is handled; any other property
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0xe but not 0xc, so a new entity refreshes the five entity
                    // views and leaves the click command and the included view model untouched.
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
            // Copied and cleared under the lock, so bits set by setters while binding is running
            // survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEntityUserHeadImg = null;
        java.lang.String viewModelEntityContent = null;
        com.calrivio.eveningnews.entity.DynamicEntity androidxDatabindingViewDataBindingSafeUnboxViewModelEntity = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM ViewModel = mViewModel;
        java.lang.String viewModelEntityUserName = null;
        java.lang.String viewModelEntityCreateTime = null;
        java.lang.String viewModelEntityVideoImg = null;

        // 0xe is 0x2 | 0x4 | 0x8: an entity change, a view-model change or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.entity
                    viewModelEntity = ViewModel.entity;
                }
                // Registers the current entity observable as local field 1 on every pass, so later
                // set() calls on it reach onChangeViewModelEntity.
                updateRegistration(1, viewModelEntity);


                // A null view model or an empty observable leaves all five strings null, and the
                // views below are then given null.
                if (viewModelEntity != null) {
                    // read ViewModel.entity.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEntity = viewModelEntity.get();
                }


                if (androidxDatabindingViewDataBindingSafeUnboxViewModelEntity != null) {
                    // read ViewModel.entity.get().userHeadImg
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEntityUserHeadImg = androidxDatabindingViewDataBindingSafeUnboxViewModelEntity.getUserHeadImg();
                    // read ViewModel.entity.get().content
                    viewModelEntityContent = androidxDatabindingViewDataBindingSafeUnboxViewModelEntity.getContent();
                    // read ViewModel.entity.get().userName
                    viewModelEntityUserName = androidxDatabindingViewDataBindingSafeUnboxViewModelEntity.getUserName();
                    // read ViewModel.entity.get().createTime
                    viewModelEntityCreateTime = androidxDatabindingViewDataBindingSafeUnboxViewModelEntity.getCreateTime();
                    // read ViewModel.entity.get().videoImg
                    viewModelEntityVideoImg = androidxDatabindingViewDataBindingSafeUnboxViewModelEntity.getVideoImg();
                }
            // 0xc (0x4 | 0x8) is a subset of 0xe. For example, with only 0x2 set the outer test
            // passes, this one fails and itemClick stays null, but the same mask at the bottom
            // also skips applying it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.itemClick
                        viewModelItemClick = ViewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCreateTime);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.image, viewModelEntityVideoImg, 0, 10.0f, 0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityContent);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleWithBorderImageUri(this.userHeadImg, androidxDatabindingViewDataBindingSafeUnboxViewModelEntityUserHeadImg, 1.0f, 0xffffffff, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityUserName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included layout receives the same view model, and only when the view model
            // changes or everything is invalidated.
            this.included.setViewModel(ViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // Runs the child's pending bindings after this binding's own views have been written.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): ViewModel.entity
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
