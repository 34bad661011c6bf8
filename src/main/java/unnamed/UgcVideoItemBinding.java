/*
 * Binds one UGC video card to its views. A UGCVideoDetailEntity fills the cover, title, like count
 * and like icon, avatar and author name, and four click listeners forward taps to a
 * VideoItemListener. The setters record bits in pendingDirtyFlags (0x1 for the item, 0x2 for the
 * listener, 0x4 from invalidateAll) and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then updates only the views they cover. The click handlers read item
 * and listener at tap time, so a listener change needs no view update.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.ui.video.UGCVideoListViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

/**
 * DataBinder for View
 */
public class UgcVideoItemBinding extends SmallVideoBindingBase implements OnClickListener.Listener {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views

    private static final SparseIntArray sViewsWithIds = null;

    // Data

    private long pendingDirtyFlags = -1L;

    private final View.OnClickListener likeClickListener;

    private final CardView cardView;

    private final View.OnClickListener avatarClickListener;

    private final ConstraintLayout constraintLayout;

    private final View.OnClickListener personalHomeClickListener;

    private final View.OnClickListener itemClickListener;

    /**
     * Instantiates a binder for the given layout root.
     *
     * @param component the dataBindingComponent
     * @param root      the layout root.
     */
    public UgcVideoItemBinding(final DataBindingComponent component, final View root) {
        // Collects the 7 views tagged in the layout into a 7-slot array, which the private
        // constructor then unpacks.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, UgcVideoItemBinding.sIncludes, UgcVideoItemBinding.sViewsWithIds));
    }

