/*
 * Binds a UGCVideoDetailEntity and a click listener to a video item layout. Three counters show
 * either a number passed through CommUtils.getNum or a fixed label when the count is zero. The
 * like and favorites icons reflect the item's state, and layoutRight is visible only when the
 * item's notData flag is set. Five click listeners share _internalCallbackOnClick, which tells
 * them apart by source id and forwards the current item to the listener. Only setItem, setListener
 * and invalidateAll mark the binding dirty; executeBindings snapshots the bits, derives
 * per-condition bits and then writes the views.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.ui.ugcvideo.TikTokDetailViewModel;
import com.calrivio.eveningnews.ui.video.widget.TikTokView;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class TikTokItemBindingImpl extends TikTokItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    private final RelativeLayout rootLayout;
    private final TextView commentView;
    /**
     * Each of the five listeners carries its own source id (1 comment, 2 like, 3 collect, 4
     * jumpAllComment, 5 item), which the constructor assigns and the click callback switches on.
     */
    private final View.OnClickListener collectClickListener;
    private final View.OnClickListener jumpAllCommentClickListener;
    private final View.OnClickListener itemClickListener;
    private final View.OnClickListener commentClickListener;
    private final View.OnClickListener likeClickListener;
    /**
     * The bits are 0x1 for a new item, 0x2 for a new listener and 0x4 for full invalidation.
     * executeBindings adds paired bits on its local copy for collFlag, likeNum, likeState,
     * comments, videoCollect and notData, using the higher bit of each pair for the true case (for
     * example, 0x10 when collFlag is 1 and 0x8 otherwise).
     */
    private long mDirtyFlags = -1;

    public TikTokItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    static {
        // Only the container, video view and bottom layout are looked up by id, in slots 6, 7 and
        // 8 of the nine-slot array.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tiktok_View, 7);
        sViewsWithIds.put(R.id.layout_buttom, 8);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item object go unseen; the
        // view refreshes only when setItem runs again or the binding is invalidated.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.item and BR.listener route to their setters; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.UGCVideoDetailEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.ui.ugcvideo.TikTokDetailViewModel.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UGCVideoDetailEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrivio.eveningnews.ui.ugcvideo.TikTokDetailViewModel.ClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // A listener change alone sets 0x2, which matches neither mask in executeBindings;
            // nothing needs redrawing because the listener is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter racing with this pass
        // schedules a fresh one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UGCVideoDetailEntity itemItem = this.mItem;
        Drawable likeDrawable = null;
        Drawable favoritesDrawable = null;
        int itemNotDataVisibility = 0;
        long itemLikeNum = 0L;
        long itemComments = 0L;
        long itemVideoCollect = 0L;
        boolean itemLikeNumZero = false;
        boolean itemCommentsZero = false;
        boolean itemVideoCollectZero = false;
        // The mask 0x5 matches a new item or a full invalidation; only then are the item's fields
        // read and the texts, icons and visibility recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean itemNotData = false;
            boolean itemLikeState = false;
            int itemCollFlag = 0;

                // With a null item every value keeps its default: layoutRight is hidden, both
                // icons are unpressed, and all three counts show their fixed labels.
                if (itemItem != null) {
                    // read item.notData
                    itemNotData = itemItem.isNotData();
                    // read item.likeState
                    itemLikeState = itemItem.isLikeState();
                    // read item.likeNum
                    itemLikeNum = itemItem.getLikeNum();
                    // read item.comments
                    itemComments = itemItem.getComments();
                    // read item.videoCollect
                    itemVideoCollect = itemItem.getVideoCollect();
                    // read item.collFlag
                    itemCollFlag = itemItem.getCollFlag();
                }


            // The nonzero-count bits 0x20, 0x200 and 0x800 set in these blocks decide further down
            // whether getNum is called for each count.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNotData) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLikeState) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.notData ? VISIBLE : GONE
                itemNotDataVisibility = ((itemNotData) ? (View.VISIBLE) : (View.GONE));
            // The like icon follows likeState: true picks icon_like_pressed and false picks
            // icon_like_normal.
            likeDrawable = ResourceCompatHelper.getDrawable(countText.getContext(), ((itemLikeState) ? R.drawable.icon_like_pressed : R.drawable.icon_like_normal));


                // read item.likeNum == 0
                itemLikeNumZero = (itemLikeNum) == (0);
                // read item.comments == 0
                itemCommentsZero = (itemComments) == (0);
                // read item.videoCollect == 0
                itemVideoCollectZero = (itemVideoCollect) == (0);
                // read item.collFlag == 1
                boolean itemCollFlagOne = (itemCollFlag) == (1);


            if((dirtyFlags & 0x5L) != 0) {
                if(itemLikeNumZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCommentsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVideoCollectZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Only a collFlag of exactly 1 counts as collected; 0, 2 or any other value shows the
            // normal favorites icon.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCollFlagOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.collFlag == 1 ? R.drawable.icon_favorites_pressed : R.drawable.icon_favorites_normal
                favoritesDrawable = ResourceCompatHelper.getDrawable(titleText.getContext(), ((itemCollFlagOne) ? (R.drawable.icon_favorites_pressed) : (R.drawable.icon_favorites_normal)));

        }

        // read CommUtils.getNum(""+item.videoCollect,0)
        String itemVideoCollectNum = ((dirtyFlags & 0x800L) != 0) ? CommUtils.getNum("" + itemVideoCollect, 0) : null;
        // read CommUtils.getNum(""+item.comments,0)
        String itemCommentsNum = ((dirtyFlags & 0x200L) != 0) ? CommUtils.getNum("" + itemComments, 0) : null;
        // read CommUtils.getNum(""+item.likeNum,0)
        String itemLikeNumNum = ((dirtyFlags & 0x20L) != 0) ? CommUtils.getNum("" + itemLikeNum, 0) : null;

        // A count goes through CommUtils.getNum only when its nonzero bit (0x800, 0x200 or 0x20)
        // is set. Example: likeNum 0 sets 0x40, itemLikeNumNum stays null, and likeText becomes
        // the fixed like label.
        String commentsText = null;
        String collectText = null;
        String likeText = null;
        // Example: likeNum 1200, comments 0 and videoCollect 5 give likeText from
        // getNum("1200",0), the fixed comment label for commentsText, and collectText from
        // getNum("5",0).
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.comments == 0 ? "评论" : CommUtils.getNum(""+item.comments,0)
                commentsText = ((itemCommentsZero) ? ("评论") : (itemCommentsNum));
                // read item.videoCollect == 0 ? "收藏" : CommUtils.getNum(""+item.videoCollect,0)
                collectText = ((itemVideoCollectZero) ? ("收藏") : (itemVideoCollectNum));
                // read item.likeNum == 0 ? "点赞" : CommUtils.getNum(""+item.likeNum,0)
                likeText = ((itemLikeNumZero) ? ("点赞") : (itemLikeNumNum));
        }

        // Listeners are attached only on full invalidation, which the constructor triggers, since
        // the listener objects never change afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutRight.setOnClickListener(this.itemClickListener);
            this.commentView.setOnClickListener(this.commentClickListener);
            this.titleText.setOnClickListener(this.collectClickListener);
            this.authorText.setOnClickListener(this.jumpAllCommentClickListener);
            this.countText.setOnClickListener(this.likeClickListener);
        }
        // titleText shows the collect count with the favorites icon, authorText shows the comment
        // count, and countText shows the like count with the like icon.
        if ((dirtyFlags & 0x5L) != 0) {
                this.layoutRight.setVisibility(itemNotDataVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.titleText, favoritesDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, collectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, commentsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.countText, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, likeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        UGCVideoDetailEntity item = this.mItem;
        com.calrivio.eveningnews.ui.ugcvideo.TikTokDetailViewModel.ClickListener androidDatabindingLibraryCallbackOnEvtKtListenerObject = this.mListener;
        // listener != null
        boolean androidDatabindingLibraryCallbackOnEvtKtListenerObjectJavaLangObjectNull = false;



        // With no listener set, a click is dropped; the item passed on is whatever setItem last
        // stored, possibly null.
        androidDatabindingLibraryCallbackOnEvtKtListenerObjectJavaLangObjectNull = (androidDatabindingLibraryCallbackOnEvtKtListenerObject) != (null);
        if (androidDatabindingLibraryCallbackOnEvtKtListenerObjectJavaLangObjectNull) {



            // Source ids follow the constructor: 1 is commentView, 2 is countText, 3 is titleText,
            // 4 is authorText and 5 is layoutRight.
            switch(sourceId) {
                case 1: {
                    androidDatabindingLibraryCallbackOnEvtKtListenerObject.onCommentClick(item);
                    break;
                }
                case 2: {
                    androidDatabindingLibraryCallbackOnEvtKtListenerObject.onLikeClick(item);
                    break;
                }
                case 3: {
                    androidDatabindingLibraryCallbackOnEvtKtListenerObject.onCollectClick(item);
                    break;
                }
                case 4: {
                    androidDatabindingLibraryCallbackOnEvtKtListenerObject.onjumpAllCommentClick(item);
                    break;
                }
                case 5: {
                    androidDatabindingLibraryCallbackOnEvtKtListenerObject.onItemClick(item);
                    break;
                }
            }
        }
    }

    private TikTokItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views from slots 2 to 8 in the order its constructor
        // declares; slots 0 and 1, the root and commentView, are kept here.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (TikTokView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                );
        // setTag(null) on each bound view clears the tag that mapBindings used to find it.
        this.layoutRight.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentView = (TextView) bindings[1];
        this.commentView.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        this.collectClickListener = new OnClickListener(this, 3);
        this.jumpAllCommentClickListener = new OnClickListener(this, 4);
        this.itemClickListener = new OnClickListener(this, 5);
        this.commentClickListener = new OnClickListener(this, 1);
        this.likeClickListener = new OnClickListener(this, 2);
        // invalidateAll sets 0x4, so the first pass attaches the listeners and fills every view,
        // even before any item is set.
        invalidateAll();
    }
}
