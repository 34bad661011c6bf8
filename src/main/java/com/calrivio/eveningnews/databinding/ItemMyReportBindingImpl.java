/*
 * Binds one report row to a ReportEntity and a click listener. setItem and setListener set dirty
 * bits and request a rebind. When the item has changed or a full invalidation is pending,
 * executeBindings copies and clears the bits, reads the entity's fields and uses
 * StringUtils.isEmpty to decide whether the cover image and the reply are shown. It also picks a
 * status label from status == 1 and then writes every row view. The root ConstraintLayout gets a
 * shared click callback on a full invalidation. Taps arrive in _internalCallbackOnClick, which
 * reads the listener and item current at that moment.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class ItemMyReportBindingImpl extends ItemMyReportBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. ll_status has an id but no binding expression, so it is found by
        // its id and stored in slot 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_status, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback53;

    public ItemMyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 are tagged views and 8 is the LinearLayout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so entity changes are picked up only through setItem.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iv.setTag(null);
        // The root and the reply TextView in slot 7 are kept in private fields because the
        // superclass declares no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvInterval.setTag(null);
        this.tvPublishTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVideoTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested in executeBindings, 0x5 and 0x4, so a full
                // invalidation refreshes the text, the visibility and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Item and listener are matched by their BR ids; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.ReportEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnItemOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calrivio.eveningnews.entity.ReportEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies inside 0x5, so a new item rewrites every row view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the listener is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set while binding is running survive to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.entity.ReportEntity item = mItem;
        java.lang.String itemReply = null;
        java.lang.String itemCoverImage = null;
        java.lang.String itemStatusInt1ItemStatus1 = null;
        java.lang.String itemShowTime = null;
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
        int itemStatus = 0;
        java.lang.String itemDescription = null;
        boolean isCoverImageGone = false;
        java.lang.String itemContactName = null;
        boolean isReplyGone = false;
        boolean itemStatusInt1ItemStatus1Boolean = false;
        int isReplyGoneViewGONEViewVISIBLE = 0;
        int isCoverImageGoneViewGONEViewVISIBLE = 0;

        // 0x5 is 0x1 | 0x4: a new item or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every string null and itemStatus at 0, so status == 1 is
                // false and the status label takes the second literal.
                if (item != null) {
                    // read item.coverImage
                    itemCoverImage = item.getCoverImage();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.reply
                    itemReply = item.getReply();
                    // read item.showTime
                    itemShowTime = item.getShowTime();
                    // read item.contactName
                    itemContactName = item.getContactName();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read StringUtils.isEmpty(item.coverImage)
                isCoverImageGone = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(itemCoverImage);
                // read StringUtils.isEmpty(item.reply)
                isReplyGone = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(itemReply);


                // read item.status == 1
                itemStatusInt1ItemStatus1Boolean = (itemStatus) == (1);
            // Each derived boolean is recorded in the local dirtyFlags as one of the bits 0x8 to
            // 0x100 listed in the flag mapping; the view writes below test only 0x5 and 0x4.
            if((dirtyFlags & 0x5L) != 0) {
                if(isCoverImageGone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isReplyGone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusInt1ItemStatus1Boolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read isCoverImageGone? android.view.View.GONE : android.view.View.VISIBLE
                isCoverImageGoneViewGONEViewVISIBLE = ((isCoverImageGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isReplyGone? android.view.View.GONE : android.view.View.VISIBLE
                isReplyGoneViewGONEViewVISIBLE = ((isReplyGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read item.status == 1 ? "已读" : "未读"
                itemStatusInt1ItemStatus1 = ((itemStatusInt1ItemStatus1Boolean) ? ("已读") : ("未读"));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover image and tvInterval share one visibility value. For example, an empty
            // coverImage hides both, and a non-empty one shows both.
            this.iv.setVisibility(isCoverImageGoneViewGONEViewVISIBLE);
            // The image is loaded whatever its visibility, so a hidden view still receives the
            // URI, which may be null or empty.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.iv, itemCoverImage, 0, 2.0f, 1.3333334f, null);
            // The reply view is hidden when the reply is empty, and its text is still passed
            // through setTextDesc.
            this.mboundView7.setVisibility(isReplyGoneViewGONEViewVISIBLE);
            com.calrivio.eveningnews.binding.textview.TextViewAdapter.setTextDesc(this.mboundView7, itemReply);
            this.tvInterval.setVisibility(isCoverImageGoneViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, itemShowTime);
            // A status of 1 shows the first literal; any other value, such as 0 or 2, shows the
            // second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusInt1ItemStatus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDescription);
            // tvVideoTime shows the entity's contactName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTime, itemContactName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once per full invalidation; a new item or listener does not reinstall it.
            this.mboundView0.setOnClickListener(mCallback53);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // listener
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
        // item
        com.calrivio.eveningnews.entity.ReportEntity item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes a tap do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The item is passed even if it is null.
            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): StringUtils.isEmpty(item.coverImage) == false
        flag 4 (0x10L): StringUtils.isEmpty(item.coverImage) == true
        flag 5 (0x20L): StringUtils.isEmpty(item.reply) == false
        flag 6 (0x40L): StringUtils.isEmpty(item.reply) == true
        flag 7 (0x80L): item.status == 1 is false
        flag 8 (0x100L): item.status == 1 is true
    flag mapping end*/
}
