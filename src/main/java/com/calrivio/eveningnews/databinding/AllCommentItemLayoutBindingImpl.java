/*
 * Binds one CommentEntity and a click listener to a comment row. The row is a LinearLayout root
 * holding an avatar ImageView and four TextViews for nickname, date, like count and content.
 * setItem and setListener set dirty bits and request a rebind. executeBindings reads every item
 * field when bit 0 or bit 2 is set and pushes the values to the views. The like count view also
 * gets a drawable chosen from the liked flag, plus one click callback that is attached only on
 * full invalidation. Clicks forward the current item to the current listener.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class AllCommentItemLayoutBindingImpl extends AllCommentItemLayoutBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings needs neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AllCommentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot array as executeBindings uses it: 0 is the root, 1 the avatar, 2 the
        // nickname, 3 the date, 4 the like count and 5 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AllCommentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so the local field count is 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass once all views and the callback are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 alone, which executeBindings reads as a full refresh that also
                // attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because it has no included bindings.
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
        // Any other id returns false without changing state.
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.CommentEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calrivio.eveningnews.entity.CommentEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 makes executeBindings reread every item field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 1 is never tested in executeBindings, because the click callback reads mListener
            // at click time and no view needs rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable slots exist, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; changes made meanwhile wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickName = null;
        java.lang.String statusFormatLikeCount1 = null;
        // mItem is read once, so the whole pass works from a single item.
        com.calrivio.eveningnews.entity.CommentEntity item = mItem;
        java.lang.String itemHeadImg = null;
        Integer itemCommentLikedFlag = null;
        java.lang.String itemContent = null;
        com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel.OnItemClickListener listener = mListener;
        android.graphics.drawable.Drawable stringValuePickIntMboundView4AndroidDrawableLikeIconCheckedItemCommentLikedFlagMboundView4AndroidDrawableLikeIconNormal = null;
        java.lang.String itemCreatedGetDateFormatItemCreated = null;
        java.lang.Integer itemCommentLikeCount = null;
        int itemDefaultHeadImg = 0;
        java.lang.Long itemCreated = null;

        // 0x5 covers a new item (bit 0) or a full invalidation (bit 2); a listener change alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every field stays null, and the default head image stays 0.
                if (item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                    // read item.commentLikedFlag
                    itemCommentLikedFlag = item.getCommentLikedFlag();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.commentLikeCount
                    itemCommentLikeCount = item.getCommentLikeCount();
                    // read item.defaultHeadImg
                    itemDefaultHeadImg = item.getDefaultHeadImg();
                    // read item.created
                    itemCreated = item.getCreated();
                }


                // read ((item.commentLikedFlag) == (0))
                boolean itemCommentLikedFlagInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(itemCommentLikedFlag)) == (0);
                // read (item.commentLikeCount) + ("")
                statusFormatLikeCount1 = ""+itemCommentLikeCount;
                // read CommUtils.dateFormat(item.created)
                itemCreatedGetDateFormatItemCreated = com.calrivio.eveningnews.utils.CommUtils.dateFormat(androidx.databinding.ViewDataBinding.safeUnbox(itemCreated));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCommentLikedFlagInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (ViewDataBinding.safeUnbox(item.commentLikedFlag) == 0) ? (@android:drawable/like_icon_normal) : (@android:drawable/like_icon_checked)
                stringValuePickIntMboundView4AndroidDrawableLikeIconCheckedItemCommentLikedFlagMboundView4AndroidDrawableLikeIconNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ((itemCommentLikedFlagInt0) ? (R.drawable.like_icon_normal) :(R.drawable.like_icon_checked)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the head image URL together with the item's default head image resource.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.mboundView1, itemHeadImg, itemDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickName);
            // The created time is unboxed before formatting, so a null time reaches
            // CommUtils.dateFormat as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreatedGetDateFormatItemCreated);
            // The liked flag picks the drawable: a null or 0 flag unboxes to 0 and shows the
            // normal icon, while a flag of 1, for example, shows the checked icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView4, stringValuePickIntMboundView4AndroidDrawableLikeIconCheckedItemCommentLikedFlagMboundView4AndroidDrawableLikeIconNormal);
            // The count is shown through string concatenation, so 12 becomes "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statusFormatLikeCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; the callback object itself never changes.
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.calrivio.eveningnews.entity.CommentEntity item = mItem;
        // listener
        com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; the item is passed as it is and may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
