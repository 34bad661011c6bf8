/*
 * Binds one audio-news list row: a NewsDetailEntity supplies the title, formatted publish date,
 * like icon and voice-button visibility, and an ItemActionListener receives clicks on the row, the
 * voice button and the like button. The setters record which input changed in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those flags under the object lock, then
 * updates only the views the flags call for. Click handlers are attached on a full invalidation
 * and read the current item and listener at click time.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.audio.AudioListViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class AudioNewsItemBinding extends AudioListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image view's id to slot 5 of the bindings array, so mapBindings finds that view by
     * id.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout itemContainer;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView dateView;

    /**
     * Bit 0x1 marks a changed item, 0x2 a changed listener and 0x4 a full invalidation; the
     * constructor's call to invalidateAll replaces the initial -1 with 0x4. Bits 0x8 to 0x100 are
     * set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
    }

    private final View.OnClickListener voiceClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener itemClickListener;

    public AudioNewsItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AudioNewsItemBinding(final DataBindingComponent bindingComponent, final View root,
                                 @NonNull final Object[] bindings) {
        // Hands slots 5, 3 and 4 to the superclass; invalidateAll at the end schedules the first
        // full bind.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
        );
        this.voiceButton.setTag(null);
        this.likeButton.setTag(null);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        setRootTag(root);
        this.voiceClickListener = new OnClickListener(this, 2);
        this.likeClickListener = new OnClickListener(this, 3);
        this.itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone makes executeBindings refresh every view
            // and attach the click handlers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for any id other than item or listener; a null value is passed through to
        // clear the variable.
        boolean treated = true;
        if (BR.item == variableId) {
            setItem(variable == null ? null : (NewsDetailEntity) variable);
        } else if (BR.listener == variableId) {
            setListener(variable == null ? null : (AudioListViewModel.ItemActionListener) variable);
        }
        else {
            treated = false;
        }
        return treated;
    }

    @Override
    public void setItem(@Nullable final NewsDetailEntity item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable final AudioListViewModel.ItemActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            // The 0x2 bit triggers no view update, because clicks read this.listener when they
            // happen; it only marks a rebind as pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass is given a local field count of 0, so no observable field changes are
        // tracked.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Source ids come from the wrappers built in the constructor: 1 for the row, 2 for voice,
        // 3 for like. With no listener the click is dropped, while a null item is still passed on.
        final NewsDetailEntity item = this.item;
        final AudioListViewModel.ItemActionListener listener = this.listener;
        final boolean listenerNotNull = listener != null;
        if (sourceId == 1) {
            if (listenerNotNull) {
                listener.onItemClick(item);
            }
        } else if (sourceId == 2) {
            if (listenerNotNull) {
                listener.onVoiceClick(item);
            }
        } else if (sourceId == 3) {
            if (listenerNotNull) {
                listener.onLikeClick(item);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Snapshot and reset under the lock so that a setter running during the bind sets
            // fresh flags and schedules another pass instead of being lost.
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        NewsDetailEntity item = this.item;
        int item2NewsFlag;
        String item1Title = null;
        String publishDate;
        boolean newsFlagSubject;
        Drawable dataBindingLikeviewlikeDraw;
        int roidViewVisibility = 0;

        // Mask 0x5 means the item changed or everything is invalid. A null item binds as news flag
        // 0, no title, no publish time and not liked, which selects the normal like icon.
        if ((dirtyFlag & 0x5L) != 0) {
            int newsFlagSubjectCode = NewsFlagEnum.subject.getCode();
            String textItemPublishTime = null;
            boolean like;

            if (item != null) {
                item2NewsFlag = item.getNewsFlag();
                item1Title = item.getTitle();
                textItemPublishTime = item.getPublishTime();
                like = item.isLike();
            } else {
                like = false;
                item2NewsFlag = 0;
            }

            if ((dirtyFlag & 0x5L) != 0) {
                dirtyFlag |= like ? 0x100L : 128L;
            }

            newsFlagSubject = (item2NewsFlag == newsFlagSubjectCode);
            publishDate = CommUtils.dateFormat(textItemPublishTime);

            int likeIconRes;
            if (like) {
                likeIconRes = R.drawable.like_icon_checked;
            } else {
                likeIconRes = R.drawable.like_icon_normal;
            }
            dataBindingLikeviewlikeDraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likeButton.getContext(), likeIconRes);

            if ((dirtyFlag & 0x5L) != 0) {
                dirtyFlag |= newsFlagSubject ? 64 : 0x20L;
            }
        } else {
            publishDate = null;
            dataBindingLikeviewlikeDraw = null;
            newsFlagSubject = false;
            item2NewsFlag = 0;
        }

        // the subject-block code is only read when the item is not a subject
        boolean newsFlagSubjectNewsFlagSubjectBlock = (dirtyFlag & 0x20L) != 0
                && item2NewsFlag == NewsFlagEnum.subjectBlock.getCode();

        // Example: an item whose flag equals the subject code sets bit 0x10 and makes the voice
        // button INVISIBLE, keeping its space. An item with the subject-block code reaches the
        // same result through bit 0x20. Any other flag leaves visibility at 0, which is
        // View.VISIBLE.
        if ((dirtyFlag & 0x5L) != 0) {
            boolean itemNewsFlagSubjectNewsFlagSubjectBlock = newsFlagSubject || newsFlagSubjectNewsFlagSubjectBlock;
            if ((dirtyFlag & 0x5L) != 0) {
                dirtyFlag |= itemNewsFlagSubjectNewsFlagSubjectBlock ? 0x10L : 8L;
            }

            if (itemNewsFlagSubjectNewsFlagSubjectBlock) {
                roidViewVisibility = View.INVISIBLE;
            }
        }
        // A listener-only change skips these text and icon updates.
        if ((dirtyFlag & 0x5L) != 0) {
            this.voiceButton.setVisibility(roidViewVisibility);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeButton, dataBindingLikeviewlikeDraw);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, item1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, publishDate);
        }
        // Click handlers are attached only on a full invalidation; they never change afterwards.
        if ((dirtyFlag & 0x4L) != 0) {
            this.voiceButton.setOnClickListener(voiceClickListener);

            this.likeButton.setOnClickListener(likeClickListener);
            this.itemContainer.setOnClickListener(itemClickListener);
        }
    }
}
