/*
 * Binds a SubscribeNotLoginItemViewModel to a layout with a LinearLayout root and one TextView,
 * setting the TextView's click command from the view model's onLoginClick. A dirty-flag word
 * records what changed: the constructor invalidates everything, and setViewModel marks the view
 * model bit. Both then request a rebind, and executeBindings takes and clears the flags and
 * applies the command.
 */
package unnamed;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.SubscribeNotLoginItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.ralronor.BR;

public class ViewModelBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // flag 0 (0x1L): viewModel
    // flag 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ViewModelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two bound views: the root LinearLayout at index 0 and the
        // TextView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewModelBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // invalidateAll sets the invalidate-all flag, so the first rebind attaches the click
        // command even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces the initial all-ones value with just the invalidate-all
            // bit.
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a
            // SubscribeNotLoginItemViewModel.
            setViewModel((SubscribeNotLoginItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscribeNotLoginItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means flags set during this pass
            // schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeNotLoginItemViewModel viewModel = mViewModel;
        BindingCommand viewModelClickSubmitOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model binds a null command to the TextView.
            if (viewModel != null) {
                // read viewModel.command
                viewModelClickSubmitOnClickCommand = viewModel.onLoginClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickSubmitOnClickCommand, false);
        }
    }
}
