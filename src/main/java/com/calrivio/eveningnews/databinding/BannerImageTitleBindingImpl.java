/*
 * Shows one banner page from a NewsDetailEntity. setItem stores the entity, flags it dirty and
 * requests a rebind. executeBindings later writes the title and loads the picture through the
 * app's image binding adapter. The blur view is looked up by id only and takes no value from the
 * entity.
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
import com.ralronor.R;

/**
 * Binding of banner_image_title: a banner page showing a news picture with its title.
 */
public class BannerImageTitleBindingImpl extends BannerImageTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The blur view has no binding expression, so it is mapped by id; 2 is its slot in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurview, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public BannerImageTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, title, blur view and image, read in that order by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BannerImageTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.calrivio.eveningnews.widget.CustomShapeBlurView) bindings[2]
                , (android.widget.ImageView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bannerTitle.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Any other object type throws ClassCastException here.
            setItem((com.calrivio.eveningnews.entity.NewsDetailEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.calrivio.eveningnews.entity.NewsDetailEntity item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Several setter calls before the next frame lead to one executeBindings pass.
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
            // Cleared under the lock, so a bit set by a setter during this pass survives for the
            // next one.
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.entity.NewsDetailEntity item = this.mItem;
        // With a null entity, the title and picture keep what they showed before.
        if (item != null) {
            this.bannerTitle.setText(item.getTitle());
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.image, item.getImgUrl(), 0);
        }
    }
}
