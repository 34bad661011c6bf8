/*
 * Binds a location row to a PoiInfo, showing its name and address in two text views, and turns a
 * tap on the row into onItemClick with the current item. setItem and setListener store the value,
 * set a dirty bit and request a rebind. executeBindings then consumes the bits: it copies text
 * only when the item changed or on the first pass, and attaches the row's click listener only on
 * the first pass.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralronor.BR;

public class ItemChooseLocationBindingImpl extends ItemChooseLocationBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries a binding expression, so no view needs mapping by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback46;

    public ItemChooseLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag frees it once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the initial-binding bit is enough, because 0x4 lies inside the 0x5
                // mask that refreshes the text.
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
        // Returns false for any other variable id, so callers can see that the layout does not
        // declare it.
        if (BR.item == variableId) {
            setItem((com.baidu.mapapi.search.core.PoiInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnItemOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.baidu.mapapi.search.core.PoiInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view depends on this bit; the listener is read when the row is clicked.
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
        // Zeroing under the lock lets a setter that runs mid-pass set new bits and request another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        java.lang.String itemName = null;
        com.baidu.mapapi.search.core.PoiInfo item = mItem;
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener mListener = this.mListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, which clears the two text views.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The row listener is attached once; it reads mItem and mListener at click time, so later
        // changes need no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.baidu.mapapi.search.core.PoiInfo item = mItem;
        // listener
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Fields are copied to locals before the check, so a concurrent setter cannot swap them
        // between check and call; a null item is still passed on, while a missing listener drops
        // the click.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
