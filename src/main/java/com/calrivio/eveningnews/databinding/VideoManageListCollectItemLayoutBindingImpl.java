/*
 * Implements the row binding. It keeps the row's views, records which variables changed as bits in
 * mDirtyFlags, and on the next executeBindings pass writes only the affected values into the
 * views. Setting isEditMode or item also registers an observer in slot 0 or 1, so a later change
 * reported by either object marks the same bit through onFieldChange. The checkbox writes its
 * checked state back into item.checkState. A click on the whole row calls
 * listener.onItemClick(item) through mCallback1.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivio.eveningnews.utils.CommUtils;
import com.ralronor.BR;
import com.ralronor.R;

public class VideoManageListCollectItemLayoutBindingImpl extends VideoManageListCollectItemLayoutBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

  /**
   * Both null, so mapBindings locates the row's views only by their binding tags and there are no
   * included layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.CheckBox mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView1checkedAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Runs when the checkbox's checked state changes and copies it into the current item; with
      // no item set the change is dropped.
      @Override
      public void onChange() {
          // Inverse of item.checkState
          boolean itemCheckState = mboundView1.isChecked();
          // item != null
          boolean itemJavaLangObjectNull = false;
          // item.checkState = callbackArg0
          com.calrivio.eveningnews.entity.NewsCollectEntity itemInstance = mItem;
          // item != null
          itemJavaLangObjectNull = (itemInstance) != (null);
          if (itemJavaLangObjectNull) {
              itemInstance.setCheckState(itemCheckState);
          }
      }
  };

  /**
   * Pending-change bits: 1 isEditMode, 2 item, 4 listener, 8 full rebind. The constructor's
   * invalidateAll replaces the starting -1 with 8, and 8 lies inside each section mask (0x9, 0xa,
   * 0x8), so that value alone refreshes every view.
   */
  private long mDirtyFlags = -1L;

  public VideoManageListCollectItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one entry per tagged view, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VideoManageListCollectItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots: 0 for isEditMode and 1 for item. bindings[4] is the cover image.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[4]
        );
    this.image.setTag(null);

    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Ties this binding to the root view once the child tags have been cleared.
    setRootTag(root);
    // listeners
    mCallback1 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
    // Schedules the first full pass so the views show the initial, null, variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-rebind bit, means a change has not yet reached the
        // views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isEditMode == variableId) {
      setIsEditMode((androidx.databinding.ObservableBoolean) variable);
    }
    else if (BR.item == variableId) {
      setItem((com.calrivio.eveningnews.entity.NewsCollectEntity) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsEditMode(@Nullable androidx.databinding.ObservableBoolean IsEditMode) {
    // Moves the slot-0 observer to the new ObservableBoolean; passing null leaves the slot without
    // one.
    updateRegistration(0, IsEditMode);
    this.mIsEditMode = IsEditMode;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(5);
    // requestRebind schedules executeBindings rather than running it now, so several setters
    // called in a row share one pass.
    super.requestRebind();
  }
  public void setItem(@Nullable com.calrivio.eveningnews.entity.NewsCollectEntity Item) {
    updateRegistration(1, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setListener(@Nullable com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener Listener) {
    // The listener is read only when a click happens, so it gets no observer slot, and bit 4 falls
    // in none of executeBindings' masks.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true asks for a rebind, and
    // false for unknown slots.
    switch (localFieldId) {
      case 0 :
        return onChangeIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeItem((com.calrivio.eveningnews.entity.NewsCollectEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsEditMode(androidx.databinding.ObservableBoolean IsEditMode, int fieldId) {
    // Only a change reported with field id 0 marks the bit; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem(com.calrivio.eveningnews.entity.NewsCollectEntity Item, int fieldId) {
    // Only a change reported with field id 0 refreshes the row; a change reported for a single
    // property id of the item is ignored here.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the bits under the lock, so a setter running during this pass sets bits for
    // the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean isEditMode = mIsEditMode;
    java.lang.String itemTitle = null;
    java.lang.Long itemPublishTime = null;
    java.lang.String publishTime = null;
    int javaLangBooleanFalseJavaLangIntegerVISIBLEJavaLangIntegerGONE = 0;
    java.lang.String itemCoverUrl = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsEditMode = false;
    com.calrivio.eveningnews.entity.NewsCollectEntity item = mItem;
    boolean isEditModeGet = false;
    boolean itemCheckState = false;
    int androidxDatabindingViewDataBindingSafeUnboxIsEditModeBooleanValueLayoutDeleteDimenDelete40LayoutDeleteDimenDelete0 = 0;
    com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener listener = mListener;

    // 0x9 = isEditMode changed (1) or full rebind (8).
    if ((dirtyFlags & 0x9L) != 0) {



            // A null flag leaves isEditModeGet false, which gives a GONE checkbox and the
            // delete_dp_0 margin.
            if (isEditMode != null) {
                // read isEditMode.get()
                isEditModeGet = isEditMode.get();
            }
        if ((dirtyFlags & 0x9L) != 0) {
            if (isEditModeGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(isEditMode.get())
        androidxDatabindingViewDataBindingSafeUnboxIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditModeGet);
        // read androidx.databinding.ViewDataBinding.safeUnbox(isEditMode.get()) ? @dimen/delete_dp_40 : @dimen/delete_dp_0
        androidxDatabindingViewDataBindingSafeUnboxIsEditModeBooleanValueLayoutDeleteDimenDelete40LayoutDeleteDimenDelete0 = (int) (androidxDatabindingViewDataBindingSafeUnboxIsEditMode ? mboundView2.getResources().getDimension(R.dimen.delete_dp_40) : mboundView2.getResources().getDimension(R.dimen.delete_dp_0));
        // read androidx.databinding.ViewDataBinding.safeUnbox(isEditMode.get()) ? View.VISIBLE : View.GONE
        javaLangBooleanFalseJavaLangIntegerVISIBLEJavaLangIntegerGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEditMode) ? (View.VISIBLE) : (View.GONE));
    }
    // 0xa = item changed (2) or full rebind (8).
    if ((dirtyFlags & 0xaL) != 0) {


        // With a null item every value stays null or false, and safeUnbox turns the null publish
        // time into 0 before dateFormat.
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.publishTime
            itemPublishTime = item.getPublishTime();
            // read item.coverUrl
            itemCoverUrl = item.getCoverUrl();
            // read item.checkState
            itemCheckState = item.isCheckState();
        }



        // read CommUtils.dateFormat(item.publishTime)
        publishTime = CommUtils.dateFormat(androidx.databinding.ViewDataBinding.safeUnbox(itemPublishTime));
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Cover URL, title, checked state and formatted time are all written together whenever the
        // item changes or a full rebind runs.
        com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.image, itemCoverUrl, 0, 1.0f, 1.7777778f, null);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemCheckState);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, publishTime);
    }
    // Bit 8 comes only from invalidateAll, so the row click listener and the checkbox write-back
    // hook are installed on a full rebind, not on every item change.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView0.setOnClickListener(mCallback1);
        // The null argument means no separate checked-change listener; only
        // mboundView1checkedAttrChanged is told of changes.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1checkedAttrChanged);
    }
    // Edit mode shows the checkbox and gives the text block the delete_dp_40 top margin; otherwise
    // the checkbox is GONE and the margin is delete_dp_0, each dimension cast to int.
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView1.setVisibility(javaLangBooleanFalseJavaLangIntegerVISIBLEJavaLangIntegerGONE);
        com.calrivio.eveningnews.binding.image.ViewAdapter.setTopMargin(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsEditModeBooleanValueLayoutDeleteDimenDelete40LayoutDeleteDimenDelete0);
    }
  }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        com.calrivio.eveningnews.entity.NewsCollectEntity item = mItem;
        // listener
        com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener listener = mListener;



        // The only source id is 1, so sourceId is not checked. The item is read at click time, so
        // the listener gets the current item, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(item);
        }
    }

}
