/*
 * Fills a guide banner page from a drawable id. setItem stores the id, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads and clears the flags and sets the picture.
 * mDirtyFlags is only read or changed under this object's lock.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;

/**
 * Binding of banner_guide: one full-screen guide picture given by its drawable id.
 */
public class BannerGuideBindingImpl extends BannerGuideBinding {

    /**
     * There are no included layouts and no views mapped by id, so mapBindings finds all three
     * views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1, every bit set, so a binding is pending from construction. Bit 0x1 marks a new
     * item and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;

    public BannerGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views: the root, the title and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags were only needed to find the views; clearing them leaves each view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.bannerTitle.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed in, so any earlier bits collapse into the single
            // full-rebind bit.
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            // A value that is not an Integer throws ClassCastException; null passes through.
            setItem((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Integer item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under the lock together, so a setter racing this pass
            // sets bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        Integer item = this.mItem;
        // A null item leaves the image unchanged.
        if (item != null) {
            this.image.setImageResource(item);
        }
    }
}