    private UgcVideoItemBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Passes five of the mapped views to the superclass; the card view and constraint layout
        // in slots 0 and 1 are kept in this class.
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[4], (TextView) bindings[5]);
        // Clears the tags that mapBindings used to locate each view, now that they have been
        // captured.
        this.coverImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.titleView.setTag(null);
        this.likeCountView.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        // Tags the root with this binding, so later lookups from the view return this instance.
        setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick: 1 is an item tap, 2 and 3
        // open the author's home page, and 4 is a like.
        this.likeClickListener = new OnClickListener(this, 4);
        this.personalHomeClickListener = new OnClickListener(this, 2);
        this.avatarClickListener = new OnClickListener(this, 3);
        this.itemClickListener = new OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with just 0x4. The first executeBindings
        // therefore both fills the item views (mask 0x5) and attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg) {
        // Item and listener are read at tap time; with no listener set, a tap does nothing, and a
        // null item is passed on as is.
        switch (sourceId) {
            case 1 /*1 itemClickListener*/: {
                final UGCVideoDetailEntity item = UgcVideoItemBinding.this.item;
                final UGCVideoListViewModel.VideoItemListener listener = UgcVideoItemBinding.this.listener;
                final boolean bindingListener = (listener != null);
                if (bindingListener) {
                    listener.onItemClick(item);
                }
                break;
            }
            case 2 /*2 personalHomeClickListener*/: {
                final UGCVideoDetailEntity item = UgcVideoItemBinding.this.item;
                final UGCVideoListViewModel.VideoItemListener listener = UgcVideoItemBinding.this.listener;
                final boolean bindingListener = (listener != null);
                if (bindingListener) {
                    listener.onPersonalHomePage(item);
                }
                break;
            }
            // Id 3 belongs to the listener set on nameView, and it calls the same
            // onPersonalHomePage as id 2, which is set on avatarView.
            case 3 /*3 avatarClickListener*/: {
                final UGCVideoDetailEntity item = UgcVideoItemBinding.this.item;
                final UGCVideoListViewModel.VideoItemListener listener = UgcVideoItemBinding.this.listener;
                final boolean bindingListener = (listener != null);
                if (bindingListener) {
                    listener.onPersonalHomePage(item);
                }
                break;
            }
            case 4 /*4 likeClickListener*/: {
                final UGCVideoDetailEntity item = UgcVideoItemBinding.this.item;
                final UGCVideoListViewModel.VideoItemListener listener = UgcVideoItemBinding.this.listener;
                final boolean bindingListener = (listener != null);
                if (bindingListener) {
                    listener.onLikeClick(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and resets the flags under the lock, so a setter that runs during the rest of this
        // pass adds its bit for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = this.pendingDirtyFlags;
            this.pendingDirtyFlags = 0L;
        }
        String memberNameItem = null;
        boolean likeStateItem = false;
        String memberHeaderItem = null;
        long likeNumItem = 0L;
        String likeCountViewJavaLangStringLikeNumItem = null;
        int localVariable = 0;
        String titleViewItem = null;
        int coverImageItemDrawableId = 0;
        Drawable likeCountViewAndroidDrawableR1mipmapIconUgcFabulousNormalLikeCountViewCompatGetDrawableLikeCountViewContextRLikeCountViewJavaLangObjectNull = null;
        String coverImageItemThumb = null;
        final UGCVideoDetailEntity item = this.item;
        // Item work runs when the item changed (0x1) or after a full invalidate (0x4). A
        // listener-only change skips it: after setListener alone the flags are 0x2, and 0x2 & 0x5
        // is 0.
        final long itemDirtyFlags = dirtyFlags & 0x5L;
        if (itemDirtyFlags != 0L) {
            // With a null item the locals keep their defaults of null, false and 0. The text views
            // are cleared, and the like count shows "0" with the normal icon.
            if (item != null) {
                // read item.memberName
                memberNameItem = item.getMemberName();
                // read item.title
                titleViewItem = item.getTitle();
                // read item.likeState
                likeStateItem = item.isLikeState();
                // read item.likeNum
                likeNumItem = item.getLikeNum();
                // read item.coverHeight
                localVariable = item.getCoverHeight();
                // read item.thumb
                coverImageItemThumb = item.getThumb();
                // read item.memberHeader
                memberHeaderItem = item.getMemberHeader();
            }
            if (itemDirtyFlags != 0L) {
                if (likeStateItem) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read item.likeState ? @drawable/icon_ugc_fabulous_press : @drawable/icon_ugc_fabulous_normal
            likeCountViewAndroidDrawableR1mipmapIconUgcFabulousNormalLikeCountViewCompatGetDrawableLikeCountViewContextRLikeCountViewJavaLangObjectNull = likeStateItem ? ResourceCompatHelper.getDrawable(likeCountView.getContext(), R.drawable.icon_ugc_fabulous_press) : ResourceCompatHelper.getDrawable(likeCountView.getContext(), R.drawable.icon_ugc_fabulous_normal);
            // read item.likeNum + ""
            likeCountViewJavaLangStringLikeNumItem = likeNumItem + "";
        }
        // Uses the same 0x5 condition as the reads above, so the views are only written from
        // values just computed. For example, likeState true and likeNum 42 show "42" with the
        // pressed icon on the left.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewUtils.setImageWidthHeight(this.coverImage, coverImageItemDrawableId, localVariable, 0.0f, coverImageItemThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.likeCountView, likeCountViewAndroidDrawableR1mipmapIconUgcFabulousNormalLikeCountViewCompatGetDrawableLikeCountViewContextRLikeCountViewJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, likeCountViewJavaLangStringLikeNumItem);
            ImageViewUtils.setCircleImageWithError(this.avatarView, memberHeaderItem, R.mipmap.mine_icon_user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, memberNameItem);
        }
        // Runs only on a full invalidate: the listeners are fixed objects, so attaching them once
        // is enough, and item or listener changes never redo it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.constraintLayout.setOnClickListener(this.itemClickListener);
            this.likeCountView.setOnClickListener(this.likeClickListener);
            this.avatarView.setOnClickListener(this.personalHomeClickListener);
            this.nameView.setOnClickListener(this.avatarClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including 0x2 from setListener, counts as pending until
            // executeBindings clears it.
            if (this.pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    public void setItem(final UGCVideoDetailEntity item) {
        this.item = item;
        synchronized (this) {
            // Marks the item views dirty; requestRebind lets the framework run executeBindings
            // later rather than inside this call.
            pendingDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(final UGCVideoListViewModel.VideoItemListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Sets 0x2, which no view update in executeBindings checks, since the click handlers
            // read the listener when tapped.
            pendingDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            this.setItem((UGCVideoDetailEntity) variable);
        } else if (BR.listener == variableId) {
            this.setListener((UGCVideoListViewModel.VideoItemListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
