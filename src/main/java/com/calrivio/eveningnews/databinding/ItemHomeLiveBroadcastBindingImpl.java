/*
 * Binds a news view model to a live broadcast row made of a root linear layout, a title, a label
 * text view and an included bottom layout with its own binding. Setting the view model, calling
 * invalidateAll, a change in the entity field, or a change reported by the included binding each
 * sets a bit in mDirtyFlags. executeBindings consumes the mask, updates the views each bit
 * affects, and then runs the included binding's own pass. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the included binding so that parent and child stay in step.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.BR;

public class ItemHomeLiveBroadcastBindingImpl extends ItemHomeLiveBroadcastBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are five view slots. Slot 3 holds the included bottom layout inside the root at slot
    // 0, and the id map places the view with id iv at slot 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[]{"layout_new_item_buttom"},
        new int[]{3},
        new int[]{com.ralronor.R.layout.layout_new_item_buttom});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ralronor.R.id.iv, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bits: 0x1 means the included binding changed, 0x2 the entity field changed, 0x4 a view model
   * was set, and 0x8 invalidateAll. The mask starts at -1 until the constructor's invalidateAll
   * sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeLiveBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomeLiveBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // There are two observable slots: slot 0 is the included binding, registered by
    // setContainedBinding below, and slot 1 is the entity field registered in executeBindings.
    super(bindingComponent, root, 2
        , (com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    setContainedBinding(this.included);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so a full rebind also refreshes the bottom layout.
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
    // A pending child pass counts as pending for the whole row, even when this binding's own mask
    // is empty.
    if (included.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewsListNewsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both the 0xc and 0xe masks, so a new view model refreshes the click
      // command, the child's view model and all entity-derived text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same lifecycle as this row.
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncluded((com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) object, fieldId);
      case 1:
        return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncluded(com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding Included, int fieldId) {
    // A child change sets 0x1, which no mask in executeBindings tests, so no view here is updated
    // for it; the pass still ends by running the child's own bindings.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelEntity, int fieldId) {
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
      // The mask is copied and cleared under the lock, so changes that arrive during the pass land
      // in the next one.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelEntity = null;
    android.text.Spanned viewModelEntityHtmlName = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    java.lang.String viewModelEntityNewLabel = null;
    com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntityGetValue = null;
    com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel viewModel = mViewModel;
    int viewModelEntityNewLabelViewGONEViewVISIBLE = 0;
    boolean viewModelEntityNewLabelNull = false;

    // Mask 0xc (view model set or full invalidate) drives the click command and the child's view
    // model; an entity change (0x2) alone skips them.
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          viewModelItemClick = viewModel.itemClick;
        }
    }

        if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.entity
            viewModelEntity = viewModel.entity;
          }
          // Re-registering slot 1 on each pass keeps the observer on the current view model's
          // entity field.
          updateRegistration(1, viewModelEntity);


          if (viewModelEntity != null) {
            // read viewModel.entity.get()
            viewModelEntityGetValue = viewModelEntity.get();
          }


          // The title uses the entity's HTML name as Spanned text. Both reads stay null when the
          // view model, field or entity is null, which blanks the title and hides the label.
          if (viewModelEntityGetValue != null) {
            // read viewModel.entity.get().htmlName
            viewModelEntityHtmlName = viewModelEntityGetValue.getHtmlName();
            // read viewModel.entity.get().newsLabel
            viewModelEntityNewLabel = viewModelEntityGetValue.getNewsLabel();
          }


          // read viewModel.entity.get().newsLabel == null
          viewModelEntityNewLabelNull = (viewModelEntityNewLabel) == (null);
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelEntityNewLabelNull) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }

          // read viewModel.entity.get().newsLabel == null ? View.GONE : View.VISIBLE
          viewModelEntityNewLabelViewGONEViewVISIBLE = ((viewModelEntityNewLabelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    if ((dirtyFlags & 0xcL) != 0) {

      this.included.setViewModel(viewModel);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
    }
    // Example: an entity update sets 0x2. Because 0x2 & 0xc is zero, the click command is left
    // alone, and because 0x2 & 0xe is nonzero, the label, its visibility and the title refresh.
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityNewLabel);
      this.mboundView2.setVisibility(viewModelEntityNewLabelViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityHtmlName);
    }
    // Runs the child's pending bindings within this pass, so the bottom layout is current whenever
    // the row is.
    executeBindingsOn(included);
  }
}
