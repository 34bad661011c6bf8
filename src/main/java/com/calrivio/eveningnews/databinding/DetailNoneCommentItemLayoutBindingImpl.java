/*
 * Binds the layout's LinearLayout root and holds a DetailNoneCommentViewModel, but reads nothing
 * from that model. setViewModel only stores the reference, so it neither marks flags nor schedules
 * a rebind. executeBindings just takes and clears the dirty flags under the lock. invalidateAll,
 * run from the constructor, sets the flags, so hasPendingBindings reports true until the first
 * pass clears them.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrivio.eveningnews.ui.news.detail.item.DetailNoneCommentViewModel;
import com.ralronor.BR;
import androidx.databinding.ViewDataBinding;

public class DetailNoneCommentItemLayoutBindingImpl extends DetailNoneCommentItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailNoneCommentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailNoneCommentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone invalidation bit so that the next pass has work pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Right after construction it is 0x2 from invalidateAll, which
        // the next executeBindings clears.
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
        // 11 is the BR id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((DetailNoneCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DetailNoneCommentViewModel ViewModel) {
        // No view reads the model, so storing a new one has nothing to refresh and no flag is set.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is never used because nothing is bound, but clearing the flags is what lets
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
