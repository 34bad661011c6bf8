/*
 * Binds one page of the event pager to an EventInfoEntity, which is passed as the viewModel
 * variable. setViewModel stores it, sets bit 0x1 and schedules a rebind, and executeBindings loads
 * the entity's cover image. The card and image come from tags in the layout, since no view is
 * mapped by id.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.ralronor.BR;

/**
 * Binding of event_page_item: an event cover in a card, one page of the event pager.
 */
public class EventPageItemBindingImpl extends EventPageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public EventPageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: the FrameLayout root, the card and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EventPageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing on the entity is observed, so onFieldChange always returns
        // false. A change inside the entity only shows after it is set again.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardView.setTag(null);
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
        // Only viewModel is accepted; returning false tells the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((EventInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EventInfoEntity viewModel) {
        // Stored before the flags are touched, so the scheduled pass always sees the new entity.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Taken and reset under the lock, so a setViewModel during the pass marks a fresh
            // rebind.
            mDirtyFlags = 0;
        }
        EventInfoEntity entity = this.mViewModel;
        // A null entity leaves the image unchanged.
        if (entity != null) {
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.image, entity.getCoverImageUrl(), 0);
        }
    }
}
