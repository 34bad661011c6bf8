/*
 * Binds one row of the collect list: a LinearLayout root, a CheckBox, two TextViews for the title
 * and the formatted publish time, and an ImageView for the cover. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind, and executeBindings then takes and clears the
 * bits and updates only the views whose inputs changed. Edit mode drives checkbox visibility and
 * the cover's top margin, the item drives check state, texts and cover, and the checkbox writes
 * its state back into the item. Row clicks pass through mCallback50 to _internalCallbackOnClick,
 * which hands the current item to the listener.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsCollectEntity;
import com.calrivio.eveningnews.ui.mine.CommManageViewModel;
import com.calrivio.eveningnews.utils.CommUtils;
import com.ralronor.BR;
import com.ralronor.R;

public class NewsManageListCollectItemLayoutBindingImpl extends NewsManageListCollectItemLayoutBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Two-way path for the checkbox: on each checked change it copies isChecked() into the current
     * item's check state, and it does nothing while mItem is null.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public NewsManageListCollectItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views, indexed 0 to 4, into the array that the
        // private constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsManageListCollectItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches the edit-mode flag and slot 1 the item, matching
        // the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean callbackArg_0 = mboundView1.isChecked();
                // localize variables for thread safety
                // item
                NewsCollectEntity item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.setCheckState(callbackArg_0);
                }
            }
        };
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback50 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first pass attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in mDirtyFlags: 0x1 edit mode, 0x2 item, 0x4 listener, 0x8 full refresh.
                // Setting 0x8 alone is enough, because it also matches the 0x9 and 0xa masks in
                // executeBindings, so every branch runs.
                mDirtyFlags = 0x8L;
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
        // Routes a variable by its BR id to the typed setter. An unknown id returns false and
        // leaves the binding unchanged, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.isEditMode == variableId) {
            setIsEditMode((ObservableBoolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((NewsCollectEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((CommManageViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable ObservableBoolean IsEditMode) {
        // Moves slot 0's observation to the new ObservableBoolean, so that later set() calls on it
        // reach onFieldChange.
        updateRegistration(0, IsEditMode);
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NewsCollectEntity Item) {
        // Watches the item in slot 1, so a change it reports with field id 0 marks bit 0x2 through
        // onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CommManageViewModel.OnItemClickListener Listener) {
        // The listener is not observed, and executeBindings never tests 0x4. Clicks read mListener
        // when they happen, so a new listener takes effect at the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEditMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItem((NewsCollectEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEditMode(ObservableBoolean IsEditMode, int fieldId) {
        // Only a notification with field id 0 sets the edit-mode bit and returns true; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(NewsCollectEntity Item, int fieldId) {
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
            // Takes and clears the pending bits under the setters' lock, so a setter that runs
            // during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditModeGet = false;
        ObservableBoolean isEditMode = mIsEditMode;
        java.lang.String itemTitle = null;
        long itemPublishTimeJavaLangLongUnbox = 0L;
        int boolean0Visible = 0;
        int dimensionListenerValue = 0;
        java.lang.String itemCoverUrl = null;
        java.lang.Long itemPublishTime = null;
        java.lang.String itemPublishTimeDateFormatItemPublishTimeJavaLangLongUnbox = null;
        NewsCollectEntity item = mItem;
        boolean itemCheckState = false;
        com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener listener = mListener;

        // Mask 0x9 means edit mode or full refresh, and a null flag counts as false. Example: with
        // the flag true, the checkbox gets 0 (View.VISIBLE) and the cover's top margin gets
        // delete_dp_40; with it false or null, the checkbox gets 8 (View.GONE) and the margin gets
        // delete_dp_0. The float dimension is truncated to int.
        if ((dirtyFlags & 0x9L) != 0) {



                    if (isEditMode != null) {
                        // read isEditMode.get()
                        isEditModeGet = isEditMode.get();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(isEditModeGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read isEditMode.get() ? 0 : 8
                        boolean0Visible = ((isEditModeGet) ? (0) : (8));
                // read isEditMode.get() ? @dimen/delete_dp_40 : @dimen/delete_dp_0
                dimensionListenerValue = (int) ((isEditModeGet) ? (mboundView4.getResources().getDimension(R.dimen.delete_dp_40)) : (mboundView4.getResources().getDimension(R.dimen.delete_dp_0)));
        }
        // Mask 0xa means item or full refresh. A null item leaves the title and cover URL null and
        // the check state false.
        if ((dirtyFlags & 0xaL) != 0) {


                // A null item or a null publish time reaches safeUnbox as null and becomes 0L, so
                // CommUtils.dateFormat still receives a number.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getPublishTime()
                    itemPublishTime = item.getPublishTime();
                    // read item.getCoverUrl()
                    itemCoverUrl = item.getCoverUrl();
                    // read item.isCheckState()
                    itemCheckState = item.isCheckState();
                }


            // read safeUnbox(item.getPublishTime())
            itemPublishTimeJavaLangLongUnbox = ViewDataBinding.safeUnbox(itemPublishTime);

            // read CommUtils.dateFormat(safeUnbox(item.getPublishTime()))
            itemPublishTimeDateFormatItemPublishTimeJavaLangLongUnbox = CommUtils.dateFormat(itemPublishTimeJavaLangLongUnbox);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback50);
            // Listeners are attached only when 0x8 is set, as it is after construction. Passing
            // null as the plain change listener leaves the inverse listener as the checkbox's only
            // callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemCheckState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPublishTimeDateFormatItemPublishTimeJavaLangLongUnbox);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.mboundView4, itemCoverUrl, 0, 1.0f, 0.0f, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(boolean0Visible);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setTopMargin(this.mboundView4, dimensionListenerValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        NewsCollectEntity item = mItem;
        // listener
        com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // sourceId is not checked, because mCallback50 is the only callback here; with no listener
        // the click is dropped.
        if (listenerJavaLangObjectNull) {




            // The item is read at click time and may be null, so the listener has to accept a null
            // item.
            listener.onItemClick(item);
        }
    }
    // Listeners
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

}
