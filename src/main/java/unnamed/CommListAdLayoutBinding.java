/*
 * Binds an advert row to its data. Four setters store the ad info, a listener, the row position
 * and an aspect ratio; each one sets its own bit in a dirty mask and asks for a rebind. Later the
 * base ViewDataBinding runs executeBindings, which clears the mask and pushes the stored values
 * into the title, the image and both click handlers in one pass. The views come from the array
 * that mapBindings builds from the inflated root. The mask is read and written only under this
 * object's lock.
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

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.ralronor.BR;

/**
 * Binding of comm_list_ad_layout: an advert row in a list (title, picture, source, close button).
 */
public class CommListAdLayoutBinding extends CommListAdBinding {

    /**
     * Both tables are null, so there are no included layouts and no views mapped by id alone;
     * mapBindings finds all six views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Dirty bit mask: 0x1 listener, 0x2 ad info, 0x4 position, 0x8 aspect ratio, 0x10 full
     * refresh. It starts at -1, with every bit set, until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1;

    public CommListAdLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, following the casts below: 0 is the root LinearLayout, 1 the container, 2 the
        // title, 3 the picture, 4 the source and 5 the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommListAdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The slot order in these casts must match the parent
        // constructor's parameters, or each view field gets the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings read; setRootTag then tags the root
        // with this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.adContainer.setTag(null);
        this.titleView.setTag(null);
        this.adImageView.setTag(null);
        this.sourceView.setTag(null);
        this.closeImageView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; executeBindings returns early until ad info has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits are replaced by the full-refresh bit
            // 0x10 alone.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set; for example, after setItemPosition(3) and before
            // the rebind runs, bit 0x4 is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a BR variable id to its typed setter and returns false for ids this layout
        // does not declare. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((AdListener) variable);
        } else if (BR.adImageInfo == variableId) {
            setAdImageInfo((AdImageInfo) variable);
        } else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        } else if (BR.aspectRatio == variableId) {
            setAspectRatio((Float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable AdListener listener) {
        // The value is stored first, then bit 0x1 is set under the lock, observers of BR.listener
        // are notified and a rebind is requested; the views change only when executeBindings runs.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setAdImageInfo(@Nullable AdImageInfo adImageInfo) {
        this.mAdImageInfo = adImageInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adImageInfo);
        super.requestRebind();
    }

    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public void setAspectRatio(@Nullable Float aspectRatio) {
        // A null ratio is read as 0f at bind time.
        this.mAspectRatio = aspectRatio;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.aspectRatio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the mask and zeroing it under the lock means a setter called while the bind
            // runs marks a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AdImageInfo info = this.mAdImageInfo;
        final AdListener listener = this.mListener;
        // Without ad info nothing is bound, and the views keep the title, image and listeners from
        // the previous bind.
        if (info == null) {
            return;
        }
        this.titleView.setText(info.getName());
        // The publish URL goes to the image adapter with 0 as its third argument and the aspect
        // ratio, where a null ratio becomes 0f.
        com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.adImageView, info.getPublishUrl(), 0, this.mAspectRatio == null ? 0f : this.mAspectRatio);
        // A null position becomes 0, so the close tap then reports position 0.
        final int position = this.mItemPosition == null ? 0 : this.mItemPosition;
        // Each bind replaces both listeners, and a null listener clears both. The lambdas capture
        // info and position at bind time: if setItemPosition(5) is called and the rebind has not
        // run yet, a tap still reports the old position.
        this.adContainer.setOnClickListener(listener == null ? null : v -> listener.adClick(info));
        this.closeImageView.setOnClickListener(listener == null ? null : v -> listener.adCloseClick(position));
    }
}
