/*
 * Binds an advert row of the news list by forwarding everything to the included
 * comm_list_ad_layout binding. setViewModel and setListener store a value, set a dirty bit and
 * request a rebind. executeBindings then copies the listener, the view model's observed
 * adImageInfo and the item position into the child binding and runs it. The view model's
 * adImageInfo is registered as local field 0, so a change to it comes back through onFieldChange
 * and schedules another pass. The dirty bits are cleared on every pass but never checked, so each
 * pass pushes all three values again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

/**
 * Binding of news_list_ad_item_layout: an advert row of the news list; it passes the advert
 * to the included comm_list_ad_layout.
 */
public class NewsListAdItemLayoutBinding extends ViewDataBinding {

    /**
     * One include (comm_list_ad_layout) goes into the root at view index 0; the child's own
     * binding lands in slot 1 of the two mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id-only views, mapBindings collects just the root and the included child.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"comm_list_ad_layout"}, new int[] {1}, new int[] {R.layout.comm_list_ad_layout});
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CommListAdBinding adBinding;

    @Nullable
    private AdItemViewModel viewModel;
    @Nullable
    private AdListener listener;
    /**
     * Bits: 0x1 view model, 0x2 listener, 0x4 full invalidation. Starting at -1 sets every bit, so
     * the first hasPendingBindings reports true before any setter runs.
     */
    private long mDirtyFlags = -1;

    public NewsListAdItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsListAdItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, which executeBindings fills with
        // adImageInfo under id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adBinding = (CommListAdBinding) bindings[1];
        // Registering the child lets the framework treat it as part of this binding, so its
        // pending work is run along with this one's.
        setContainedBinding(this.adBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops any earlier bits and leaves only the
            // full-invalidation mark.
            mDirtyFlags = 0x4L;
        }
        adBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row also counts as pending while the included advert binding has unbound changes.
        return adBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than viewModel and listener return false, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdItemViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((AdListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AdItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setListener(@Nullable AdListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported as BR._all marks the row dirty. A change to any single property
        // id returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the fields are read, so a setter that runs during this pass
            // sets a new bit and asks for another rebind.
            mDirtyFlags = 0;
        }
        AdItemViewModel viewModel = this.viewModel;
        // With no view model the pass stops here, and the child keeps whatever listener and data
        // it was last given.
        if (viewModel == null) {
            return;
        }
        // Observing adImageInfo as field 0 means that replacing its content later re-enters
        // onFieldChange and rebinds the row.
        updateRegistration(0, viewModel.adImageInfo);
        this.adBinding.setListener(this.listener);
        this.adBinding.setAdImageInfo(viewModel.adImageInfo.get());
        this.adBinding.setItemPosition(viewModel.getItemPosition());
        // Runs the child's pending bindings at once, so the advert view reflects the new values
        // within this same pass.
        executeBindingsOn(this.adBinding);
    }
}
