/*
 * Binds a row that has a RelativeLayout root, a text view and a close image. The item string goes
 * into tvContent. A click on the row reports onItemClick and a click on imgDel reports
 * onItemCloseClick, both with the item current at click time. Setters set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, writes the text when item
 * changed or on the first pass, and attaches the click callbacks only on passes carrying bit 0x4.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel;
import com.ralronor.BR;
import com.ralronor.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv has an id but no binding expression, so mapBindings finds it by id and places it in slot
    // 3, after the tagged views.
    sViewsWithIds.put(R.id.iv, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback27;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;

  public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the RelativeLayout root, 1 is tvContent, 2 is imgDel and 3 is iv, matching
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    // Tags are reset only on the views mapped by tag. iv, found by id, keeps its tag.
    this.imgDel.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback27 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 2);
    this.mCallback26 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with 0x4, which both masks in executeBindings include, so the next
        // pass rebinds the text and the listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((String) variable);
    }
    else if (BR.listener == variableId) {
      setListener((SearchViewModel.OnItemOnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setListener(@Nullable SearchViewModel.OnItemOnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No mask in executeBindings includes 0x2, so a new listener costs no view work and is used
      // from the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears under the lock, so a setter that runs during this pass sets its bit
      // again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;
    com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel.OnItemOnClickListener listener = mListener;
    if ((dirtyFlags & 0x4L) != 0) {
        this.imgDel.setOnClickListener(mCallback27);
        this.mboundView0.setOnClickListener(mCallback26);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Mask 0x5 is item or the initial bit. For example, flags of 0x1 after setItem reach this
        // line, while 0x2 after setListener does not.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    java.lang.String item = mItem;
    com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel.OnItemOnClickListener listener = mListener;
    // listener != null
    boolean listenerOnItemClickJavaLangObjectNull = false;



    // A null listener makes either click a no-op, and a sourceId other than 1 or 2 does nothing.
    switch(sourceId) {
        case 1: {
            listenerOnItemClickJavaLangObjectNull = (listener) != (null);
            if (listenerOnItemClickJavaLangObjectNull) {


                listener.onItemClick(item);
            }
            break;
        }
        case 2: {
            listenerOnItemClickJavaLangObjectNull = (listener) != (null);
            if (listenerOnItemClickJavaLangObjectNull) {


                listener.onItemCloseClick(item);
            }
            break;
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
