/*
 * Binds a layout holding a LinearLayout and a TextView to a DetailMoreCommentViewModel, wiring the
 * view model's clickCommand to the TextView's click. Setting the view model marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and pushes the command onto the view. invalidateAll marks everything dirty, and the constructor
 * calls it so the first bind pass runs.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DetailMoreCommentItemLayoutBinding extends DetailMoreCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final android.widget.TextView button;

    public DetailMoreCommentItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root into an array: index 0 becomes the container and
        // index 1 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailMoreCommentItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        // Clearing each tag after the view is captured leaves the views untagged once mapping is
        // done.
        this.container.setTag(null);
        this.button = (android.widget.TextView) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and 0x1 a view-model change; executeBindings tests
                // either one with mask 0x3.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false, so the caller knows the
        // variable was not applied here.
        if (18 == variableId) {
            setViewModel((DetailMoreCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailMoreCommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        DetailMoreCommentViewModel ViewModel = viewModel;

        // Runs when the view model changed or everything was invalidated. With a null view model,
        // the command stays null and that null is passed to onClickCommand.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.clickCommand
            BindingCommand ViewModelClickCommand = null;
            // read viewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelClickCommand = ViewModel.clickCommand;
            }


            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, ViewModelClickCommand, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
