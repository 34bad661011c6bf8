/*
 * Binds a single ImageView root to the item string and sends its clicks to the listener with the
 * current item. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, reloading the image through setRoundCircleImageUri with fixed
 * extra arguments only when item changed or on the first pass. The click callback is attached only
 * on passes that carry bit 0x4.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.ralronor.BR;

public class ItemDynamicMultiGraphImageBindingImpl extends ItemDynamicMultiGraphImageBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ImageView mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback41;

  public ItemDynamicMultiGraphImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 1 means mapBindings collects a single view, the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemDynamicMultiGraphImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback41 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only bit 0x4 remains. Both masks in executeBindings include
        // 0x4, so the next pass attaches the click callback and reloads the image.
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
      setListener((OnItemOnClickListener) variable);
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
  public void setListener(@Nullable OnItemOnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No mask in executeBindings tests 0x2, because the listener is read only at click time.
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
      // Copies and clears the flags under the lock, so a setter that runs during this pass sets
      // its bit again for the following pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;
    com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback41);
    }
    // Mask 0x5 means item changed or the initial bit is set. For example, after only setListener
    // the flags are 0x2, 0x2 & 0x5 is 0, and the image is not reloaded.
    if ((dirtyFlags & 0x5L) != 0) {
      com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.mboundView0, item, 0, 6.0f, 1.7777778f, null);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // listener.onItemClick
    java.lang.String item = mItem;
    // listener.onItemClick
    com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
    // listener.onItemClick != null
    boolean listenerOnItemClickJavaLangObjectNull = false;



    // A null listener turns the click into a no-op. The item is passed even when it is null.
    listenerOnItemClickJavaLangObjectNull = (listener) != (null);
    if (listenerOnItemClickJavaLangObjectNull) {


      listener.onItemClick(item);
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
