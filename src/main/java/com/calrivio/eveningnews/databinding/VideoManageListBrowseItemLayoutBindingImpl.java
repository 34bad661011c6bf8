/*
 * Implements the management list item binding. It shows the entity's cover, title, creation date
 * and check state, and edit mode shows the checkbox and changes the top margin of the edit
 * container. Bits in mDirtyFlags track what changed (0x1 edit mode, 0x2 item, 0x4 listener, 0x8
 * everything), and executeBindings applies only the matching view groups. The edit-mode
 * ObservableBoolean is registered as local field 0, so its own set calls reach onFieldChange and
 * mark 0x1. Checkbox toggles are written back into the item through an inverse binding listener,
 * and a tap on the row goes to the listener's onItemClick.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivio.eveningnews.binding.image.ViewAdapter;
import com.ralronor.BR;
import com.ralronor.R;

public class VideoManageListBrowseItemLayoutBindingImpl extends VideoManageListBrowseItemLayoutBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only extra views: all six array slots hold bound views, from 0 for the
        // root to 5 for the date text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.LinearLayout editContainer;
    @NonNull
    private final android.widget.TextView titleTv;
    @NonNull
    private final android.widget.TextView dateTv;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkedChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checkState
            boolean checkStateCallbackIsChecked = checkBox.isChecked();
            // item
            com.calrivio.eveningnews.entity.NewsReadEntity item = mItem;
            // item != null
            boolean androidxDatabindingViewDataBindingSafeUnboxItemNull = false;

            androidxDatabindingViewDataBindingSafeUnboxItemNull = (item) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxItemNull) {

                item.setCheckState(checkStateCallbackIsChecked);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoManageListBrowseItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the views array; its indices match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoManageListBrowseItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, which isEditMode uses at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.editContainer = (android.widget.LinearLayout) bindings[2];
        this.editContainer.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[3];
        this.titleTv.setTag(null);
        this.dateTv = (android.widget.TextView) bindings[5];
        this.dateTv.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Comes after the click listener is created, because the full pass it schedules installs
        // that listener and the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask that executeBindings tests (0x9, 0xa and 0x8).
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
        boolean variableSet = true;
        if (BR.isEditMode == variableId) {
            setIsEditMode((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.NewsReadEntity) variable);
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
        // Moves the change subscription from the old ObservableBoolean to the new one before
        // storing it; a null value leaves nothing registered.
        updateRegistration(0, IsEditMode);
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable com.calrivio.eveningnews.entity.NewsReadEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, because the listener is read at tap
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is isEditMode; returning true tells the base class that a rebind is
                // needed.
                return onChangeIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEditMode(androidx.databinding.ObservableBoolean IsEditMode, int fieldId) {
        // A plain ObservableBoolean.set reports field id 0; any other id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are taken and cleared under the lock, so bits set during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isEditMode = mIsEditMode;
        boolean isEditModeGet = false;
        java.lang.String itemTitle = null;
        com.calrivio.eveningnews.entity.NewsReadEntity item = mItem;
        int editContainerAndroidDimenDelete_dp_0EditContainerAndroidDimenDelete_dp_40 = 0;
        java.lang.String itemCoverUrl = null;
        int checkBoxAndroidVisibilityVISIBLECheckBoxAndroidVisibilityGONE = 0;
        com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener listener = mListener;
        java.lang.Long itemCreated = null;
        boolean itemCheckState = false;
        java.lang.String dateFormatItemCreated = null;

        // 0x9 matches an edit-mode change (0x1) or a full bind (0x8). For example,
        // isEditMode.set(true) makes onChangeIsEditMode set 0x1, so only this block and the
        // visibility and margin updates run.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null isEditMode counts as false, giving a GONE checkbox and the delete_dp_0
                // margin; getDimension returns pixels as a float, and the int cast drops any
                // fraction.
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
                // read isEditMode.get() ? @dimen/delete_dp_40 : @dimen/delete_dp_0
                editContainerAndroidDimenDelete_dp_0EditContainerAndroidDimenDelete_dp_40 = ((int) (isEditModeGet ? (editContainer.getResources().getDimension(R.dimen.delete_dp_40)) : (editContainer.getResources().getDimension(R.dimen.delete_dp_0))));
                // read isEditMode.get() ? View.VISIBLE : View.GONE
                checkBoxAndroidVisibilityVISIBLECheckBoxAndroidVisibilityGONE = ((isEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa matches an item change (0x2) or a full bind (0x8); an edit-mode change alone does
        // not reload the item values.
        if ((dirtyFlags & 0xaL) != 0) {



                // With no item, itemCreated stays null and safeUnbox turns it into 0L before
                // dateFormat; the title and cover stay null and the checkbox is unchecked.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.coverUrl
                    itemCoverUrl = item.getCoverUrl();
                    // read item.created
                    itemCreated = item.getCreated();
                    // read item.checkState
                    itemCheckState = item.isCheckState();
                }
                // read com.calrivio.eveningnews.utils.CommUtils.dateFormat(androidx.databinding.ViewDataBinding.safeUnbox(item.created))
                dateFormatItemCreated = com.calrivio.eveningnews.utils.CommUtils.dateFormat(androidx.databinding.ViewDataBinding.safeUnbox(itemCreated));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewAdapter.setRoundCircleImageUri(this.image, itemCoverUrl, 0, 1.0f, 1.7777778f, null);
            // The library setter skips the call when the checkbox already has this state, so
            // rebinding after a user toggle does not fire the check listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, dateFormatItemCreated);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            // No plain listener is attached, so the inverse listener receives every checked
            // change, including ones made through setChecked during binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.checkBox.setVisibility(checkBoxAndroidVisibilityVISIBLECheckBoxAndroidVisibilityGONE);
            ViewAdapter.setTopMargin(this.editContainer, editContainerAndroidDimenDelete_dp_0EditContainerAndroidDimenDelete_dp_40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrivio.eveningnews.entity.NewsReadEntity item = mItem;
        // listener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerNull = false;
        com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener listener = mListener;



        // Item and listener are read at tap time; only the listener is null-checked, so the item
        // can reach onItemClick as null.
        androidxDatabindingViewDataBindingSafeUnboxListenerNull = (listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerNull) {


            listener.onItemClick(item);
        }
    }
}
