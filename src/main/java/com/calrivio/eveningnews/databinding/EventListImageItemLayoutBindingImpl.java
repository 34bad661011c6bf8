/*
 * Binds one EventInfoEntity to an event row that carries an image. The title and the formatted
 * begin date go into two text views, and the item's state string picks which of three views is
 * shown. A click on the row root passes the item to an OnItemClickListener. setItem, setListener
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and writes only what they call for: 0x1 marks the
 * item, 0x2 the listener and 0x4 a full refresh.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.ralronor.BR;
import com.ralronor.R;

public class EventListImageItemLayoutBindingImpl extends EventListImageItemLayoutBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the image is found by id, at index 6 of the 7-slot bindings array after the tagged
        // views at 0 to 5, and the constructor hands it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final View.OnClickListener mCallback64;
    private long mDirtyFlags;

    public EventListImageItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                        sViewsWithIds));
    }

    private EventListImageItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
        );
        // -1 sets every bit, but the constructor's invalidateAll call replaces it with 0x4.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending item or listener bits are dropped.
            // Nothing is lost, because 0x4 alone makes executeBindings rewrite every view and
            // attach the click handler.
            mDirtyFlags = 0x4L;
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
        // Returns false for any id other than item or listener, so the caller learns this layout
        // lacks that variable. A value of the wrong type throws ClassCastException at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable EventViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 drives no view update in executeBindings. A new listener takes effect
            // because the click handler reads mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so there is nothing to watch and this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter running during this pass sets
        // fresh bits for a later pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemState = null;
        Long itemBeginDate = null;
        long androidxDatabindingViewDataBindingSafeUnboxItemBeginDate = 0;
        String itemTitle = null;
        com.calrivio.eveningnews.entity.EventInfoEntity item = mItem;
        int viewVISIBLEViewGONEItemStateItemGetStateInt256256 = 0;
        int viewVISIBLEViewGONEItemStateItemGetStateInt0100 = 0;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel.OnItemClickListener listener = mListener;
        int viewVISIBLEViewGONEItemStateItemGetStateInt0162 = 0;
        java.lang.String timeUtilsMillis2StringItemBeginDate = null;


        // Values are recomputed only when the item changed or a full refresh is pending (mask 0x5
        // = 0x1 | 0x4). A listener-only change skips this block.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item, title, state and beginDate all stay null.
            if (item != null) {
                // read item.state
                itemState = item.getState();
                // read item.beginDate
                itemBeginDate = item.getBeginDate();
                // read item.title
                itemTitle = item.getTitle();
            }

            // equals is called on the literal, so a null state gives false instead of throwing.
            // The three literals differ, so at most one of these tests is true.
            boolean itemStateItemGetState1683143273734 = ("已结束").equals(itemState);
            boolean itemStateItemGetState1694603770 = ("未开始").equals(itemState);
            boolean itemStateItemGetState1676415533 = ("进行中").equals(itemState);
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.beginDate)
            androidxDatabindingViewDataBindingSafeUnboxItemBeginDate = androidx.databinding.ViewDataBinding.safeUnbox(itemBeginDate);


            if ((dirtyFlags & 0x5L) != 0) {
                if (itemStateItemGetState1683143273734) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemStateItemGetState1694603770) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemStateItemGetState1676415533) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read (item.state) == ("已结束") ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEItemStateItemGetStateInt256256 = ((itemStateItemGetState1683143273734) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (item.state) == ("未开始") ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEItemStateItemGetStateInt0100 = ((itemStateItemGetState1694603770) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (item.state) == ("进行中") ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEItemStateItemGetStateInt0162 = ((itemStateItemGetState1676415533) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TimeUtils.millis2String(androidx.databinding.ViewDataBinding.safeUnbox(item.beginDate))
            timeUtilsMillis2StringItemBeginDate = TimeUtils.millis2String(androidxDatabindingViewDataBindingSafeUnboxItemBeginDate);
        }
        // The click handler never changes, so it is attached only on a full refresh, which the
        // constructor always requests.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback64);
        }
        // With a null item or null beginDate, safeUnbox yields 0, so the date view shows
        // TimeUtils.millis2String(0), the epoch.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // Example: state "进行中" makes mboundView2 VISIBLE and mboundView3 and mboundView5 GONE.
            // "未开始" shows only mboundView3, "已结束" only mboundView5, and any other or null state
            // hides all three.
            this.mboundView2.setVisibility(viewVISIBLEViewGONEItemStateItemGetStateInt0162);
            this.mboundView3.setVisibility(viewVISIBLEViewGONEItemStateItemGetStateInt0100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeUtilsMillis2StringItemBeginDate);
            this.mboundView5.setVisibility(viewVISIBLEViewGONEItemStateItemGetStateInt256256);
        }
    }

    /**
     * sourceId is not checked because only one callback, id 1, exists. Both fields are copied to
     * locals first, so the null test and the call use the same listener. The item is passed as is,
     * even if null, and with no listener the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel.OnItemClickListener listener = mListener;
        // item
        com.calrivio.eveningnews.entity.EventInfoEntity item = mItem;
        // listener != null

        boolean callbackJavaLangObjectNull1 = (listener) != (null);


        if (callbackJavaLangObjectNull1) {


            listener.onItemClick(item);
        }
    }
}
