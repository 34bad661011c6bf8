/*
 * Binds a NoDateEntity onto four views: the root's visibility and background, the picture, the tip
 * text, and the button's text, visibility and click handler. Setting the entity marks a dirty bit
 * and requests a rebind. executeBindings then snapshots and clears the flags under the lock and
 * writes the views from the entity in one pass. The views come from the array that mapBindings
 * builds and are kept as final fields.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.ralronor.BR;

/**
 * Binding of no_data_layout: the empty-state block (picture, tip and retry button) the lists
 * include. It shows only while the entity is enabled; the button calls the entity's callback.
 */
public class NoDataLayoutBindingImpl extends NoDataLayoutBinding {

    /**
     * Both are null because the layout has no included sub-bindings and no extra id-only views to
     * map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Bit 0x1 means the entity changed and bit 0x2 means a full refresh. Starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;

    public NoDataLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array indexed 0 to 3, and the private constructor
        // casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // setTag(null) drops the binding tag that mapBindings read, since it is no longer needed
        // once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the full-refresh bit set, which the 0x3
            // mask in executeBindings still catches.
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
        // Only the noDataEntity id is recognised. Any other id returns false, so the caller knows
        // nothing was set.
        if (BR.noDataEntity == variableId) {
            setNoDataEntity((NoDateEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoDataEntity(@Nullable NoDateEntity noDataEntity) {
        this.mNoDataEntity = noDataEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs this binding's observers, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.noDataEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so no field change ever leads to
        // a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a set that arrives during the
            // bind marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NoDateEntity entity = mNoDataEntity;
        // Neither bit is set, so nothing changed since the last pass.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // A null or disabled entity hides the whole block. For example, isEnable false gives GONE
        // even when a tip and a button are set.
        boolean shown = entity != null && entity.isEnable();
        mboundView0.setVisibility(shown ? View.VISIBLE : View.GONE);
        // With no entity, the other views keep whatever they showed last; only the root's
        // visibility was updated.
        if (entity == null) {
            return;
        }
        // A colour or image id of 0 leaves the current background or picture in place, so a change
        // back to 0 does not clear it.
        if (entity.getBackgroundColor() != 0) {
            mboundView0.setBackgroundColor(entity.getBackgroundColor());
        }
        if (entity.getImageResId() != 0) {
            mboundView1.setImageResource(entity.getImageResId());
        }
        mboundView2.setText(entity.getErrorTip());
        mboundView3.setText(entity.getButtonText());
        // getButtonVisible returns a Boolean, and both null and false hide the button.
        mboundView3.setVisibility(Boolean.TRUE.equals(entity.getButtonVisible()) ? View.VISIBLE : View.GONE);
        // The callback is fetched again on each click rather than at bind time. When the entity
        // has none, the button gets no listener.
        mboundView3.setOnClickListener(entity.getOnButtonClick() == null ? null
                : v -> entity.getOnButtonClick().onRefreshClick());
    }
}
