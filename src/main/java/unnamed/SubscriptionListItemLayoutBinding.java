/*
 * Binds one subscription row. mapBindings collects the five views by tag, and setting item or
 * listener, directly or through setVariable, marks a dirty bit and asks for a rebind.
 * executeBindings then writes the name, comment and icon from the item and connects the row and
 * button taps to the listener, choosing the subscribe or cancel callback from the item's subscribe
 * flag. Dirty bits are 0x1 for item, 0x2 for listener and 0x4 for a full refresh. They only decide
 * whether a pass is pending, because every pass rebinds all views.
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

import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.ralronor.BR;
import com.ralronor.R;

/**
 * Binding of subscription_list_item_layout: a subscribable channel (icon, name, intro, and a button
 * that subscribes, or unsubscribes once subscribed).
 */
public class SubscriptionListItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by tag, not by id; mapBindings collects five of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView commentView;
    @NonNull
    private final TextView subscribeView;

    @Nullable
    private SubscriptionDetailEntity item;
    @Nullable
    private SubscriptionClickListener listener;
    /**
     * Starts as -1 (all bits set), so a pass is pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public SubscriptionListItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubscriptionListItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange is never asked to track anything.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.commentView = (TextView) bindings[3];
        this.commentView.setTag(null);
        this.subscribeView = (TextView) bindings[4];
        this.subscribeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them; any non-zero value is enough, since only
            // hasPendingBindings reads them.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SubscriptionDetailEntity) variable);
        } else if (BR.listener == variableId) {
            setListener((SubscriptionClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SubscriptionDetailEntity item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding; the views change only in the pass that requestRebind
        // schedules.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setListener(@Nullable SubscriptionClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the fields are read, so a setter called during the pass sets a bit
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        final SubscriptionDetailEntity item = this.item;
        final SubscriptionClickListener listener = this.listener;
        // A null item ends the pass without touching any view.
        if (item == null) {
            return;
        }
        this.nameView.setText(item.getName());
        this.commentView.setText(item.getComment());
        com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.iconView, item.getIconUrl(), 0);
        // A null listener clears the row's click handler; otherwise the lambda captures this
        // pass's item, so a tap reports whatever item was bound last.
        this.mboundView0.setOnClickListener(listener == null ? null : v -> listener.onItemClick(item));
        // Boolean.TRUE.equals treats a null subscribe flag as not subscribed instead of failing on
        // unboxing.
        final boolean subscribed = Boolean.TRUE.equals(item.getSubscribe());
        this.subscribeView.setText(subscribed ? R.string.btn_already_subscribed : R.string.btn_subscribe);
        // subscribed is captured at binding time, so the button calls the callback that matches
        // the label shown. Changing the entity in place does not rebind, because no field is
        // observed; the item must be set again, or invalidateAll called, before label and action
        // switch.
        this.subscribeView.setOnClickListener(listener == null ? null : v -> {
            if (subscribed) {
                listener.onCancelSubscriptClick(item);
            } else {
                listener.onSubscriptClick(item);
            }
        });
    }
}
