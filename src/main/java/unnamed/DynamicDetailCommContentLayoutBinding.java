/*
 * Binding for a layout with no variables and no bound children. Its whole state is one dirty bit,
 * which invalidateAll sets and executeBindings clears. It maps the single root view, tags that
 * view with the binding and reports every variable id as unknown.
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
 * Binding of dynamic_detail_comm_content_layout: the empty block under a post detail; it has no
 * variables.
 */
public class DynamicDetailCommContentLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1;

    public DynamicDetailCommContentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0, the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DynamicDetailCommContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens inside the lock, so it sees the latest write from invalidateAll or
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false: the layout declares no variables, so a caller learns the value was not
        // taken.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole bind; the view has no data to receive.
            mDirtyFlags = 0;
        }
    }
}
