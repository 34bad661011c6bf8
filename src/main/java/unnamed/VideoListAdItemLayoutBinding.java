/*
 * Binds one advert row of the video list. The root LinearLayout holds an included ad layout, and
 * that layout's own binding receives the row item's ad image info. setItem stores the item, marks
 * it dirty and requests a rebind. executeBindings then clears the flags and hands the ad image to
 * the included binding, running that binding's pending work in the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.BR;
import com.ralronor.R;

/**
 * Binding of video_list_ad_item_layout: an advert row of the video list, shown through the included
 * comm_list_ad_layout.
 */
public class VideoListAdItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // There are two binding slots: slot 0 is the root, and slot 1 is the included
        // comm_list_ad_layout. The include sits inside view 0, and mapBindings places its binding
        // at bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"comm_list_ad_layout"}, new int[] {1}, new int[] {R.layout.comm_list_ad_layout});
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CommListAdBinding adBinding;

    @Nullable
    private NewsDetailEntity item;
    /**
     * It starts at -1, with every bit set, so the binding already counts as pending. The
     * constructor's invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1;

    public VideoListAdItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoListAdItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adBinding = (CommListAdBinding) bindings[1];
        setContainedBinding(this.adBinding);
        setRootTag(root);
        // Schedules a first pass. With no item set, that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so its views are rebound on the next pass too.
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
        // Pending work in the included ad binding counts as well, so waiting on this row also
        // waits on the ad.
        return adBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is handled here. Any other id returns false, so the caller can
        // tell the variable was not taken.
        if (BR.item == variableId) {
            setItem((NewsDetailEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NewsDetailEntity item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside the entity causes no rebind. Only
        // setItem or invalidateAll trigger one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        NewsDetailEntity item = this.item;
        // A null item, or one without ad image info, leaves the included binding untouched after
        // the flags are cleared.
        if (item == null || item.getAdImageInfo() == null) {
            return;
        }
        this.adBinding.setAdImageInfo(item.getAdImageInfo());
        // Runs the included binding's pending work inside this pass instead of leaving it for a
        // later frame.
        executeBindingsOn(this.adBinding);
    }
}
