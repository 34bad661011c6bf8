/*
 * Implements the video list item binding. The constructor receives the layout's nine views as an
 * array, keeps the views not exposed by the parent in private fields, creates three click
 * callbacks and schedules a full bind. Each setter records a bit in mDirtyFlags (0x1 item, 0x2
 * listener, 0x4 everything) and requests a rebind. executeBindings later takes and clears those
 * bits, then pushes the item's title, source, formatted date and like icon into the views; click
 * listeners and the rounded container are applied only on a full pass. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whichever listener is current at that moment.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivio.eveningnews.binding.framelayout.ViewAdapter;
import com.ralronor.BR;
import com.ralronor.R;

public class VideoListItemLayoutBindingImpl extends VideoListItemLayoutBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expression, so mapBindings puts them at slots 7 and 8
        // of the nine-slot array, after the bound views at 0 to 6.
        sViewsWithIds.put(R.id.prepare_view, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView sourceTv;
    @NonNull
    private final android.widget.TextView dateTv;
    @NonNull
    private final android.widget.ImageView shareBtn;
    // listeners
    private final android.view.View.OnClickListener likeClickListener;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener itemClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array that mapBindings fills; the private constructor reads the
        // views from it by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.calrivio.eveningnews.ui.video.component.PrepareView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this view; every bound view taken from
        // the array gets the same call.
        this.likeBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sourceTv = (android.widget.TextView) bindings[3];
        this.sourceTv.setTag(null);
        this.dateTv = (android.widget.TextView) bindings[4];
        this.dateTv.setTag(null);
        this.shareBtn = (android.widget.ImageView) bindings[6];
        this.shareBtn.setTag(null);
        this.playerContainer.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        likeClickListener = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 2);
        shareClickListener = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 3);
        itemClickListener = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are created, because the full pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x4 alone matches both the 0x5 and the 0x4
                // masks in executeBindings, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the listener bit 0x2, even though executeBindings does no
            // view work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.NewsDetailEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.ui.video.BaseListViewModel.OnItemClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout lacks that variable; a
            // known id with a value of the wrong type fails at the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calrivio.eveningnews.entity.NewsDetailEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while it takes and clears the flags,
            // so a bit set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrivio.eveningnews.ui.video.BaseListViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only sets 0x2, and no branch in executeBindings tests that bit, because the listener
            // is read when a click arrives, not at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable variables (local field count 0), so no field change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs during this pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        boolean itemIsLike = false;
        com.calrivio.eveningnews.entity.NewsDetailEntity item = mItem;
        java.lang.String itemUpdated = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSource = null;
        com.calrivio.eveningnews.ui.video.BaseListViewModel.OnItemClickListener listener = mListener;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxItemIsLikeViewLikeBtnGetContextGetDrawableLikeBtnGetContextR_drawable_like_icon_checkedLikeBtnGetContextGetDrawableR_drawable_like_icon_normal = null;
        java.lang.String dateFormatItemUpdated = null;

        // 0x5 matches an item change (0x1) or a full bind (0x4). For example, after setItem the
        // flags are 0x1, so this block and the text updates run but the 0x4 listener block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default: the texts get null, and the like
                // icon falls back to the normal drawable because itemIsLike stays false.
                if (item != null) {
                    // read item.isLike()
                    itemIsLike = item.isLike();
                    // read item.updated
                    itemUpdated = item.getUpdated();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.source
                    itemSource = item.getSource();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsLike) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.isLike() ? like_icon_checked : like_icon_normal
                androidxDatabindingViewDataBindingSafeUnboxItemIsLikeViewLikeBtnGetContextGetDrawableLikeBtnGetContextR_drawable_like_icon_checkedLikeBtnGetContextGetDrawableR_drawable_like_icon_normal = (itemIsLike) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeBtn.getContext(), R.drawable.like_icon_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeBtn.getContext(), R.drawable.like_icon_normal));
                // read com.calrivio.eveningnews.utils.CommUtils.dateFormat(item.updated)
                dateFormatItemUpdated = com.calrivio.eveningnews.utils.CommUtils.dateFormat(itemUpdated);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The chosen like drawable is set as the button's background, not as its image
            // content.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.likeBtn, androidxDatabindingViewDataBindingSafeUnboxItemIsLikeViewLikeBtnGetContextGetDrawableLikeBtnGetContextR_drawable_like_icon_checkedLikeBtnGetContextGetDrawableR_drawable_like_icon_normal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceTv, itemSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, dateFormatItemUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemTitle);
        }
        // Runs only on a full bind, because the listeners and the rounded container do not depend
        // on the item and need to be set only once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.likeBtn.setOnClickListener(likeClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
            this.shareBtn.setOnClickListener(shareClickListener);
            ViewAdapter.setRoundCircle(this.playerContainer, 4f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrivio.eveningnews.entity.NewsDetailEntity item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerNull = false;
        com.calrivio.eveningnews.ui.video.BaseListViewModel.OnItemClickListener listener = mListener;
        // A null listener turns every click into a no-op; the item is not checked and can reach
        // the listener as null.
        androidxDatabindingViewDataBindingSafeUnboxListenerNull = (listener) != (null);

        // The source ids match the ones given to the three OnClickListener instances in the
        // constructor: 1 row, 2 like, 3 share.
        switch(sourceId) {
            case 1: {
                    if (androidxDatabindingViewDataBindingSafeUnboxListenerNull) {


                        listener.onItemClick(item);
                    }
                break;
            }
            case 2: {
                    if (androidxDatabindingViewDataBindingSafeUnboxListenerNull) {


                        listener.onLikeClick(item);
                    }
                break;
            }
            case 3: {
                    if (androidxDatabindingViewDataBindingSafeUnboxListenerNull) {


                        listener.onShareClick(item);
                    }
                break;
            }
        }
    }
}
