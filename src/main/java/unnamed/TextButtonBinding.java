/*
 * Pushes a ViewPagerItemViewModel's text and click command into pageButton, the Button that
 * mapBindings finds in slot 1 and hands to the base class. The root LinearLayout sits in slot 0.
 * No observable is registered, so the local field count is 0 and onFieldChange always returns
 * false. The two dirty bits only gate executeBindings, which re-reads both values whenever either
 * bit is set.
 */
package unnamed;

import com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.ralronor.BR;

/**
 * Binds a ViewPagerItemViewModel's text and clickCommand to pageButton. Both are plain fields, so
 * they refresh only on setViewModel or invalidateAll, never on their own change.
 */
public class TextButtonBinding extends ItemViewpagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    // bit 0: viewModel, bit 1: invalidate all
    private long dirtyFlags = -1L;
    static {
        // Both tables are null because this layout has no included layouts and no id-only views;
        // mapBindings still walks 2 tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (Button) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Both views had their layout tags cleared after mapping, leaving the root tag set by
        // setRootTag as the marker of this binding.
        this.rootLayout.setTag(null);
        this.pageButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setViewModel during this pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ViewPagerItemViewModel viewModel = this.viewModel;
        // viewModel.clickCommand
        BindingCommand viewModelClickCommand = null;
        // viewModel.text
        String viewModelText = null;

        // Mask 0x3 covers both bits, so a new view model and a full invalidate take the same path;
        // a null view model pushes null text and a null command.
        if ((_dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
        }
        if ((_dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageButton, viewModelText);
            // Rebinding the click command through the mvvmhabit ViewAdapter replaces any handler
            // that an earlier view model attached to the button.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pageButton, viewModelClickCommand, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than ORing is enough, because bit 1 alone satisfies the 0x3
                // test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, signalling that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((ViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ViewPagerItemViewModel ViewModel) {
        // The field is stored before bit 0 is set, so the scheduled rebind reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
