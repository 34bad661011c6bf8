/*
 * Binds a news item and a click listener to a card with a cover image, a blurred copy of that
 * image and a name label. Setters store the value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings then reads and clears the bits and updates only the views whose mask matches.
 * Clicks on the content layout reach _internalCallbackOnClick, which reads the current item and
 * listener at click time.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import androidx.databinding.DataBindingComponent;
import com.ralronor.BR;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class NewsItemBinding extends ItemSmallUgcVideoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1; it is created once and attached
     * during binding.
     */
    private final View.OnClickListener itemClickListener;
    private final CardView cardView;
    private final RelativeLayout contentLayout;
    private final ImageView coverImage;
    private final TextView nameText;
    /**
     * Bit 0x1 marks a new item, 0x2 a new listener and 0x4 a full invalidation; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the five slots read as bindings[0] to bindings[4] below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.cover.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        this.itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NewsDetailEntity item = this.mItem;
        OnItemOnClickListener listener = this.mListener;
        // The listener is read when the click happens, so a later setListener takes effect without
        // a rebind; with no listener the click is ignored.
        boolean listenerJavaLangObjectNull = (listener != null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setter racing with this pass
        // either lands before the read and is handled now, or after it and stays set for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String itemImgUrl = null;
        java.lang.String itemName = null;
        NewsDetailEntity item = this.mItem;

        // Mask 0x5 covers a new item (0x1) and a full invalidation (0x4); after invalidateAll the
        // flags are 0x4, and 0x4 & 0x5 is nonzero, so the item views refresh. A null item binds a
        // null name and URL.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.imgUrl
                itemImgUrl = item.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.cover, itemImgUrl, 0);
            ImageViewUtils.setBlurImage(this.coverImage, itemImgUrl, 80);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        // The click listener is attached only on full invalidation; the listener bit 0x2 needs no
        // view update because the listener is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(this.itemClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((NewsDetailEntity) variable);
        } else if (BR.listener == variableId) {
            setListener((OnItemOnClickListener) variable);
        } else {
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
    public void setListener(OnItemOnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

}
