/*
 * Binds the image row of the dynamic list to an ItemTDBaseVM. The view model's entity field
 * supplies the avatar, name, time, text and image, its itemClick command handles taps on the root
 * LinearLayout, and the same view model is passed to the included bottom-bar binding. Changes
 * arrive three ways: setViewModel sets bit 0x4, a new value in entity sets 0x2 through
 * onFieldChange, and invalidateAll sets 0x8. executeBindings takes and clears those bits under the
 * lock and refreshes only the matching views. Invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to the included binding so both stay in step.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM;
import com.ralronor.BR;

public class ItemMapDynamicImageBindingImpl extends ItemMapDynamicImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 7 binding slots. The include sits inside the root (slot 0) and its binding is
    // placed in slot 6 by mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_dynamic_item_buttom"},
            new int[] {6},
            new int[] {com.ralronor.R.layout.layout_dynamic_item_buttom});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemMapDynamicImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemMapDynamicImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 is the included binding and 1 is viewModel.entity, matching the
    // cases in onFieldChange. Slot order is 1 avatar, 2 name, 3 time, 4 title, 5 image, 6 include.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBinding) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.createTime.setTag(null);
    this.image.setTag(null);
    // Registers the included binding as contained in this one.
    setContainedBinding(this.included);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.userHeadImg.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 matches both masks below (0x8 & 0xe and 0x8 & 0xc are both nonzero), so a full
        // refresh rebinds every view and the include.
        mDirtyFlags = 0x8L;
    }
    // The include's own views are not covered by this class's bits, so it must be invalidated
    // separately.
    included.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings are still pending if either this binding or the include has unapplied changes.
    if (included.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ItemTDBaseVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemTDBaseVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 lies in both 0xe and 0xc, so a new view model refreshes the entity fields, the click
        // command and the include.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that both bindings use the same lifecycle owner.
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only when a dirty bit was set, which tells ViewDataBinding to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncluded((com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBinding) object, fieldId);
      case 1 :
        return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncluded(com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBinding Included, int fieldId) {
    // Bit 0x1 is in neither mask below, so it only marks the binding as pending. The include is
    // executed on every pass anyway.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> ViewModelEntity, int fieldId) {
    // A new value in entity sets 0x2, which is in 0xe but not 0xc. The texts and images refresh,
    // but the click command and the include do not.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicEntity> viewModelEntity = null;
    com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM viewModel = mViewModel;
    com.calrivio.eveningnews.entity.DynamicEntity viewModelEntityGet = null;
    java.lang.String viewModelEntityImgUrl = null;
    java.lang.String viewModelEntityUserHeadImg = null;
    java.lang.String viewModelEntityContent = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    java.lang.String viewModelEntityUserName = null;
    java.lang.String viewModelEntityCreateTime = null;

    // 0xe covers an entity change, a new view model or a full refresh.
    if ((dirtyFlags & 0xeL) != 0) {


        if (viewModel != null) {
            // read ViewModel.entity
            viewModelEntity = viewModel.entity;
        }
        // Moves observation of slot 1 to the current entity field, or clears it when the field is
        // null, so later changes to that field reach onChangeViewModelEntity.
        updateRegistration(1, viewModelEntity);


        if (viewModelEntity != null) {
            // read ViewModel.entity.get()
            viewModelEntityGet = viewModelEntity.get();
        }


        // When the entity value is null, every string stays null, and the views below are set with
        // null text and null image addresses.
        if (viewModelEntityGet != null) {
            // read ViewModel.entity.get().imgUrl
            viewModelEntityImgUrl = viewModelEntityGet.getImgUrl();
            // read ViewModel.entity.get().userHeadImg
            viewModelEntityUserHeadImg = viewModelEntityGet.getUserHeadImg();
            // read ViewModel.entity.get().content
            viewModelEntityContent = viewModelEntityGet.getContent();
            // read ViewModel.entity.get().userName
            viewModelEntityUserName = viewModelEntityGet.getUserName();
            // read ViewModel.entity.get().createTime
            viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
        }
    }
    // 0xc covers a new view model or a full refresh. itemClick is read from the view model itself,
    // so a change to entity alone does not affect it.
    if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCreateTime);
        com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.image, viewModelEntityImgUrl, 0, 10f, 0f, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityContent);
        com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleWithBorderImageUri(this.userHeadImg, viewModelEntityUserHeadImg, 1.0f, -1, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityUserName);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The include gets the view model only when the view model itself changes or on a full
        // refresh.
        this.included.setViewModel(viewModel);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
    }
    // Runs on every pass, whatever the bits are, so pending changes in the include are applied
    // along with this row.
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
