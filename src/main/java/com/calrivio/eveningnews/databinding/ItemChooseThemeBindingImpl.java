/*
 * Fills a theme card from a ThemeEntity (cover image, distance, heat value and title) and turns a
 * tap on the card into onItemClick with the current item. Setters store the value, set a dirty bit
 * and request a rebind. executeBindings consumes the bits: it refreshes content when the item
 * changed or on the first pass, and attaches the card listener only on the first pass. The join
 * button is looked up, but no expression or listener is bound to it here.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class ItemChooseThemeBindingImpl extends ItemChooseThemeBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_join_in has no expression, so it is found by id and stored at slot 5, which becomes
        // btnJoinIn.
        sViewsWithIds.put(R.id.btn_join_in, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    public ItemChooseThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card, 1 to 4 are the bound views, 5 is the join button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChooseThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: iv is slot 1, tvTitle 2, tvHeatValue 3 and
        // tvDistance 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the views with expressions; btnJoinIn, found by id, is left as it
        // is.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvHeatValue.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-binding bit alone covers both the content refresh, since 0x4 lies
                // inside the 0x5 mask, and the listener wiring.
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
            setItem((com.calrivio.eveningnews.entity.ThemeEntity) variable);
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
    public void setItem(@Nullable com.calrivio.eveningnews.entity.ThemeEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings never reads bit 0x1's neighbour 0x2 on its own; only 0x1 and 0x4
            // cause view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
            // Taking and zeroing under the lock lets a setter that runs during the pass schedule a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.entity.ThemeEntity item = mItem;
        java.lang.String itemCoverImage = null;
        java.lang.String itemHeatValue = null;
        java.lang.String itemTitle = null;
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener mListener = this.mListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the three strings stay null, though the distance adapter still
                // receives the null item itself.
                if (item != null) {
                    // read item.coverImage
                    itemCoverImage = item.getCoverImage();
                    // read item.heatValue
                    itemHeatValue = item.getHeatValue();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The URL, possibly null, and the fixed numeric arguments go to the image adapter
            // unchanged.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.iv, itemCoverImage, 0, 3.0f, 0.0f, null);
            // Gets the whole item instead of one field, so the adapter decides what distance text
            // to show, including for a null item.
            com.calrivio.eveningnews.binding.textview.TextViewAdapter.setTextDistance(this.tvDistance, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatValue, itemHeatValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Attached once; the callback reads mItem and mListener when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calrivio.eveningnews.entity.ThemeEntity item = mItem;
        // listener
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The locals stop a setter from swapping the field between the check and the call; with no
        // listener, the click is dropped.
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
