/*
 * Binds a NewsDetailViewModel4 to the author row. setViewModel records the model and sets bit 0x1.
 * executeBindings then attaches the model's clickCommand to the row's root view, so the whole row
 * is one tap target. The avatar, name and time views are mapped and untagged here, but this class
 * writes no data to them. No field is observed, so changes inside the model do not cause a rebind;
 * setViewModel and invalidateAll do.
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

import com.ralronor.BR;

/**
 * Binding of layout_home_dynamic_item_head: the author row of a post; a tap opens the post.
 */
public class DynamicItemHeadBinding2Impl extends DynamicItemHeadBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x2;
     * bit 0x1 marks a new model.
     */
    private long mDirtyFlags = -1;

    public DynamicItemHeadBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the avatar, 2 the name and 3 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DynamicItemHeadBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts give the parent its views in the order avatar, name,
        // time.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags are cleared after mapping; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit 0x2.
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
            setViewModel((NewsDetailViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewsDetailViewModel4 viewModel) {
        // The model is stored before the bit is set, so the rebind that follows reads the new
        // model.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock lets a setter called during the bind
            // request another rebind.
            mDirtyFlags = 0;
        }
        NewsDetailViewModel4 viewModel = this.mViewModel;
        // A null model leaves the previous click command attached; the handler is replaced only
        // when a model is present.
        if (viewModel != null) {
            // Bound to the root LinearLayout, so a tap anywhere on the row reaches clickCommand
            // unless a child view handles it first.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModel.clickCommand, false);
        }
    }
}
