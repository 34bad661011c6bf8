/*
 * Binds the privacy and permission settings screen to a PrivacyAndPermissionSettingsViewModel. The
 * constructor takes fifteen slots from mapBindings, passes fourteen views to the base class,
 * clears their tags and schedules the first pass. Each pass with a view model wires the back icon
 * to finish and five text views to the model's commands, and a pass with no model does nothing. No
 * observable is registered, so only setViewModel or invalidateAll triggers a pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.privacyandpermissionsettings.PrivacyAndPermissionSettingsViewModel;
import com.ralronor.BR;

/**
 * Binding of activity_privacyandpermissionsettings: the permission rows whose status texts the
 * activity fills; tapping a status opens the system settings.
 */
public class ActivityPrivacyAndPermissionSettingsBinding extends PrivacyAndPermissionSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The value -1 sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityPrivacyAndPermissionSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots: the root LinearLayout at 0, and the fourteen image and text
        // views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyAndPermissionSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView1.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.imageView2.setTag(null);
        this.textView3.setTag(null);
        this.imageView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.imageView4.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 instead of adding it. executeBindings does not check which bit is
            // set, so any non-zero value gives the same full pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((PrivacyAndPermissionSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PrivacyAndPermissionSettingsViewModel viewModel) {
        // The model is stored before the flag is set, so a pass started by requestRebind already
        // sees the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under BR.viewModel, so anything observing this binding's viewModel
        // property is told.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false: with a local field count of 0, nothing is registered that
        // could call it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so the click lambdas capture one model even if setViewModel runs
        // again; the next pass then installs new lambdas.
        PrivacyAndPermissionSettingsViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        // Each pass replaces any earlier listener, so the back icon follows the newest view model.
        this.imageView1.setOnClickListener(v -> viewModel.finish());
        // The four status texts open the system settings; the last line opens the protection policy.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView6, viewModel.openSettingsCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView7, viewModel.openSettingsCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView8, viewModel.openSettingsCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView9, viewModel.openSettingsCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView10, viewModel.openProtocolCommand, false);
    }
}
