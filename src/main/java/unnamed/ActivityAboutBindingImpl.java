/*
 * Binds AboutViewModel to the about screen. It wires click commands onto the agreement, protection
 * and SDK permission texts. Changes are tracked as bits in mDirtyFlags: setViewModel and
 * invalidateAll set bits and ask for a rebind, and executeBindings clears the bits and reapplies
 * the commands. No observable fields are registered, so only setting the view model or
 * invalidating triggers a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.setting.AboutViewModel;
import com.ralronor.BR;

/**
 * Binding for activity_about: the site link and the agreement, protection and SDK permission links.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: the root at index 0 and the four texts at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the view model is observed for changes.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.linkText.setTag(null);
        this.agreementText.setTag(null);
        this.protectText.setTag(null);
        this.sdkPermissionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 0x2 rather than OR-ing. Any pending 0x1 is replaced, but the value
            // stays non-zero, so a rebind still runs.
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
        // Only BR.viewModel (18) is accepted. Any other id returns false so the caller knows this
        // layout lacks it. A value of the wrong type throws a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AboutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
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
            // Reading and zeroing the flags under the lock means a change made during the binding
            // pass sets a new bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutViewModel viewModel = this.viewModel;
        // With no view model, the views keep whatever click handlers they had before.
        if (viewModel == null) {
            return;
        }
        // The false argument is passed to the mvvmhabit onClickCommand adapter as its third
        // parameter.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.agreementText, viewModel.agreementCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.protectText, viewModel.protectCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sdkPermissionText, viewModel.sdkPermissionCommand, false);
    }
}
