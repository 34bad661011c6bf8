/*
 * Binds one EventInfoEntity to a text-only event row. The title and formatted begin date go into
 * two text views, and the state string shows one of three views. A click on the root hands the
 * item to an OnItemClickListener. setItem, setListener and invalidateAll record bits (0x1 item,
 * 0x2 listener, 0x4 full refresh) and request a rebind. executeBindings then snapshots and clears
 * the bits under the object lock and rewrites only the views those bits select.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.ralronor.BR;

public class EventListTextItemLayoutBindingImpl extends EventListTextItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all six are found through tags, so mapBindings fills indices
        // 0 to 5 (the count of 6 below).
        sViewsWithIds = null;
    }

    // views
    private final android.view.View.OnClickListener mCallback5;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public EventListTextItemLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EventListTextItemLayoutBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // This layout exposes no named views, so the superclass receives only the component, the
        // root and 0 observed fields.
        super(bindingComponent,
                root,
                0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits. 0x4 alone makes executeBindings redo every view and the
            // click listener, so nothing pending is lost.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller that the id is neither item nor listener. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((EventInfoEntity) variable);
        } else if (BR.listener == variableId) {
            setListener((EventViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable EventInfoEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread title, state and beginDate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable EventViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 changes no view; the click handler reads mListener when the row is clicked,
            // so a new listener applies to the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so bits set by a setter during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemState = null;
        int viewVISIBLEViewGONEItemStateItemGetStateInt256 = 0;
        com.calrivio.eveningnews.entity.EventInfoEntity item = mItem;
        int viewVISIBLEViewGONEItemStateItemGetStateInt3100 = 0;
        int viewVISIBLEViewGONEItemStateItemGetStateInt199 = 0;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel.OnItemClickListener listener = mListener;
        Long itemBeginDate = null;
        long androidxDatabindingViewDataBindingSafeUnboxItemBeginDate = 0;
        java.lang.String timeUtilsMillis2StringItemBeginDate = null;


        // Skipped when only the listener changed, because mask 0x5 covers just the item bit and
        // the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {


            // For a null item, title, state and beginDate stay null, so the three checks below are
            // all false.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.state
                itemState = item.getState();
                // read item.beginDate
                itemBeginDate = item.getBeginDate();
            }

            // Putting the literal first makes a null state compare false rather than throw. The
            // literals differ, so at most one check is true.
            boolean itemStateItemGetState123010662 = ("进行中").equals(itemState);
            boolean itemStateItemGetState1683196265 = ("已结束").equals(itemState);
            boolean itemStateItemGetState1694603770 = ("未开始").equals(itemState);
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.beginDate)
            androidxDatabindingViewDataBindingSafeUnboxItemBeginDate = androidx.databinding.ViewDataBinding.safeUnbox(itemBeginDate);


            if ((dirtyFlags & 0x5L) != 0) {
                if (itemStateItemGetState123010662) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemStateItemGetState1683196265) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemStateItemGetState1694603770) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read (item.state) == ("进行中") ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEItemStateItemGetStateInt256 = ((itemStateItemGetState123010662) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (item.state) == ("已结束") ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEItemStateItemGetStateInt3100 = ((itemStateItemGetState1683196265) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (item.state) == ("未开始") ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEItemStateItemGetStateInt199 = ((itemStateItemGetState1694603770) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TimeUtils.millis2String(androidx.databinding.ViewDataBinding.safeUnbox(item.beginDate))
            timeUtilsMillis2StringItemBeginDate = TimeUtils.millis2String(androidxDatabindingViewDataBindingSafeUnboxItemBeginDate);
        }
        // The click handler never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        // With no beginDate, safeUnbox gives 0 and the date view shows TimeUtils.millis2String(0),
        // the epoch.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // Views 2, 3 and 4 are shown only for "已结束", "未开始" and "进行中" respectively.
            this.mboundView2.setVisibility(viewVISIBLEViewGONEItemStateItemGetStateInt3100);
            // Example: state "未开始" leaves only mboundView3 visible, while a state matching none of
            // the three hides mboundView2, 3 and 4.
            this.mboundView3.setVisibility(viewVISIBLEViewGONEItemStateItemGetStateInt199);
            this.mboundView4.setVisibility(viewVISIBLEViewGONEItemStateItemGetStateInt256);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeUtilsMillis2StringItemBeginDate);
        }
    }

    /**
     * Only one callback exists, so sourceId is ignored. mItem and mListener are copied first, so
     * the null test and the call see the same listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calrivio.eveningnews.entity.EventInfoEntity item = mItem;


        // listener
        com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean callbackJavaLangObjectNull1 = (listener) != (null);


        if (callbackJavaLangObjectNull1) {



            // The item goes to the listener even when null; without a listener the click does
            // nothing.
            listener.onItemClick(item);
        }
    }
}
