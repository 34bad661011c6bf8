/*
 * Implements the horizontal-slider card binding: a NewsDetailEntity's title goes to the text view
 * and its first cover image to the image view. setItem stores the entity in the inherited
 * mNewsDetail field, sets a dirty bit and schedules a rebind. executeBindings then snapshots and
 * clears the bits and copies both values from the current entity.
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

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.BR;

/**
 * Binding of audio_horizontal_list_item: a card of the horizontal audio slider (cover and title).
 */
public class AudioHorizontalListItemBindingImpl extends AudioHorizontalListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView titleView;

    /**
     * Holds -1 until the constructor's invalidateAll runs; after that, bit 0x1 means a new item
     * and 0x2 a full rebind request.
     */
    private long mDirtyFlags = -1;

    public AudioHorizontalListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, cover at 1, title at 2, as the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AudioHorizontalListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            setItem((NewsDetailEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NewsDetailEntity item) {
        this.mNewsDetail = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is deferred, so title and cover update together on a later frame rather than
        // inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken under the lock but not consulted; every rebind writes both
            // views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDetailEntity item = this.mNewsDetail;
        // With no entity neither view is touched, so both keep what they last showed.
        if (item == null) {
            return;
        }
        this.titleView.setText(item.getTitle());
        // Passes the entity's first cover image with 0 as the last argument; how the image is
        // loaded is left to ViewAdapter.
        com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.coverImage, item.getFirstCoverImage(), 0);
    }
}
