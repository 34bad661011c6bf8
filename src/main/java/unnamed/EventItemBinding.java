/*
 * Data binding for one event list row. The public constructor finds six views under the root, and
 * setItem and setListener (or setVariable by id) store their value, mark a dirty bit and request a
 * rebind. executeBindings then writes the title, the formatted begin date and the visibility of
 * three state labels. A click on the row reaches _internalCallbackOnClick, which hands the current
 * item to the listener. Dirty bits are read and cleared under the instance lock, so a setter
 * called mid-rebind still leaves its bit for the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;

public class EventItemBinding extends EventListTextItemBinding implements IndexedClickListener.ClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings finds all six views through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * One click listener made with index 1 and attached to the row during a full rebind; it never
     * changes afterwards.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    // Bit 0x1: item changed, bit 0x2: listener changed, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings returns the six views in an array indexed by binding position, with the root row
     * at 0 and the text views at 1 to 5.
     */
    public EventItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Clears the tag each view was found by, tags the root with this binding, and invalidates so
     * the first pass does a full rebind.
     */
    private EventItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback27 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Reads item and listener at click time, so the listener gets whatever item is bound then.
     * With no listener the click does nothing; a null item is passed through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final EventInfoEntity item = this.item;
        final EventViewModel.ItemClickListener listener = this.listener;
        final boolean b = listener != null;
        if (b) {
            listener.onItemClick(item);
        }
    }

    /**
     * View state is recomputed only under mask 5 (item changed or full rebind). A listener change
     * alone (bit 0x2) updates no view, because the click callback reads the listener lazily.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EventInfoEntity item = this.item;
        Long beginDate = null;
        String title = null;
        final long itemDirty = dirtyFlags & 5L;
        int ongoingVisibility;
        int endedVisibility;
        int notStartedVisibility;
        String beginDateText;
        if (itemDirty != 0L) {
            String state;
            if (item != null) {
                beginDate = item.getBeginDate();
                title = item.getTitle();
                state = item.getState();
            } else {
                state = null;
                title = null;
            }
            // safeUnbox turns a missing item or begin date into 0, so the date text is then
            // millisecond 0 formatted by TimeUtils.
            final long beginMillis = ViewDataBinding.safeUnbox(beginDate);
            // Calling equals on the literal makes a null state match none of the three labels,
            // which hides all three views.
            final boolean ongoing = "\u8fdb\u884c\u4e2d".equals(state);
            final boolean ended = "\u5df2\u7ed3\u675f".equals(state);
            final boolean notStarted = "\u672a\u5f00\u59cb".equals(state);
            if (itemDirty != 0L) {
                dirtyFlags |= ongoing ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= ended ? 16L : 8L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= notStarted ? 256L : 128L;
            }
            beginDateText = TimeUtils.millis2String(beginMillis);
            // Values are View.GONE (8) and View.VISIBLE (0). Each view shows only when its state
            // matches.
            ongoingVisibility = ongoing ? 0 : 8;
            endedVisibility = ended ? 0 : 8;
            notStartedVisibility = notStarted ? 0 : 8;
        } else {
            beginDateText = null;
            notStartedVisibility = 0;
            ongoingVisibility = 0;
            endedVisibility = 0;
        }
        // Only a full rebind attaches the click listener, since the listener object is fixed for
        // the binding's life.
        if ((4L & dirtyFlags) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback27);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextBindingAdapter.setText(this.mboundView1, title);
            this.mboundView2.setVisibility(endedVisibility);
            this.mboundView3.setVisibility(notStartedVisibility);
            this.mboundView4.setVisibility(ongoingVisibility);
            TextBindingAdapter.setText(this.mboundView5, beginDateText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Assigns rather than ORs, because bit 0x4 alone already passes the item mask 5 and the
     * listener test.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are bound here, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * The value is stored before the dirty bit is set, so a rebind that sees the bit also sees the
     * new item. Variable id 11 is the same one setVariable dispatches on.
     */
    @Override
    public void setItem(@Nullable final EventInfoEntity item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x2 alone changes no view; the new listener is picked up on the next click.
     */
    @Override
    public void setListener(@Nullable final EventViewModel.ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Returns true only for ids 11 and 13 and leaves state untouched for any other id. The value
     * is cast without a check, so a wrong type throws ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (11 == n) {
            this.setItem((EventInfoEntity) o);
        }
        else {
            if (13 != n) {
                b = false;
                return b;
            }
            this.setListener((EventViewModel.ItemClickListener) o);
        }
        return b;
    }
}
