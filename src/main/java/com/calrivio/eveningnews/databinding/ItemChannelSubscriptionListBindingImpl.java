/*
 * Binds one subscription-list row to a SubscriptionDetailEntity and a click listener. It fills a
 * circular cover image, the name, the comment and two action labels, only one of which is visible
 * at a time. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Three click targets share one path: each callback OnClickListener carries a source id,
 * and _internalCallbackOnClick maps that id to one listener method. The listener is read at click
 * time rather than pushed into the views.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class ItemChannelSubscriptionListBindingImpl extends ItemChannelSubscriptionListBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The iv_remove view has no binding expression but is still looked up by id, at slot 6 of
        // the bindings array, so the constructor can hand it to the superclass.
        sViewsWithIds.put(R.id.iv_remove, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source ids as wired in executeBindings: mCallback43 is 1 for the whole row, mCallback44 is 2
     * for mboundView4, mCallback45 is 3 for mboundView5.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;

    public ItemChannelSubscriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 for views with expressions and 6 for the id-only view;
        // mapBindings walks the inflated tree once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChannelSubscriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping leaves the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view so the library can return it later from that view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing into them. The
                // initial-binding bit alone is enough, because 0x4 lies inside the 0x5 item mask,
                // so every view is refreshed. It also overwrites the all-ones start value of
                // mDirtyFlags.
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
        // Unknown variable ids fall through to return false, so the caller can tell this layout
        // does not declare that variable.
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.SubscriptionDetailEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnItemSubscriptionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calrivio.eveningnews.entity.SubscriptionDetailEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnItemSubscriptionClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // This bit is recorded but no view update depends on it; clicks read mListener
            // directly.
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
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.entity.SubscriptionDetailEntity item = mItem;
        java.lang.String itemComment = null;
        java.lang.String itemName = null;
        java.lang.String itemCoverImageUrl = null;
        java.lang.Boolean itemSubscribe = null;
        com.calrivio.eveningnews.interfaces.OnItemSubscriptionClickListener mListener = this.mListener;

        int itemSubscribeViewINVISIBLEViewVISIBLE = 0;
        int itemSubscribeViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x5 means the item changed or this is the initial binding; only then are the item
        // fields read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all four values stay null, giving empty text and a subscribe
                // value of false.
                if (item != null) {
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.name
                    itemName = item.getName();
                    // read item.coverImageUrl
                    itemCoverImageUrl = item.getCoverImageUrl();
                    // read item.subscribe
                    itemSubscribe = item.getSubscribe();
                }


                // read ViewDataBinding.safeUnbox(item.subscribe)
                boolean itemSubscribeJavaLangBooleanViewVISIBLEViewINVISIBLE = ViewDataBinding.safeUnbox(itemSubscribe);
            // safeUnbox turns a null Boolean into false, so a missing subscribe value counts as
            // not subscribed.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSubscribeJavaLangBooleanViewVISIBLEViewINVISIBLE) {
                        // These bits record only which branch was taken, matching the flag mapping
                        // below; they are local and never reach mDirtyFlags.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(item.subscribe) ? View.INVISIBLE : View.VISIBLE
                itemSubscribeViewINVISIBLEViewVISIBLE = (itemSubscribeJavaLangBooleanViewVISIBLEViewINVISIBLE) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read ViewDataBinding.safeUnbox(item.subscribe) ? View.VISIBLE : View.INVISIBLE
                itemSubscribeViewVISIBLEViewINVISIBLE = (itemSubscribeJavaLangBooleanViewVISIBLEViewINVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // Click listeners are attached only on the initial pass; they need no rewiring because
        // they read the current item and listener when fired.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback44);
            this.mboundView5.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the cover URL, possibly null, and R.mipmap.ic_launcher to the circle-image
            // adapter.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageUri(this.mboundView1, itemCoverImageUrl, R.mipmap.ic_launcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemComment);
            // The two labels are opposites: with subscribe true, mboundView4 is INVISIBLE and
            // mboundView5 VISIBLE; with false or null, the reverse. INVISIBLE keeps each label's
            // space, so the row does not shift.
            this.mboundView4.setVisibility(itemSubscribeViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(itemSubscribeViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.calrivio.eveningnews.entity.SubscriptionDetailEntity item = mItem;
                // listener
                com.calrivio.eveningnews.interfaces.OnItemSubscriptionClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Both fields were copied to locals, so a concurrent setter cannot swap them
                // between the null check and the call; a null item is passed on as is.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.calrivio.eveningnews.entity.SubscriptionDetailEntity item = mItem;
                // listener
                com.calrivio.eveningnews.interfaces.OnItemSubscriptionClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Comes from mboundView4, which is shown only when the item is not subscribed.
                    listener.onSubscriptClick(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.calrivio.eveningnews.entity.SubscriptionDetailEntity item = mItem;
                // listener
                com.calrivio.eveningnews.interfaces.OnItemSubscriptionClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Comes from mboundView5, which is shown only when the item is subscribed.
                    listener.onCancelSubscriptClick(item);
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
        flag 2 (0x4L): initial binding
        flag 3 (0x8L), flag 5 (0x20L): item.subscribe is false
        flag 4 (0x10L), flag 6 (0x40L): item.subscribe is true
    flag mapping end*/
}
