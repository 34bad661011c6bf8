/*
 * Implements the hot-words row binding. setItem and setListener store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * instance lock and updates only the views the set bits cover: bit 0x1 is the item, 0x2 the
 * listener, and 0x4 the full refresh set by invalidateAll. A click on the row goes through a
 * single OnClickListener built with id 1, which calls back into _internalCallbackOnClick. That
 * method reads item and listener at click time, so changing the listener needs no view update.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.binding.textview.TextViewAdapter;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import com.ralronor.BR;

public class ItemHotwordsBindingImpl extends ItemHotwordsBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  /**
   * mapBindings gathers the 3 tagged views of the layout into an array indexed by their binding
   * slot.
   */
  public ItemHotwordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root layout, slot 1 tvNum and slot 2 tvName. The observable-field count is 0
   * because nothing here is observed for changes.
   */
  private ItemHotwordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Once the views are held in fields, their tags are cleared.
    this.itemLabelsLayout.setTag(null);
    this.tvName.setTag(null);
    this.tvNum.setTag(null);
    setRootTag(root);
    // listeners
    mCallback31 = new OnClickListener(this, 1);
    // Sets the full-refresh bit, so the first pass attaches the click listener and fills both
    // texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits collapse into 0x4. That bit passes both
        // checks in executeBindings: 0x4 & 0x4 and 0x4 & 0x5 are both nonzero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A bit is still set if a setter or invalidateAll ran after the last executeBindings
        // cleared them. The initial all-ones value also counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any variable id this layout does not declare, so a caller can tell whether
   * the value was applied.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.calrivio.eveningnews.entity.HotWordsEntity) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel.OnItemOnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.calrivio.eveningnews.entity.HotWordsEntity Item) {
    this.mItem = Item;
    synchronized(this) {
        // The item bit falls inside the 0x5 mask, so the next pass rereads the name and position.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  public void setListener(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel.OnItemOnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // The listener bit lies outside both masks in executeBindings, so no view changes. The
        // click callback reads mListener when the click happens.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to record.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setter that runs during binding sets fresh
    // bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calrivio.eveningnews.entity.HotWordsEntity item = mItem;
    com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel.OnItemOnClickListener listener = mListener;
    java.lang.String itemName = null;
    int itemPosition = 0;

    // 0x5 covers an item change or a full refresh. A null item leaves the name null and the
    // position 0, which clears the name text.
    if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.position
                    itemPosition = item.getPosition();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

        // The callback object never changes, so it is attached only on a full refresh.
        this.itemLabelsLayout.setOnClickListener(mCallback31);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        TextViewAdapter.setTextColorPosition(this.tvNum, itemPosition);
    }
  }
  /**
   * The source id and view are ignored. The listener is called only when both the listener and the
   * item are non-null, and it receives the item's name, which may itself be null.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.calrivio.eveningnews.entity.HotWordsEntity item = mItem;
    // listener
    com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel.OnItemOnClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener.onItemClick(item.getName())
    java.lang.String listenerOnItemClickItemName = null;
    // item.getName()
    java.lang.String itemName = null;
    // item != null
    boolean itemJavaLangObjectNull = false;



    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            itemName = item.getName();

            listenerOnItemClickItemName = (itemName);
            listener.onItemClick(listenerOnItemClickItemName);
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
