/*
 * Binding for a layout whose only mapped view is its root. It accepts a
 * DetailMoreCommentItemViewModel through setVariable or setViewModel and keeps the usual
 * dirty-flag bookkeeping. executeBindings only clears the flags and writes nothing to the view.
 * Setting the model still notifies BR.viewModel observers and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;

/**
 * Binding of detail_list_disclaimer_layout: the fixed disclaimer line closing a news detail.
 */
public class DetailListDisclaimerLayoutBinding extends DetailListDisclaimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, until invalidateAll narrows it to 0x2; bit 0x1 marks a new
     * view model.
     */
    private long mDirtyFlags = -1;

    public DetailListDisclaimerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0, the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DetailListDisclaimerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets no child views and no observable fields.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared after mapping; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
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
        // Any other id returns false, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.news.detail.item.DetailMoreCommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.news.detail.item.DetailMoreCommentItemViewModel viewModel) {
        // executeBindings does not read the stored model, so a new model leaves the view
        // unchanged.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Consuming the bits makes hasPendingBindings return false afterwards; the view has
            // nothing to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
