/*
 * Binds a feed item layout to an ItemDDMultiGraphVM: a circular avatar, user name, post text and
 * creation time, plus a grid of image entries. Observable changes and setViewModel only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, then rewrites only the view groups whose bits are set. The view model's entity,
 * observableType and observableItem are watched as local fields 0, 1 and 2. The grid takes its
 * column count and spacing from observableType and its adapter from itemBinding plus
 * observableItem.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralronor.BR;

public class ItemDynamicDetailMultiGraphBindingImpl extends ItemDynamicDetailMultiGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no id-only view table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The grid is the one bound view without a public field, and it receives the column count,
     * spacing and adapter.
     */
    @NonNull
    private final com.calrivio.eveningnews.widget.MyGridView mboundView5;

    public ItemDynamicDetailMultiGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array; the private constructor casts slots 0
        // to 5 to fixed view types, so the layout must keep that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDetailMultiGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared after lookup, removing the marker mapBindings used to find that
        // view.
        this.createTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.calrivio.eveningnews.widget.MyGridView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and belongs to all three group masks (0x19, 0x1a,
                // 0x1c), so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full-refresh bit not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDMultiGraphVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDMultiGraphVM ViewModel) {
        // Null is allowed; the next pass then unregisters the old observables, clears the texts
        // and sets zero grid columns.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so swapping the view model refreshes every view group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableItem((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the entity dirty, and returning true makes the base class request a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObservableType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0x1a, so a type change re-applies grid columns and
                    // spacing without touching the texts or the adapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableItem(androidx.databinding.ObservableList<java.lang.String> ViewModelObservableItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x1c, so a list change only resets the grid adapter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, bits set by another thread
            // during the view writes stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity> viewModelEntity = null;
        java.lang.String viewModelEntityUserHeadImg = null;
        java.lang.String viewModelEntityContent = null;
        java.lang.String viewModelEntityCreateTime = null;
        com.calrivio.eveningnews.entity.DynamicCommentEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObservableType = null;
        java.lang.String viewModelEntityUserName = null;
        int viewModelEntityGetDefaultHeadImg = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> viewModelItemBinding = null;
        int observableTypeInt = 0;
        androidx.databinding.ObservableList<java.lang.String> viewModelObservableItem = null;
        java.lang.Integer observableTypeInt1Obj = null;
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDMultiGraphVM viewModel = mViewModel;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 = entity 0x1 | view model 0x8 | full refresh 0x10. For example, entity.set
            // raises 0x1, and 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so the
            // grid is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Re-registering slot 0 on every pass moves the listener to the current entity
                // field, or drops it when that field is null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null entity value leaves all five locals null or 0, so the texts are cleared
                // and the avatar gets a null URL and 0 as its default.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().userHeadImg
                    viewModelEntityUserHeadImg = viewModelEntityGet.getUserHeadImg();
                    // read viewModel.entity.get().content
                    viewModelEntityContent = viewModelEntityGet.getContent();
                    // read viewModel.entity.get().defaultHeadImg
                    viewModelEntityGetDefaultHeadImg = viewModelEntityGet.getDefaultHeadImg();
                    // read viewModel.entity.get().userName
                    viewModelEntityUserName = viewModelEntityGet.getUserName();
                    // read viewModel.entity.get().createTime
                    viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
                }
            }
            // Mask 0x1c = list 0x4 | view model | full refresh; itemBinding has no observer of its
            // own, so replacing it alone does not schedule a rebind.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableItem
                        viewModelObservableItem = viewModel.observableItem;
                    }
                    updateRegistration(2, viewModelObservableItem);
            }
            // Mask 0x1a = type 0x2 | view model | full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableType
                        viewModelObservableType = viewModel.observableType;
                    }
                    updateRegistration(1, viewModelObservableType);


                    if (viewModelObservableType != null) {
                        // read viewModel.observableType.get()
                        observableTypeInt1Obj = viewModelObservableType.get();
                    }


                // read safeUnbox(viewModel.observableType.get())
                observableTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(observableTypeInt1Obj);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityContent);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.userHeadImg, viewModelEntityUserHeadImg, viewModelEntityGetDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityUserName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Column count and margin spacing both take the same type integer.
            this.mboundView5.setNumColumns(observableTypeInt);
            com.calrivio.eveningnews.binding.gridview.GridViewAdapter.setMarginSpacing(this.mboundView5, observableTypeInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter is rebuilt from itemBinding and observableItem, and the remaining
            // arguments are passed as null or 0.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView5, viewModelItemBinding, null, viewModelObservableItem, null, 0, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.observableType
        flag 2 (0x4L): viewModel.observableItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
