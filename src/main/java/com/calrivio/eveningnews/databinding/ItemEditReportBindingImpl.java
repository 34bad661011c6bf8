/*
 * Drives the item_edit_report layout: a ConstraintLayout root, the image view iv, and a second
 * view, mboundView2, whose click reports deletion. Each pass that sees item changed loads the
 * image and shows or hides mboundView2. It hides it for an item whose path is "add", or when
 * StringUtils.isEmpty reports the file name empty. The root click calls onItemClick and the
 * mboundView2 click calls onItemDelete, both with the item current at click time. Setters set bits
 * in mDirtyFlags and executeBindings consumes them; bits 0x8 to 0x40 record which branch was taken
 * during a pass.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.report.EditReportViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.BR;

public class ItemEditReportBindingImpl extends ItemEditReportBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  public ItemEditReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: 0 is the ConstraintLayout root, 1 is iv and 2 is mboundView2,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemEditReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      );
    // Each mapped view's tag is reset to null once the view is held in a field.
    this.iv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback19 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
    this.mCallback20 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 remains. Both the 0x5 block and the listener block in executeBindings test it,
        // so the next pass redoes all the view work.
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
      setItem((com.luck.picture.lib.entity.LocalMedia) variable);
    }
    else if (BR.listener == variableId) {
      setListener((EditReportViewModel.OnItemOnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable LocalMedia Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setListener(@Nullable EditReportViewModel.OnItemOnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No mask in executeBindings tests 0x2, because the listener is looked up only when a click
      // arrives.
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
      // Snapshots and resets under the lock, so setters called during this pass set their bits
      // again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.luck.picture.lib.entity.LocalMedia item = mItem;
    java.lang.String itemPath = null;
    boolean deleteHidden = false;
    java.lang.String itemFileName = null;
    com.calrivio.eveningnews.ui.report.EditReportViewModel.OnItemOnClickListener listener = mListener;
    int deleteVisibility = 0;
    boolean isAddItem = false;
    if ((dirtyFlags & 0x5L) != 0) {



        // A null item leaves itemPath null, so isAddItem is false and the file-name branch below
        // runs.
        if (item != null) {
            // read item.path
            itemPath = item.getPath();
        }


        // read "add".equals(item.path)
        isAddItem = "add".equals(itemPath);
        // Records bit 0x10 for a path of "add" and 0x8 otherwise. Only 0x8 makes the next block
        // read the file name.
        if((dirtyFlags & 0x5L) != 0) {
            if(isAddItem) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    // Bit 0x8 is set only by the branch above, so this runs only when the path is not "add". For
    // example, path "/x.jpg" sets 0x8, and deleteHidden becomes the StringUtils.isEmpty result for
    // the file name.
    if ((dirtyFlags & 0x8L) != 0) {
        if (item != null) {
            // read item.fileName
            itemFileName = item.getFileName();
        }


        // read StringUtils.isEmpty(item.fileName)
        deleteHidden = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(itemFileName);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        if(isAddItem) {
            // Forces hiding for the "add" case. For example, path "add" gives deleteHidden true
            // and mboundView2 GONE, without the file name ever being read.
            deleteHidden = true;
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(deleteHidden) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // read "add".equals(item.path) || StringUtils.isEmpty(item.fileName) ? View.GONE : View.VISIBLE
        deleteVisibility = deleteHidden ? android.view.View.GONE : android.view.View.VISIBLE;

        // Called on every item change, including a null item, with the constant 2.0f passed
        // through unchanged.
        com.calrivio.eveningnews.binding.image.ViewAdapter.setImageResource(this.iv, item, 2.0f);
        this.mboundView2.setVisibility(deleteVisibility);
    }
    // Listeners are attached only on passes that carry 0x4, so later item or listener changes do
    // not reattach them.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView0.setOnClickListener(mCallback19);
        this.mboundView2.setOnClickListener(mCallback20);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.luck.picture.lib.entity.LocalMedia item = mItem;
    com.calrivio.eveningnews.ui.report.EditReportViewModel.OnItemOnClickListener listener = mListener;
    // listener != null
    boolean listenerOnItemClickJavaLangObjectNull = false;



    // Any sourceId other than 1 or 2 matches no case and does nothing.
    switch(sourceId) {
        case 1: {
            // Root click: a null listener makes it a no-op; otherwise the item current at click
            // time is reported.
            listenerOnItemClickJavaLangObjectNull = (listener) != (null);
            if (listenerOnItemClickJavaLangObjectNull) {


                listener.onItemClick(item);
            }
            break;
        }
        case 2: {
            // The mboundView2 click has the same null guard but reports onItemDelete.
            listenerOnItemClickJavaLangObjectNull = (listener) != (null);
            if (listenerOnItemClickJavaLangObjectNull) {


                listener.onItemDelete(item);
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
      flag 3 (0x8L): "add".equals(item.path) is false
      flag 4 (0x10L): "add".equals(item.path) is true
      flag 5 (0x20L): delete view visible
      flag 6 (0x40L): delete view gone
    flag mapping end*/
}
