/*
 * Binds a news video list item to a NewsDetailEntity and a BaseListViewModel.OnItemActionListener.
 * Each setter records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the same lock, then writes the entity's title, source,
 * formatted publish time and like icon into the views. Four IndexedClickListener instances,
 * created once in the constructor, route clicks on the root, like, comment and share views through
 * _internalCallbackOnClick, which reads the current item and listener when the click happens.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.video.BaseListViewModel;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class NewsDetailItemBinding3 extends VideoListItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.prepare_view, 8);
        sViewsWithIds.put(R.id.info_layout, 9);
    }

    @NonNull
    private final View.OnClickListener itemClickListener;
    @NonNull
    private final View.OnClickListener shareClickListener;
    @NonNull
    private final View.OnClickListener likeClickListener;
    @NonNull
    private final View.OnClickListener commentClickListener;

    /**
     * Pending-change bits: 0b1 for item, 0b10 for listener, 0b100 for a full rebind from
     * invalidateAll; always read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setItem(@Nullable NewsDetailEntity entity) {
        mItem = entity;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings clears
            // the flags on another thread.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable BaseListViewModel.OnItemActionListener listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @NonNull
    private final ConstraintLayout rootLayout3;
    @NonNull
    private final TextView sourceView;
    @NonNull
    private final TextView publishTimeView;
    @NonNull
    private final ImageView commentView;
    @NonNull
    private final ImageView shareView;

    public NewsDetailItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one synchronized block means a setter that runs after this point
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean like = false;
        NewsDetailEntity item = mItem;

        java.lang.String title = null;
        java.lang.String publishTime = null;
        Drawable drawable = null;
        java.lang.String itemPublishTimeToString = null;
        java.lang.String source = null;

        // Runs for an item change (0b1) or a full rebind (0b100). A listener-only change (0b10)
        // touches no views, because clicks read mListener at click time. With a null item, like
        // stays false and every text value stays null.
        if ((dirtyFlags & 0b101L) != 0) {

            if (item != null) {
                like = item.isLike();
                title = item.getTitle();
                publishTime = item.getPublishTime();
                source = item.getSource();
            }
            if ((dirtyFlags & 0b101L) != 0) {
                if (like) {
                    dirtyFlags |= 0b10000L;
                } else {
                    dirtyFlags |= 0b1000L;
                }
            }

            // The entity's like flag picks the icon: true gives like_icon_checked and false gives
            // like_icon_normal.
            drawable = DrawableResources.getDrawable(likeView.getContext(),
                    like ? R.drawable.like_icon_checked
                            : R.drawable.like_icon_normal);
            itemPublishTimeToString = CommUtils.dateFormat(
                    publishTime);
        }
        if ((dirtyFlags & 0b101L) != 0) {
            BackgroundBindingAdapter.setBackground(likeView, drawable
            );
            TextBindingAdapter.setText(sourceView, source
            );
            TextBindingAdapter.setText(publishTimeView, itemPublishTimeToString
            );
            TextBindingAdapter.setText(titleView, title
            );
        }
        // Only invalidateAll sets 0b100, so the click listeners and the 4.0F rounding of the
        // player container are applied after construction and after full invalidations, not on
        // every item change.
        if ((dirtyFlags & 0b100L) != 0) {
            likeView.setOnClickListener(likeClickListener);
            rootLayout3.setOnClickListener(itemClickListener);
            commentView.setOnClickListener(commentClickListener);
            shareView.setOnClickListener(shareClickListener);
            com.calrivio.eveningnews.binding.framelayout.ViewAdapter.setRoundCircle(playerContainer, 4.0F);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending item and listener bits; the 0b100 pass
            // still rebuilds every item-dependent view because 0b100 matches the 0b101 check.
            mDirtyFlags = 0b100L;
        }
        super.requestRebind();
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
        // 11 and 13 are the ids that setItem and setListener pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller this binding has no such variable.
        if (11 == variableId) {
            setItem((NewsDetailEntity) variable);
        } else if (13 == variableId) {
            setListener((BaseListViewModel.OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to the superclass, so no observable field is tracked and
        // there is never a field change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View callbackArg_0) {
        // viewId is the index each IndexedClickListener was built with: 1 root, 2 like, 3 comment,
        // 4 share. Each case does nothing without a listener, but it passes the item even when the
        // item is null.
        switch (viewId) {
            case 1:
                final NewsDetailEntity item = mItem;
                final BaseListViewModel.OnItemActionListener listener = mListener;

                final boolean listenerItemListenerNonNull = listener != null;

                if (listenerItemListenerNonNull) {
                    listener.onItemClick(item);
                }
                break;
            case 2:
                final NewsDetailEntity item1 = mItem;
                final BaseListViewModel.OnItemActionListener listener1 = mListener;

                final boolean listenerItemListenerNonNull1 = listener1 != null;

                if (listenerItemListenerNonNull1) {
                    listener1.onLikeClick(item1);
                }
                break;
            case 3:
                final NewsDetailEntity item2 = mItem;
                final BaseListViewModel.OnItemActionListener listener2 = mListener;

                final boolean listenerItemListenerNonNull2 = listener2 != null;

                if (listenerItemListenerNonNull2) {
                    listener2.onCommentClick(item2);
                }
                break;
            case 4:
                final NewsDetailEntity item3 = mItem;
                final BaseListViewModel.OnItemActionListener listener3 = mListener;

                final boolean listenerItemListenerNonNull3 = listener3 != null;

                if (listenerItemListenerNonNull3) {
                    listener3.onShareClick(item3);
                }
                break;
        }
    }

    private NewsDetailItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 0 is the root, and slots 8 and 9 come from sViewsWithIds; the remaining slots hold
        // the views that binding expressions update.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[2]
                , (PrepareView) bindings[8]
                , (TextView) bindings[1]
        );
        this.likeView.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.sourceView = (TextView) bindings[3];
        this.sourceView.setTag(null);
        this.publishTimeView = (TextView) bindings[4];
        this.publishTimeView.setTag(null);
        this.commentView = (ImageView) bindings[6];
        this.commentView.setTag(null);
        this.shareView = (ImageView) bindings[7];
        this.shareView.setTag(null);
        this.playerContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.itemClickListener = new IndexedClickListener(this, 1);
        this.shareClickListener = new IndexedClickListener(this, 4);
        this.likeClickListener = new IndexedClickListener(this, 2);
        this.commentClickListener = new IndexedClickListener(this, 3);
        // Starts with the full-rebind bit, so the first executeBindings attaches the click
        // listeners and shows the current item.
        invalidateAll();
    }

}
