/*
 * Binds one multi-graph dynamic list item. executeBindings reads the view model's entity, an
 * ObservableField of DynamicEntity, and writes user name, avatar, content and create time into the
 * row. It also sets the view model's item click command on the root layout and hands the view
 * model to the included bottom layout. Changes to the entity field or the included binding arrive
 * through onFieldChange, which ORs bits into mDirtyFlags; setViewModel and invalidateAll set bits
 * directly. executeBindings takes and clears the bits under the object lock, so each pending
 * change is applied by one pass.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralronor.BR;

public class ItemMapDynamicMultiGraphBindingImpl extends ItemMapDynamicMultiGraphBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, and slot 5 receives the included bottom layout found inside the
        // view at slot 0, the root LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dynamic_item_buttom"},
            new int[] {5},
            new int[] {com.ralronor.R.layout.layout_dynamic_item_buttom});
        // These views are only looked up by id and never written by executeBindings: tv_follow
        // goes to slot 6 and gridview to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralronor.R.id.tv_follow, 6);
        sViewsWithIds.put(com.ralronor.R.id.gridview, 7);
    }
    /**
     * Root LinearLayout from slot 0, which carries the item click command set in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMapDynamicMultiGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the ViewDataBinding.IncludedLayouts size, because the array indices in the next
        // constructor rely on this slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMapDynamicMultiGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast array follows the slot order: 1 avatar, 2 user name, 3 create time, 4 title, 5
        // included binding, 6 follow text, 7 grid. The 2 is the number of observed local fields,
        // ids 0 (included) and 1 (viewModel.entity), as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.calrivio.eveningnews.widget.MyGridView) bindings[7]
            , (com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are reset to null once mapBindings has resolved them; the
        // id-only views tvFollow and gridview are not touched.
        this.createTime.setTag(null);
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it replaces that
        // with 0x8, which both executeBindings masks cover, forcing a full first bind.
        invalidateAll();
    }

    /**
     * Only bit 0x8 is set, yet because 0x8 lies in both 0xe and 0xc, every branch of
     * executeBindings runs; the included binding is invalidated too, since
     * executeBindingsOn(included) runs it at the end of this pass.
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
     * True while any bit is set here or while the included binding still has work, so a change
     * pending only in the bottom layout keeps this item pending.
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
     * Accepts only the viewModel id; any other id returns false and changes nothing. A non-null
     * value of another class fails the cast with ClassCastException.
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
     * Bit 0x4 is in both masks, so a new view model refreshes the texts, avatar, click command and
     * included binding on the next pass; null is accepted and clears them.
     */
    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDMultiGraphVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by local field id; an unknown id returns false and triggers no
     * rebind.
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
     * Only field id 0 sets bit 0x1, which neither executeBindings mask contains, so such a change
     * leads to a pass that only re-executes the included binding.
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
     * When the entity field's value is replaced (field id 0), bit 0x2 is set; 0x2 & 0xe is nonzero
     * but 0x2 & 0xc is zero, so only the four entity-driven views are rewritten.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model, its entity field or the entity is null, so the
        // texts are set to null and the avatar call gets a null URL and 0.
        java.lang.String viewModelEntityUserName = null;
        int viewModelEntityGetDefaultHeadImg = 0;
        java.lang.String viewModelEntityCreateTime = null;
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDMultiGraphVM viewModel = mViewModel;
        java.lang.String viewModelEntityUserHeadImg = null;
        java.lang.String viewModelEntityContent = null;
        com.calrivio.eveningnews.entity.DynamicEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Re-registers local field 1 on the current entity field on every entity-driven
                // pass, so later set() calls on it come back through onFieldChange.
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().userName
                    viewModelEntityUserName = viewModelEntityGet.getUserName();
                    // read viewModel.entity.get().userHeadImg
                    viewModelEntityUserHeadImg = viewModelEntityGet.getUserHeadImg();
                    // read viewModel.entity.get().content
                    viewModelEntityContent = viewModelEntityGet.getContent();
                    // read viewModel.entity.get().getDefaultHeadImg()
                    viewModelEntityGetDefaultHeadImg = viewModelEntityGet.getDefaultHeadImg();
                    // read viewModel.entity.get().createTime
                    viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }

        // All reads finish before any view is written, so the four views show values from the same
        // entity object.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityContent);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.userHeadImg, viewModelEntityUserHeadImg, viewModelEntityGetDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityUserName);
        }
        // Runs for a new view model or a full invalidation only; an entity change alone leaves the
        // click command and the included binding's view model as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            this.included.setViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // Executes the included binding inline at the end of every pass, whatever bits were set.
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
