/*
 * Binds one row of the read-history list: a LinearLayout root, a CheckBox, a title TextView and a
 * cover ImageView. Setters record a dirty bit and request a rebind, and executeBindings applies
 * only the branches whose bits are set. Edit mode controls checkbox visibility and the cover's top
 * margin, the item supplies check state, title and cover, and checking the box writes back into
 * the item. Row clicks go through mCallback71 to _internalCallbackOnClick, which passes the
 * current item to the listener.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsReadEntity;
import com.calrivio.eveningnews.ui.mine.CommManageViewModel;
import com.ralronor.BR;
import com.ralronor.R;

public class NewsManageListReadItemLayoutBindingImpl extends NewsManageListReadItemLayoutBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Writes the checkbox's new checked state into mItem on each change, and skips the write while
     * no item is set.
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
    private final android.widget.ImageView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public NewsManageListReadItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views of the layout are mapped by index 0 to 3 for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsManageListReadItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for the edit-mode flag; the item is not observed.
        super(bindingComponent, root, 1
            );
        this.mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean callbackArg_0 = mboundView1.isChecked();
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                NewsReadEntity item = mItem;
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
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that a later bind of the same view returns it.
        setRootTag(root);
        // listeners
        mCallback71 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // A full refresh makes the first pass attach listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh; it matches both the 0x9 and the 0xa masks, so
                // all branches run. 0x1 is edit mode, 0x2 the item and 0x4 the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means views still show old values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown BR ids return false; a mismatched value type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.isEditMode == variableId) {
            setIsEditMode((ObservableBoolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((NewsReadEntity) variable);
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
        // Slot 0 now watches this ObservableBoolean, so toggling it marks bit 0x1 through
        // onChangeIsEditMode.
        updateRegistration(0, IsEditMode);
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NewsReadEntity Item) {
        // The item is not registered for observation, so a change inside it reaches the views only
        // after another setItem or a full invalidation.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CommManageViewModel.OnItemClickListener Listener) {
        // Bit 0x4 has no branch in executeBindings; the click handler reads mListener when the
        // click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEditMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEditMode(ObservableBoolean IsEditMode, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; any other id is ignored.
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
            // Snapshot-and-clear under the lock: bits set during this pass survive until the next
            // one.
            mDirtyFlags = 0;
        }
        int boolean0Visible = 0;
        boolean itemCheckState = false;
        boolean isEditModeGet = false;
        java.lang.String itemTitle = null;
        int dimensionListenerValue = 0;
        com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener listener = mListener;
        java.lang.String itemCoverUrl = null;
        ObservableBoolean isEditMode = mIsEditMode;
        NewsReadEntity item = mItem;

        // Edit mode or full refresh. A null flag counts as false, giving 8 (View.GONE) and a
        // margin of delete_dp_0; true gives 0 (View.VISIBLE) and delete_dp_40, truncated to int.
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
                dimensionListenerValue = (int) ((isEditModeGet) ? (mboundView3.getResources().getDimension(R.dimen.delete_dp_40)) : (mboundView3.getResources().getDimension(R.dimen.delete_dp_0)));
        }
        // Item or full refresh. A null item leaves the title and cover null and the box unchecked.
        if ((dirtyFlags & 0xaL) != 0) {


                if (item != null) {
                    // read item.isCheckState()
                    itemCheckState = item.isCheckState();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getCoverUrl()
                    itemCoverUrl = item.getCoverUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback71);
            // Set only on a full refresh. The plain change listener is null, so the inverse
            // listener alone reacts to checks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemCheckState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            // The cover URL is null when no item is set, and it is passed on as is.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.mboundView3, itemCoverUrl, 0, 1.0f, 0.0f, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(boolean0Visible);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setTopMargin(this.mboundView3, dimensionListenerValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        NewsReadEntity item = mItem;
        // listener
        com.calrivio.eveningnews.ui.mine.CommManageViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // sourceId is ignored, since mCallback71 is the only callback; with no listener nothing
        // happens.
        if (listenerJavaLangObjectNull) {




            // The item may be null here, and the listener receives it unchanged.
            listener.onItemClick(item);
        }
    }
    // Listeners
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

}
