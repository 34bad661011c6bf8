/*
 * Binds AdViewModel to the full-screen advert. It loads the image from the view model's observable
 * imageUrl and routes taps on the image to onClickCommand. mDirtyFlags records pending work:
 * setViewModel sets 0x1, and invalidateAll or a change to the observed imageUrl sets 0x2.
 * executeBindings clears the flags, registers imageUrl again and reapplies the image and the click
 * command.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.ad.AdViewModel;
import com.ralronor.BR;

/**
 * Binding for activity_ad: the full-screen advert picture with its tag, mask, close and download views.
 */
public class ActivityAdBindingImpl extends ActivityAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1, all bits set, so the binding counts as pending from the moment it is built.
     */
    private long mDirtyFlags = -1;

    public ActivityAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root RelativeLayout at 0, then the image, tag, mask, close and
        // download views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateRegistration(0, imageUrl) in executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adImageView.setTag(null);
        this.adTagView.setTag(null);
        this.maskView.setTag(null);
        this.closeView.setTag(null);
        this.downloadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 0x2 and schedules a rebind. The result is non-zero, so
            // hasPendingBindings turns true.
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
            setViewModel((AdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AdViewModel viewModel) {
        // Bit 0x1 is set under the lock, then property observers are told, then a rebind is
        // scheduled.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change event for BR._all (0) on the registered imageUrl marks the binding dirty and
        // returns true, so a rebind is scheduled. Other field ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Registering on every pass keeps slot 0 pointed at the current view model's imageUrl, so
        // a new view model replaces the old observation.
        updateRegistration(0, viewModel.imageUrl);
        // Reads the current imageUrl value and passes it, with 0 as the third argument, to the
        // app's image setImageUri adapter.
        com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.adImageView, viewModel.imageUrl.get(), 0);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.adImageView, viewModel.onClickCommand, false);
    }
}
