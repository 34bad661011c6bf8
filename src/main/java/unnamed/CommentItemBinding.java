/*
 * Fills the seven views of one comment row from a CommentEntity and forwards like and reply taps
 * to an ItemActionListener. setItem and setListener store their value, set a dirty bit and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock, and
 * rewrites the views only when the item bit or the full-refresh bit is set. The click listeners
 * are attached once, on the full refresh that the constructor starts. Each tap then reads the
 * current listener and item through _internalCallbackOnClick.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

/**
 * Binds one comment row: avatar, nickname, like count with its icon, content, time and reply text.
 * Like and reply clicks go through OnClickListener to the current listener.
 */
public class CommentItemBinding extends AllCommentItemBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.ImageView headImage;
    private final android.widget.TextView nickNameView;
    private final android.widget.TextView likeView;
    private final android.widget.TextView contentView;
    private final android.widget.TextView timeView;
    private final android.widget.TextView replyView;
    // listeners
    private final View.OnClickListener likeClickListener;
    private final android.view.View.OnClickListener replyClickListener;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 7 asks mapBindings for one slot per view: the root container at index 0 and
        // the six row views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each view is taken from the array at its fixed index and its tag is cleared once found,
        // so the casts depend on the layout keeping this order.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[1];
        this.headImage.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.likeView = (android.widget.TextView) bindings[3];
        this.likeView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.replyView = (android.widget.TextView) bindings[6];
        this.replyView.setTag(null);
        setRootTag(root);
        // listeners
        likeClickListener = new OnClickListener(this, 1);
        replyClickListener = new OnClickListener(this, 2);
        // Runs last so the first binding pass sees all views and both listeners already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * 11 is the same id that setItem passes to notifyPropertyChanged, and 13 the one setListener
     * passes. Any other id leaves the binding untouched and returns false, so the caller can tell
     * the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
                setItem((com.calrivio.eveningnews.entity.CommentEntity) variable);
        }
        else if (13 == variableId) {
                setListener((com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel.ItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.calrivio.eveningnews.entity.CommentEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel.ItemActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setItem arriving while the views
        // are being written sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemDefaultHeadImg = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxItemCommentLikedFlag = null;
        java.lang.String itemContent = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxItemCommentLikeCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCommentLikedFlagEqualsZero = false;
        java.lang.Long androidxDatabindingViewDataBindingSafeUnboxItemCreated = null;
        java.lang.String itemNickName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemCommentLikeCountString = null;
        java.lang.String itemHeadImg = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemCreatedTimeString = null;
        android.graphics.drawable.Drawable itemCommentLikedFlagEqualsZeroViewLikeViewContextGetDrawableRRdrawableLikeIconNormalViewLikeViewContextGetDrawableRRdrawableLikeIconChecked = null;
        java.lang.String itemCountStr = null;
        com.calrivio.eveningnews.entity.CommentEntity item = mItem;

        // Mask 0x5 means the item bit or the full-refresh bit. A listener-only change (0x2) skips
        // all reads and view writes.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every local keeps its default. The head image id is 0, the
                // texts are null, the unboxed liked flag is 0 and so shows the normal like icon,
                // and the time is CommUtils.dateFormat of 0.
                if (item != null) {
                    // read item.defaultHeadImg
                    androidxDatabindingViewDataBindingSafeUnboxItemDefaultHeadImg = item.getDefaultHeadImg();
                    // read item.commentLikedFlag
                    androidxDatabindingViewDataBindingSafeUnboxItemCommentLikedFlag = item.getCommentLikedFlag();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.commentLikeCount
                    androidxDatabindingViewDataBindingSafeUnboxItemCommentLikeCount = item.getCommentLikeCount();
                    // read item.created
                    androidxDatabindingViewDataBindingSafeUnboxItemCreated = item.getCreated();
                    // read item.NickName
                    itemNickName = item.getNickName();
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                    // read item.countStr
                    itemCountStr = item.getCountStr();
                }


                // read ViewDataBinding.safeUnbox(item.commentLikedFlag)
                androidxDatabindingViewDataBindingSafeUnboxItemCommentLikedFlag = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemCommentLikedFlag);
                // read ViewDataBinding.safeUnbox(item.commentLikedFlag) == 0
                androidxDatabindingViewDataBindingSafeUnboxItemCommentLikedFlagEqualsZero = (androidxDatabindingViewDataBindingSafeUnboxItemCommentLikedFlag) == (0);
                // read ViewDataBinding.safeUnbox(item.created)
                androidxDatabindingViewDataBindingSafeUnboxItemCreated = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemCreated);
                // read "" + item.commentLikeCount
                androidxDatabindingViewDataBindingSafeUnboxItemCommentLikeCountString = "" + androidxDatabindingViewDataBindingSafeUnboxItemCommentLikeCount;
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemCommentLikedFlagEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read CommUtils.dateFormat(ViewDataBinding.safeUnbox(item.created))
                androidxDatabindingViewDataBindingSafeUnboxItemCreatedTimeString = CommUtils.dateFormat(androidxDatabindingViewDataBindingSafeUnboxItemCreated);
                // read (ViewDataBinding.safeUnbox(item.commentLikedFlag) == 0) ? @drawable/like_icon_normal : @drawable/like_icon_checked
                itemCommentLikedFlagEqualsZeroViewLikeViewContextGetDrawableRRdrawableLikeIconNormalViewLikeViewContextGetDrawableRRdrawableLikeIconChecked = androidxDatabindingViewDataBindingSafeUnboxItemCommentLikedFlagEqualsZero ? ResourceCompatHelper.getDrawable(likeView.getContext(), R.drawable.like_icon_normal) : ResourceCompatHelper.getDrawable(likeView.getContext(), R.drawable.like_icon_checked);
        }

        // The same mask as the read block, so views are written only with values computed in this
        // pass and never with the null defaults of a skipped read.
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL and the default image id are passed together so the helper has both
            // the remote image and a local resource for the circular head view.
            ImageViewUtils.setCircleImageWithError(this.headImage, itemHeadImg, androidxDatabindingViewDataBindingSafeUnboxItemDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, itemNickName);
            // The liked flag picks the icon: 0 gives like_icon_normal, and any other value, for
            // example 1, gives like_icon_checked. The icon is set before the count text on the
            // same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.likeView, itemCommentLikedFlagEqualsZeroViewLikeViewContextGetDrawableRRdrawableLikeIconNormalViewLikeViewContextGetDrawableRRdrawableLikeIconChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeView, androidxDatabindingViewDataBindingSafeUnboxItemCommentLikeCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, androidxDatabindingViewDataBindingSafeUnboxItemCreatedTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyView, itemCountStr);
        }
        // Only the full-refresh bit reattaches the listeners. They hold no item or listener
        // reference themselves, so changing either variable never needs them replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.likeView.setOnClickListener(likeClickListener);
            this.replyView.setOnClickListener(replyClickListener);
        }
    }
        @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel.ItemActionListener listener = mListener;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // sourceId 1 is the like view's listener and goes to onItemClick; 2 is the reply
            // view's listener and goes to onReplyClick. Any other id is ignored.
            switch(sourceId) {
                case 1: {

                    com.calrivio.eveningnews.entity.CommentEntity item = mItem;

                    listener.onItemClick(item);
                    break;
                }
                case 2: {

                    com.calrivio.eveningnews.entity.CommentEntity item = mItem;

                    listener.onReplyClick(item);
                    break;
                }
            }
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
