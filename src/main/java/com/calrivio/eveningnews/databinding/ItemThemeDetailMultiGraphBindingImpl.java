/*
 * Binds an item view model to a layout made of a root LinearLayout, an avatar ImageView, three
 * TextViews, a MyGridView and an included bottom layout binding. Changes are recorded as dirty
 * bits. setViewModel sets 0x8, invalidateAll sets 0x10, and the three observed view-model fields
 * (entity, observableType, observableItem), registered under local ids 0, 1 and 2, set 0x1, 0x2
 * and 0x4 through onFieldChange. executeBindings takes a snapshot of the bits and clears them,
 * then reads and pushes only the value groups whose masks meet the snapshot, and lastly runs the
 * included binding. Every method that touches mDirtyFlags does so inside synchronized(this), so
 * bits set by change notifications are not lost during a rebind.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class ItemThemeDetailMultiGraphBindingImpl extends ItemThemeDetailMultiGraphBinding {

    /**
     * Maps one included layout into a binding slot so that mapBindings can hand the constructor
     * the child's binding object; sViewsWithIds is null, so no views are collected by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 equals the seven binding slots; setIncludes(0, ...) places the
        // layout_theme_detail_item_buttom include found under slot 0 (the root LinearLayout) into
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_theme_detail_item_buttom"},
            new int[] {6},
            new int[] {R.layout.layout_theme_detail_item_buttom});
        sViewsWithIds = null;
    }
    /**
     * The root view; executeBindings attaches the view model's itemClick command to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the included layout; it receives this binding's view model in
     * executeBindings and is invalidated, rebound and given the lifecycle owner along with this
     * one.
     */
    @NonNull
    private final com.calrivio.eveningnews.databinding.LayoutThemeDetailItemButtomBinding mboundView01;
    /**
     * Grid whose column count, spacing and adapter all come from the view model.
     */
    @NonNull
    private final com.calrivio.eveningnews.widget.MyGridView mboundView5;

    public ItemThemeDetailMultiGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must match the ViewDataBinding.IncludedLayouts size. Otherwise bindings[6] would not
        // hold the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout from mapBindings: 0 root, 1 avatar, 2 user name, 3 create time, 4 title, 5 grid,
     * 6 include. The local field count 3 matches the three ids handled in onFieldChange.
     */
    private ItemThemeDetailMultiGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing tags leaves the views without the binding tags that mapBindings used to find
        // them.
        this.createTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.calrivio.eveningnews.databinding.LayoutThemeDetailItemButtomBinding) bindings[6];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (com.calrivio.eveningnews.widget.MyGridView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first executeBindings pass fill every
        // view, even before any view model is set.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits, including the all-ones initial value, with 0x10. 0x10 is part
     * of every mask used in executeBindings (0x19, 0x1c, 0x1a, 0x18), so every value group is read
     * and applied again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included binding has its own
     * pending bindings.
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
     * Only BR.viewModel is accepted, and any other id returns false. A variable of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDMultiGraphVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in all four group masks, so a new view model, or null, makes every group
     * re-read its fields. With null, every view gets null or 0 values.
     */
    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDMultiGraphVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
     * localFieldId is the index given to updateRegistration in executeBindings. Each handler marks
     * its bit only when fieldId is 0, and returns false otherwise, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableItem((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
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
    private boolean onChangeViewModelObservableType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObservableType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableItem(androidx.databinding.ObservableList<java.lang.String> ViewModelObservableItem, int fieldId) {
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
        // The snapshot and reset happen under the lock. A change that arrives later in this pass
        // sets new bits and leads to another pass rather than being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityUserHeadImg = null;
        java.lang.String viewModelEntityContent = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObservableType = null;
        int viewModelEntityGetDefaultHeadImg = 0;
        int observableTypeValue = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> viewModelItemBinding = null;
        java.lang.String viewModelEntityUserName = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelObservableItem = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityCreateTime = null;
        com.calrivio.eveningnews.entity.DynamicEntity viewModelEntityGet = null;
        java.lang.Integer viewModelObservableTypeGet = null;
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDMultiGraphVM viewModel = mViewModel;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = entity (0x1) | viewModel (0x8) | invalidate (0x10). For example, if only the
            // entity's value changed (dirtyFlags 0x1), this group and the text/avatar update below
            // run, while the grid groups (0x1c, 0x1a) are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Moves the listener for local id 0 onto the current entity field, or drops it
                    // when that field is null. This has to happen before reading so that later
                    // changes to this field are heard.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // If the entity holds null, the strings stay null and defaultHeadImg stays 0,
                    // so the texts and avatar are bound with those empty values.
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
            // 0x1c = observableItem (0x4) | viewModel | invalidate. itemBinding is read only here,
            // so it is refreshed only with the list or a new view model.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableItem
                        viewModelObservableItem = viewModel.observableItem;
                    }
                    updateRegistration(2, viewModelObservableItem);
            }
            // 0x1a = observableType (0x2) | viewModel | invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableType
                        viewModelObservableType = viewModel.observableType;
                    }
                    updateRegistration(1, viewModelObservableType);


                    // If the view model, the field or its value is null,
                    // viewModelObservableTypeGet stays null and safeUnbox turns it into 0, so the
                    // grid then gets 0 columns.
                    if (viewModelObservableType != null) {
                        // read viewModel.observableType.get()
                        viewModelObservableTypeGet = viewModelObservableType.get();
                    }


                    // read safeUnbox(viewModel.observableType.get())
                    observableTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableTypeGet);
            }
            // itemClick is a plain field with no registration, so it is read only when the view
            // model is replaced or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        // Applied on the same 0x19 mask as the reads above, so the texts and avatar change only
        // when their source values were re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityContent);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.userHeadImg, viewModelEntityUserHeadImg, viewModelEntityGetDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityUserName);
        }
        // The include gets its view model here, before executeBindingsOn below, so its pass in
        // this same frame sees the new model.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            this.mboundView01.setViewModel(viewModel);
        }
        // One value drives both the column count and the spacing; for example, observableType
        // holding 3 gives setNumColumns(3) and setMarginSpacing(grid, 3).
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setNumColumns(observableTypeValue);
            com.calrivio.eveningnews.binding.gridview.GridViewAdapter.setMarginSpacing(this.mboundView5, observableTypeValue);
        }
        // Supplies the grid's item binding and observable list. The null and 0 arguments pass no
        // other adapter settings.
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView5, viewModelItemBinding, null, viewModelObservableItem, null, 0, null, null);
        }
        // Runs the included binding's pending work at the end of this pass, after it has received
        // the view model above.
        executeBindingsOn(mboundView01);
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
