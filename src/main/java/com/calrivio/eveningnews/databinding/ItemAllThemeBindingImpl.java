/*
 * Binds one theme card to a ThemeEntity and routes clicks to an OnItemOnClickListener. The item's
 * cover image, heat value and title are pushed into the views whenever the item changes. Two click
 * listeners carry fixed source ids: a tap on the card leads to onItemClick and a tap on the like
 * button leads to onJoinClick. Both are installed once, on the full-invalidate pass, and they read
 * the current item and listener only when the click happens, so changing either variable never
 * needs the click handlers rebound.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ThemeEntity;
import com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel;
import com.ralronor.BR;

public class ItemAllThemeBindingImpl extends ItemAllThemeBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table, so all five views are located by binding tags into slots 0 to 4.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mboundView0AndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView1AndroidViewViewOnClickListener;

    public ItemAllThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAllThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the slot order is image 1, button 4, likes text 3, title 2,
        // which matches the parent constructor's parameters.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              , (android.widget.Button) bindings[4]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[2]
        );
        this.iv.setTag(null);
        this.ivZan.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLikesNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0AndroidViewViewOnClickListener = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 2);
        mboundView1AndroidViewViewOnClickListener = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that installs the click listeners, and it also matches the 0x5
            // mask, so the first pass sets everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than item and listener return false.
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.ThemeEntity) variable);
        } else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel.OnItemOnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ThemeEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            // Flags 0x1 & 0x5 is nonzero, so a new item refreshes the image and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable AllThemeViewModel.OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Flags 0x2 match neither 0x5 nor 0x4, so setting the listener changes no view; it is
            // read only when a click happens.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.entity.ThemeEntity item = mItem;
        java.lang.String itemHeatValue = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCoverImage = null;
        com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel.OnItemOnClickListener listener = mListener;

        // 0x5 is the item bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.heatValue
                    itemHeatValue = item.getHeatValue();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.coverImage
                    itemCoverImage = item.getCoverImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Also called with a null URI when the item is null; the remaining arguments are
            // constants.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.iv, itemCoverImage, 0, 2.0f, 1.3333334f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesNum, itemHeatValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // The listeners look up mItem and mListener when clicked, so they need installing only
        // once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivZan.setOnClickListener(mboundView0AndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(mboundView1AndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id tells which of the two installed listeners fired.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.calrivio.eveningnews.entity.ThemeEntity item = mItem;
                // listener
                com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel.OnItemOnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // The item is passed as it is and may be null; only the listener is checked.
                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.calrivio.eveningnews.entity.ThemeEntity item = mItem;
                // listener
                com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel.OnItemOnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // The same null rule holds for the like button's join action.
                    listener.onJoinClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
