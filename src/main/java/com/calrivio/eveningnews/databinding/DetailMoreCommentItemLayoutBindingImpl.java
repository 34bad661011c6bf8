/*
 * Binds a view model to a LinearLayout root and one TextView, wiring the model's moreClick command
 * to clicks on that text view. setViewModel stores the model, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings later takes and clears the bits under a lock and re-applies the command
 * only when a bit is set. The constructor calls invalidateAll, so the first pass runs even before
 * a model arrives.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrivio.eveningnews.ui.news.detail.item.DetailMoreCommentItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.ralronor.BR;
import androidx.databinding.ViewDataBinding;

public class DetailMoreCommentItemLayoutBindingImpl extends DetailMoreCommentItemLayoutBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;

    public DetailMoreCommentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, the root at index 0 and the TextView at index 1, which matches the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailMoreCommentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because executeBindings tests mask 0x3, and any bit set
                // there causes a full read of the current model.
                mDirtyFlags = 0x2L;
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
        // 11 is the BR id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((DetailMoreCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DetailMoreCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only records the change and requests a rebind; the text view is updated later in
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock keeps a setViewModel that runs during this pass
        // from being lost, since it marks the flags again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailMoreCommentItemViewModel viewModel = mViewModel;
        BindingCommand viewModelMoreClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the command stays null, and the adapter is called with null.
            if (viewModel != null) {
                // read viewModel.moreClick
                viewModelMoreClick = viewModel.moreClick;
            }
        }
        // Example: after setViewModel the flags hold 0x1, and 0x1 & 0x3 is nonzero, so the command
        // is applied again.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelMoreClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
