/*
 * Implements the multi-graph item binding. The root ImageView is the only mapped view, and a
 * single click callback sends taps back into _internalCallbackOnClick, which passes the current
 * item to the current listener. Setting the item or the listener only stores the value, sets a
 * dirty bit and requests a rebind. executeBindings installs the click callback on a full
 * invalidation and reads neither value, so a click always sees the most recently set item and
 * listener.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralronor.BR;

public class ItemMultiGraphBindingImpl extends ItemMultiGraphBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found by id alone; the layout has a single tagged
        // slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public ItemMultiGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 holds the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMultiGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.iv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests.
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
        // Item and listener are matched by their BR ids; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.CoverImagesInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnItemOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calrivio.eveningnews.entity.CoverImagesInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings does not test 0x1 or 0x2; the item is read at click time instead, so
            // this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Like the item bit, 0x2 affects no view, because the listener is read only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.entity.CoverImagesInfo item = mItem;
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
        // 0x4 is set only by invalidateAll, so the click listener is installed once per full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iv.setOnClickListener(mCallback12);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // listener
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
        // item
        com.calrivio.eveningnews.entity.CoverImagesInfo item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes a tap do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The item is passed even if it is null.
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
