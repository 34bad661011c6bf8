/*
 * Data binding class for a title bar layout: it locates the root RelativeLayout and the title
 * TextView, hands the text view to the base class, and binds no values. Its dirty flag is set by
 * invalidateAll and cleared by executeBindings with no view writes in between.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class TitleBarBinding extends com.calrivio.eveningnews.databinding.CommTitleBarLayoutBinding {

    // region 成员变量
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;
    // endregion

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title_tv, 1);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 2 matches the array read below: slot 0 is the root layout, slot 1 the
        // view with id title_tv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // Reports every variableId as accepted without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // region 绑定函数
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
    // endregion
}
