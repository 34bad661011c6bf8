/*
 * Binds an event screen layout whose root LinearLayout holds a MagicIndicator tab strip and a
 * ViewPager2, finding those views once at construction and accepting one variable, an
 * EventViewModel. No binding expressions exist, so the dirty-flag cycle only records whether a
 * rebind is pending and executeBindings updates no views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.databinding.DataBindingComponent;

public class EventFragmentBinding extends BindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings: tabs to 1 and viewPager
     * to 2, with the root in slot 0, hence the count of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // runtime
    private long mDirtyFlags = -1L;

    // --------------------------------------------------------------------------------

    static {
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public EventFragmentBinding(DataBindingComponent binderComponent, View view) {
        this(binderComponent, view, ViewDataBinding.mapBindings(binderComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private EventFragmentBinding(DataBindingComponent binderComponent, View view, Object[] bindings) {
        super(binderComponent, view, 0
                , (LinearLayout) bindings[0]
                , (MagicIndicator) bindings[1]
                , (ViewPager2) bindings[2]
        );
        // Clears the root's tag before setRootTag stores this binding on the view, so the binding
        // can later be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // --------------------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    // --------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean bound = true;
        if (BR.viewModel == variableId) {
            setViewModel((EventViewModel) value);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setViewModel(EventViewModel vm) {
        // Only stores the model, with no dirty flag or rebind request, since no expression reads
        // it.
        this.viewModel = vm;
    }
}
