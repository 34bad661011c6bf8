/*
 * Fills one comment-reply row from a CommentReplyEntity: avatar, nickname, a like count with a
 * liked or unliked icon, HTML content and a formatted time. Two click targets forward to a
 * ReplyItemListener. The setters record bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Clicks arrive
 * through the generated OnClickListener with a source id and are routed by
 * _internalCallbackOnClick, which reads item and replyListener at click time. Bit 0x1 means item
 * changed, 0x2 means listener changed, and 0x4 means full refresh.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.CommentReplyEntity;
import com.calrivio.eveningnews.ui.news.detail.CommentReplyViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class ItemCommentReplyBinding extends CommentReplyItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the first executeBindings treats every input as changed even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView avatarImage;

    @NonNull
    private final TextView nickNameText;

    @NonNull
    private final TextView likeCountText;

    @NonNull
    private final TextView contentText;

    @NonNull
    private final TextView timeText;

    @NonNull
    private final TextView replyText;

    private final android.view.View.OnClickListener itemClickListener;

    private final android.view.View.OnClickListener replyClickListener;

    public ItemCommentReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views, and the private constructor reads them by position,
        // indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCommentReplyBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag each bound view carried from inflation, so only the root keeps the
        // binding tag set below.
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.likeCountText = (TextView) bindings[3];
        this.likeCountText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.replyText = (TextView) bindings[6];
        this.replyText.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Source ids 1 and 2 choose the branch taken in _internalCallbackOnClick: 1 for the
        // like-count view and 2 for the reply text.
        itemClickListener = new OnClickListener(this, 1);
        replyClickListener = new OnClickListener(this, 2);
        // Sets the 0x4 bit so the first binding pass fills the text and also attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x4 alone is enough, because the text bindings
            // test 0x5, which includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including listener-only 0x2, counts as pending even though
            // executeBindings updates no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids not declared in this layout, so the caller can tell the variable was
     * not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CommentReplyEntity) variable);
        }
        else if (BR.replyListener == variableId) {
            setReplyListener((CommentReplyViewModel.ReplyItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentReplyEntity _item) {
        this.item = _item;
        synchronized (this) {
            // Bit 0x1 causes the next pass to refill all text and images, but not to reattach the
            // click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setReplyListener(@Nullable CommentReplyViewModel.ReplyItemListener _replyListener) {
        this.replyListener = _replyListener;
        synchronized (this) {
            // Only marks the change. The listener is not bound to a view; the click handler reads
            // the current field each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter running
        // during binding sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickName = null;
        java.lang.String likeCountTextJavaLangStringReplyLikeCount = null;
        java.lang.String itemReplyContent = null;
        java.lang.String timeTextJavaLangStringItemCreated = null;
        java.lang.String itemHeadImg = null;
        com.calrivio.eveningnews.entity.CommentReplyEntity item = this.item;
        android.graphics.drawable.Drawable timeTextAndroidGraphicsDrawableDrawableAndroidViewViewGetContextLikeglyphLikeIconCheckedLikeglyphLikeIconNormal = null;
        int itemReplyLikedFlag = 0;
        int itemDefaultHeadImg = 0;
        int itemReplyLikeCount = 0;
        boolean itemReplyLikedFlagBoolean = false;
        boolean itemReplyLikedFlagBooleanInsLikeCountText = false;
        long itemCreated = 0L;

        // Runs on item change (0x1) or full refresh (0x4). 0x5 & 0x2 is 0, so a listener-only
        // change skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every value keeps its default: flag 0 gives the unliked icon,
                // the count text becomes "0", and dateFormat receives 0L.
                if (item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.replyLikedFlag
                    itemReplyLikedFlag = item.getReplyLikedFlag();
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                    // read item.replyLikeCount
                    itemReplyLikeCount = item.getReplyLikeCount();
                    // read item.replyContent
                    itemReplyContent = item.getReplyContent();
                    // read item.defaultHeadImg
                    itemDefaultHeadImg = item.getDefaultHeadImg();
                    // read item.created
                    itemCreated = item.getCreated();
                }


                // read item.replyLikedFlag == 0
                itemReplyLikedFlagBoolean = (itemReplyLikedFlag) == (0);
            // read ("") + (item.replyLikeCount)
            likeCountTextJavaLangStringReplyLikeCount = ("") + (itemReplyLikeCount);
            // read CommUtils.dateFormat(item.created)
            timeTextJavaLangStringItemCreated = CommUtils.dateFormat(itemCreated);
            // Flag 0 (not yet liked) sets 0x10 on the local copy, any other value sets 0x8. For
            // example, replyLikedFlag 1 takes the 0x8 branch.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemReplyLikedFlagBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                itemReplyLikedFlagBooleanInsLikeCountText = itemReplyLikedFlagBoolean;
        }

        // The icon is looked up with the like-count view's context, so it follows that view's
        // theme.
        if ((dirtyFlags & 0x5L) != 0) {

                // not liked yet: like_icon_normal, otherwise like_icon_checked
                timeTextAndroidGraphicsDrawableDrawableAndroidViewViewGetContextLikeglyphLikeIconCheckedLikeglyphLikeIconNormal = itemReplyLikedFlagBooleanInsLikeCountText ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likeCountText.getContext(), R.drawable.like_icon_normal) : androidx.appcompat.content.res.AppCompatResources.getDrawable(likeCountText.getContext(), R.drawable.like_icon_checked);
        }
        // Example: replyLikeCount 12 with replyLikedFlag 0 shows "12" with like_icon_normal on the
        // right.
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads headImg as a circular image and falls back to the defaultHeadImg resource on
            // error.
            ImageViewUtils.setCircleImageWithError(this.avatarImage, itemHeadImg, itemDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.likeCountText, timeTextAndroidGraphicsDrawableDrawableAndroidViewViewGetContextLikeglyphLikeIconCheckedLikeglyphLikeIconNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeCountTextJavaLangStringReplyLikeCount);
            // replyContent is rendered as HTML instead of plain text.
            TextBindingAdapters.setHtmlText(this.contentText, itemReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextJavaLangStringItemCreated);
        }
        // Listeners are attached only on a full refresh. They never change, because they resolve
        // the item and listener at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.likeCountText.setOnClickListener(itemClickListener);
            this.replyText.setOnClickListener(replyClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the like-count view, and source 2 comes from the reply text.
        switch(sourceId) {
            case 1: {
                // item
                com.calrivio.eveningnews.entity.CommentReplyEntity item = this.item;
                // replyListener
                com.calrivio.eveningnews.ui.news.detail.CommentReplyViewModel.ReplyItemListener replyListener = this.replyListener;
                // replyListener != null
                boolean replyListenerJavaLangObjectNull = false;



                // With no listener set, the click does nothing; the item, which may be null, is
                // passed through unchecked.
                replyListenerJavaLangObjectNull = (replyListener) != (null);
                if (replyListenerJavaLangObjectNull) {


                    replyListener.onItemClick(item);
                }
                break;
            }
            case 2: {
                // item
                com.calrivio.eveningnews.entity.CommentReplyEntity item = this.item;
                // replyListener
                com.calrivio.eveningnews.ui.news.detail.CommentReplyViewModel.ReplyItemListener replyListener = this.replyListener;
                // replyListener != null
                boolean replyListenerJavaLangObjectNull = false;



                replyListenerJavaLangObjectNull = (replyListener) != (null);
                if (replyListenerJavaLangObjectNull) {


                    // Receives whatever item is bound at the moment of the click, not the one
                    // present when the listener was attached.
                    replyListener.onReplyClick(item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): replyListener
        flag 2 (0x4L): null
    flag mapping end*/
}
