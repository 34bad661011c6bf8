/*
 * Binds one NewsDetailEntity and a NewsDetailActionListener to a list row of text, image and
 * visibility views, and forwards row clicks to the listener. Setters record a dirty bit under the
 * object lock and request a rebind: 0x1 for the item, 0x2 for the listener, 0x4 for a full
 * refresh. executeBindings later takes and clears those bits and pushes the item's values into the
 * views. Click handling reads the current item and listener when the click happens, so a listener
 * change needs no view update. The constructor maps the layout's views, wires two click callbacks
 * by id and forces a first full bind.
 */
package unnamed;

import me.goldze.mvvmhabit.utils.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import androidx.databinding.DataBindingComponent;
import com.ralronor.BR;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class ItemHotDynamicListBindingImpl extends ItemHotDynamicListBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 10 of the mapped views holds rl_head, which is found by its id rather than a
        // binding tag, and is passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralronor.R.id.rl_head, 10);
    }

    private final RelativeLayout itemLayout;
    private final ImageView videoIcon;
    private final android.view.View.OnClickListener otherClickListener;
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public ItemHotDynamicListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the layout into 11 view slots, whose indices match the ones read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHotDynamicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing each tag removes the marker that was used to locate the view during mapping.
        this.titleText.setTag(null);
        this.thumbImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[8];
        this.videoIcon.setTag(null);
        this.rightLayout.setTag(null);
        this.sourceText.setTag(null);
        this.timeText.setTag(null);
        this.avatarImage.setTag(null);
        this.commentCountText.setTag(null);
        setRootTag(root);
        // listeners
        otherClickListener = new OnClickListener(this, 2);
        // Ids 1 and 2 route clicks into _internalCallbackOnClick: 1 comes from itemLayout and 2
        // from sourceText.
        itemClickListener = new OnClickListener(this, 1);
        // Runs the first full bind. It sets 0x4, the only bit that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. 0x4 alone makes executeBindings
            // refresh both the item views and the click listeners, since it falls inside both the
            // 0x5 and 0x4 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that no field here holds that
        // variable.
        if (BR.item == variableId) {
            setItem((NewsDetailEntity) value);
        }
        else if (BR.listener == variableId) {
            setListener((NewsDetailActionListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(NewsDetailEntity item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(NewsDetailActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // No view update depends on bit 0x2 in executeBindings; the new listener is simply
            // used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during the bind marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final NewsDetailEntity item = this.mItem;
        // 0x5 covers an item change (0x1) or a full refresh (0x4).
        long itemDirtyFlags = dirtyFlags & 0x5L;
        String itemCreateTime;
        String itemImgUrl;
        String itemNickname;
        String itemAvatar;
        String itemTheme;
        String itemName;
        int itemFileTypeVisibility;
        int itemThemeVisibility;
        int itemFilePathVisibility;

        if (itemDirtyFlags != 0L) {
            int itemFileTypeInt;
            // A null item binds null strings and file type 0, which keeps the video icon hidden.
            if (item != null) {
                itemNickname = item.getNickname();
                itemImgUrl = item.getImgUrl();
                itemAvatar = item.getAvatar();
                itemFileTypeInt = item.getFileType();
                itemTheme = item.getTheme();
                itemName = item.getName();
                itemCreateTime = item.getCreateTime();
            } else {
                itemCreateTime = null;
                itemImgUrl = null;
                itemNickname = null;
                itemAvatar = null;
                itemTheme = null;
                itemName = null;
                itemFileTypeInt = 0;
            }

            boolean itemFilePathEmpty = StringUtils.isEmpty(itemImgUrl);
            // file type 1 shows the video icon
            boolean itemFileTypeVideo = itemFileTypeInt == 1;
            boolean itemThemeEmpty = StringUtils.isEmpty(itemTheme);
            if (itemDirtyFlags != 0L) {
                dirtyFlags |= itemFilePathEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= itemFileTypeVideo ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= itemThemeEmpty ? 0x10L : 0x8L;
            }

            // Example: imgUrl "" gives GONE for rightLayout, and fileType 1 makes the video icon
            // visible. An empty theme gives INVISIBLE, which hides sourceText but keeps its space.
            itemFilePathVisibility = itemFilePathEmpty ? View.GONE : View.VISIBLE;
            itemFileTypeVisibility = itemFileTypeVideo ? View.VISIBLE : View.GONE;
            itemThemeVisibility = itemThemeEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            itemImgUrl = null;
            itemNickname = null;
            itemAvatar = null;
            itemTheme = null;
            itemName = null;
            itemCreateTime = null;
            itemThemeVisibility = 0;
            itemFileTypeVisibility = 0;
            itemFilePathVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            // titleText shows createTime, sourceText shows theme, timeText shows name and
            // commentCountText shows nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemCreateTime);
            ImageViewUtils.setRoundCircleImageUri(this.thumbImage, itemImgUrl, 0, 6f, 0f);
            this.videoIcon.setVisibility(itemFileTypeVisibility);
            this.rightLayout.setVisibility(itemFilePathVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, itemTheme);
            this.sourceText.setVisibility(itemThemeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemName);
            ImageViewUtils.setCircleImageWithError(this.avatarImage, itemAvatar
                    , com.ralronor.R.mipmap.mine_icon_user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, itemNickname);
        }
        // Listeners are set only on a full refresh. The two OnClickListener objects never change,
        // so later item or listener changes need no re-attachment.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.itemLayout.setOnClickListener(this.itemClickListener);
            this.sourceText.setOnClickListener(this.otherClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Item and listener are read at click time. A null listener drops the click, while a null
        // item is still passed on.
        NewsDetailEntity item = this.mItem;
        boolean itemListenerNotNull = false;
        boolean otherListenerNotNull = false;
        NewsDetailActionListener listener = this.mListener;

        switch(sourceId) {
            case 1: {
                itemListenerNotNull = (listener) != (null);
                if (itemListenerNotNull) {
                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                otherListenerNotNull = (listener) != (null);
                if (otherListenerNotNull) {
                    listener.onOtherClick(item);
                }
                break;
            }
        }
    }
}
