/*
 * Concrete binding for the small video row. The constructor pulls four views out of the inflated
 * tree. setItem and setListener store their value, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes the first
 * cover image URL into both image views and the title into the text view. A click on the root
 * RelativeLayout goes through mCallback21 into _internalCallbackOnClick, which passes the current
 * item to the listener.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralronor.BR;

public class ItemSmallVideoListBindingImpl extends ItemSmallVideoListBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts to resolve and no extra views
     * to find by id.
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback21;

    public ItemSmallVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, and the private constructor reads indexes 0 to 3
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSmallVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes iv in the superclass. A local field count of 0 means no observable
        // fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Each view is now held in a field, so the tag that mapBindings read from it is cleared.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can return the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Must run after every view field is assigned, because the scheduled rebind reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, yet nothing is lost: 0x4 & 0x5 = 0x4,
                // which is nonzero, so the next pass rereads the item as well as attaching the
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. A new binding therefore reports pending work, from the
            // constructor's 0x4, until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the item and listener ids. A known id given an
        // object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.NewsDetailEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnItemOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calrivio.eveningnews.entity.NewsDetailEntity Item) {
        // The field is written before the bit is set, so the pass triggered here sees the new
        // item. The lock only guards mDirtyFlags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row can be served by one pass.
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnItemOnClickListener Listener) {
        // Bit 0x2 is in neither executeBindings mask, so a new listener changes no view. The click
        // handler reads mListener at click time instead.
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
            // The flags are copied and cleared under the lock, so bits set by setters during this
            // pass wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.entity.NewsDetailEntity item = mItem;
        java.util.List<com.calrivio.eveningnews.entity.CoverImagesInfo> itemCoverImages = null;
        java.lang.String itemCoverImagesGetInt0Url = null;
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
        java.lang.String itemTitle = null;
        com.calrivio.eveningnews.entity.CoverImagesInfo itemCoverImagesGetInt0 = null;

        // Mask 0x5 covers the item bit 0x1 and the invalidate bit 0x4. After setItem alone, 0x1 &
        // 0x5 = 0x1, so the title and URL are read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // Every read is null-guarded. A null item, a null cover list or an empty list
                // leaves the URL null, and a null item leaves the title null, instead of throwing.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.coverImages
                    itemCoverImages = item.getCoverImages();
                }
                if (itemCoverImages != null) {
                    // read item.coverImages.get(0), null when the list is empty
                    itemCoverImagesGetInt0 = androidx.databinding.ViewDataBinding.getFromList(itemCoverImages, 0);
                }
                if (itemCoverImagesGetInt0 != null) {
                    // read item.coverImages.get(0).url
                    itemCoverImagesGetInt0Url = itemCoverImagesGetInt0.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same URL, null included, goes to both image views.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.iv, itemCoverImagesGetInt0Url, 0);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setBlurImage(this.mboundView1, itemCoverImagesGetInt0Url, 80);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when the 0x4 bit is set, which happens only through invalidateAll.
            // mCallback21 never changes, so attaching it once is enough.
            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    /**
     * Reads mItem and mListener at the moment of the click, so it reports whichever item is bound
     * then. A null listener makes the click do nothing, while a null item is passed on as null.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // item
        com.calrivio.eveningnews.entity.NewsDetailEntity item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;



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
        flag 2 (0x4L): null
    flag mapping end*/
}
