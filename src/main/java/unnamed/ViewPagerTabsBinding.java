/*
 * Binding for a layout holding a MagicIndicator tab strip and a ViewPager2: the constructor finds
 * both by id and hands them to the base class, and a SecondChannelListViewModel can be assigned
 * through setVariable. No view is written from the view model; executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.SecondChannelListViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.databinding.DataBindingComponent;

public class ViewPagerTabsBinding extends ViewPagerTabsBindingBase {

    // region 成员变量
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    // endregion

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tabs, 1);
        viewsWithIds.put(R.id.viewPager, 2);
    }

    public ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the view with id tabs, 2 the view with id
        // viewPager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MagicIndicator) bindings[1], (ViewPager2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class ever sets.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SecondChannelListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SecondChannelListViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, as the 0 passed to the base constructor shows, so
        // there is nothing to react to.
        return false;
    }

    // region 绑定函数
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // endregion
}
