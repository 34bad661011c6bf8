/*
 * Concrete ActivityNotificationBinding: a static SparseIntArray maps four view ids to slots 1 to
 * 4, ViewDataBinding.mapBindings fills a five-slot array from the root, and the private
 * constructor casts the slots into the typed views. Dirty flags record whether a rebind is
 * pending. invalidateAll sets the flags and requests a rebind, and executeBindings clears them
 * without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.mine.notification.NotificationViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.databinding.DataBindingComponent;

public class NotificationBinding extends ActivityNotificationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the bindings index the constructor casts, so changing one without changing the
     * matching cast would give a view the wrong slot.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIdMap.put(R.id.back_btn, 1);
        viewIdMap.put(R.id.title_tv, 2);
        viewIdMap.put(R.id.tabs, 3);
        viewIdMap.put(R.id.viewPager, 4);
    }

    public NotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
    }

    private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is absent from viewIdMap and is cast to the LinearLayout root, while slots 1 to 4
        // follow viewIdMap.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[0], (MagicIndicator)bindings[3], (TextView)bindings[2], (ViewPager2)bindings[4]);
        // Starts fully dirty; invalidateAll below replaces this with its own flag and schedules
        // the first rebind.
        this.dirtyFlags = -1L;
        this.linearLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            boolean pending;
            // Any nonzero flag counts as pending, including the constructor's initial value.
            if(this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id returns false, so the caller learns
        // that the variable was not set.
        if(BR.viewModel == variableId) {
            this.setViewModel((NotificationViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NotificationViewModel viewModel) {
        // Stores the model without raising a dirty flag or requesting a rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }

    }
}
