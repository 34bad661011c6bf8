/*
 * Binds one news entity to a row's title text and cover image. setItem, or setVariable with the
 * item id, stores the entity, sets bit 0x1 and asks for a rebind; invalidateAll sets 0x2 instead.
 * executeBindings clears every bit under the lock, then writes the title and hands the first cover
 * image to the image adapter. A null item leaves both views showing whatever they last held, since
 * nothing is reset.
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
 * Binding of audio_topic_list_item: the cover and title of an audio topic.
 */
public class AudioTopicListItemBinding extends ViewDataBinding {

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

    @Nullable
    private NewsDetailEntity item;
    /**
     * Starts at -1 so hasPendingBindings is true from the start; the constructor's invalidateAll
     * then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public AudioTopicListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into an array indexed 0..2 (root
        // layout, cover, title), which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AudioTopicListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped into the bindings array.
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
            // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests no
            // single bit, so either value leads to the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is handled; any other id returns false, and a value that is not a
        // NewsDetailEntity fails the cast with a ClassCastException.
        boolean variableSet = true;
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
        // Observers of the item property are told first, then a rebind is scheduled, so the views
        // update on the next pass rather than right away.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the item is read, so a setItem arriving during this pass
            // sets 0x1 again and schedules another pass.
            mDirtyFlags = 0;
        }
        NewsDetailEntity item = this.item;
        // With no item, neither the title nor the cover is touched.
        if (item == null) {
            return;
        }
        this.titleView.setText(item.getTitle());
        com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.coverImage, item.getFirstCoverImage(), 0);
    }
}
