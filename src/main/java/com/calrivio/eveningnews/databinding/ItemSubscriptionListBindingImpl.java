/*
 * Connects one subscription row to its NewsDetailEntity and click listener. The constructor maps
 * the four views of the layout, creates one click callback and marks everything dirty. Each setter
 * stores its value, sets its dirty bit and requests a rebind, and executeBindings later copies the
 * item's image URL, name and summary into the views. Clicks go through _internalCallbackOnClick,
 * which reads item and listener at the moment of the click, so a new listener needs no rebind.
 * mDirtyFlags is the shared state and is guarded by synchronizing on the binding.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralronor.BR;

public class ItemSubscriptionListBindingImpl extends ItemSubscriptionListBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ItemSubscriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root and collects four views into an array indexed 0 to 3, which the private
        // constructor unpacks; index 3 becomes tvItemSubscription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: neither variable is watched for internal changes, only replaced
        // through its setter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItemSubscription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only the initial-bind bit remains, and the 0x5
                // mask in executeBindings then reads the item.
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
            setItem((com.calrivio.eveningnews.entity.NewsDetailEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubscriptionListViewModel.OnItemClickListener) variable);
        }
        else {
            // Reports false for an id this layout does not declare, so callers can tell the
            // variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calrivio.eveningnews.entity.NewsDetailEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubscriptionListViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the bind marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity item = mItem;
        java.lang.String itemSummary = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubscriptionListViewModel.OnItemClickListener listener = mListener;
        java.lang.String itemImgUrl = null;

        // Mask 0x5 combines item and the initial bit. Example: setListener alone leaves flags at
        // 0x2, 0x2 & 0x5 is 0, so no view is touched; the listener still works because clicks read
        // mListener directly.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three values stay null, and those nulls are still passed to
                // the views below.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.summary
                    itemSummary = item.getSummary();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.calrivio.eveningnews.binding.image.ViewAdapter.setPgcCircleImageUri(this.mboundView1, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSubscription, itemSummary);
        }
        // The click listener is set only on the initial pass; it never needs replacing because it
        // reads the current fields itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback42);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calrivio.eveningnews.entity.NewsDetailEntity item = mItem;
        // listener
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubscriptionListViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerOnItemClickJavaLangObjectNull = false;



        // A null listener makes the click a no-op, while a null item is passed through as it is;
        // sourceId is not checked because only one callback exists.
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
