/*
 * Concrete binding for the subject list row. It chooses one image URL per item: the item's imgUrl
 * when coverImages is null, otherwise the URL of the first cover. setItem and setListener mark
 * bits in mDirtyFlags and request a rebind. executeBindings adds branch bits 0x8 and 0x10 to its
 * local copy of the flags, so only the getter for the chosen branch is called. The root
 * RelativeLayout's click goes through mCallback2 to _internalCallbackOnClick, which passes the
 * item to the listener.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class ItemSubjectListBindingImpl extends ItemSubjectListBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // blurview is listed by id, so mapBindings puts it in slot 3 even though no expression
        // binds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurview, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ItemSubjectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are filled: 0 is the root, 1 is iv, 2 is tvTitle and 3 is blurview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calrivio.eveningnews.widget.CustomShapeBlurView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views found through binding tags have their tags cleared. blurview was located
        // by id.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 = 0x4, so a full invalidation recomputes the image URL and title as
                // well as attaching the click listener.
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
        // Accepts the item and listener ids. Any other id, including a view model id, returns
        // false.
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
        // The field is set before the bit, so the scheduled pass reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnItemOnClickListener Listener) {
        // No executeBindings mask (0x5, 0x10, 0x8 or 0x4) contains 0x2, so a new listener alters
        // no view. Clicks read mListener when they happen.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setter's bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.entity.NewsDetailEntity item = mItem;
        java.util.List<com.calrivio.eveningnews.entity.CoverImagesInfo> itemCoverImages = null;
        java.lang.String itemCoverImagesGetInt0Url = null;
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
        java.lang.String itemName = null;
        java.lang.String itemImgUrl = null;
        com.calrivio.eveningnews.entity.CoverImagesInfo itemCoverImagesGetInt0 = null;
        java.lang.String itemCoverImagesJavaLangObjectNullItemImgUrlItemCoverImagesGetInt0Url = null;
        boolean itemCoverImagesJavaLangObjectNull = false;

        // 0x5 covers the item bit and the invalidate bit. A null item leaves coverImages null,
        // which selects the imgUrl branch, but the URL still ends up null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.coverImages
                    itemCoverImages = item.getCoverImages();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.coverImages == null
                itemCoverImagesJavaLangObjectNull = (itemCoverImages) == (null);
            // The branch bits are added only to the local copy and never to mDirtyFlags. For
            // example, an item whose coverImages is null gives 0x1 | 0x10 = 0x11, so getImgUrl is
            // read and get(0) is skipped.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCoverImagesJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // Guarded because this branch is also taken when the item itself is null.
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // A non-null but empty list gives a null first element, so the URL stays null;
                // imgUrl is read only when the list itself is null.
                if(itemCoverImages != null) {
                    // read item.coverImages.get(0)
                    itemCoverImagesGetInt0 = androidx.databinding.ViewDataBinding.getFromList(itemCoverImages, 0);
                }
                if(itemCoverImagesGetInt0 != null) {
                    // read item.coverImages.get(0).url
                    itemCoverImagesGetInt0Url = itemCoverImagesGetInt0.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Selects between the two branch results. Only the value read under the matching
            // branch bit is non-null here.
            itemCoverImagesJavaLangObjectNullItemImgUrlItemCoverImagesGetInt0Url = itemCoverImagesJavaLangObjectNull ? itemImgUrl : itemCoverImagesGetInt0Url;
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.iv, itemCoverImagesJavaLangObjectNullItemImgUrlItemCoverImagesGetInt0Url, 0, 4.0f, 0.0f, null);
            // tvTitle shows the item's name, not a title field, and shows null when no item is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll's 0x4 bit. The final mCallback2 is attached once.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    /**
     * The item and listener are read when the click happens. A null listener makes the click do
     * nothing, while a null item is passed to the listener as null.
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
        flag 3 (0x8L): item.coverImages == null ? item.imgUrl : item.coverImages.get(0).url, false branch
        flag 4 (0x10L): item.coverImages == null ? item.imgUrl : item.coverImages.get(0).url, true branch
    flag mapping end*/
}
