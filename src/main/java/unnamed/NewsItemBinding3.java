/*
 * Binds a service item row to a NewsDetailEntity and an OnItemOnClickListener: the image view
 * loads the item's image URL, the text shows its name, and a click on the root passes the current
 * item to the listener. Setters set dirty bits and request a rebind, and executeBindings reads and
 * clears them under the lock. The click listener object is made once in the constructor and calls
 * back into _internalCallbackOnClick. That callback reads item and listener at click time, so
 * replacing the listener needs no view update.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import androidx.databinding.DataBindingComponent;

public class NewsItemBinding3 extends ItemServiceConnectionBinding implements IndexedClickListener.OnClickCallback {

    /**
     * No includes and no extra view ids; the three mapped entries are the root, the image and the
     * title, in that order.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDE_INFO;
    private static final SparseIntArray SPARSE_VIEW_IDS;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final View.OnClickListener clickListener;
    // bits: 1 item, 2 listener, 4 full rebind
    private long dirtyFlags;

    static {
        INCLUDE_INFO = null;
        SPARSE_VIEW_IDS = null;
    }

    public NewsItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDE_INFO, SPARSE_VIEW_IDS));
    }

    private NewsItemBinding3(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Created once; its callback reads the item and listener at the moment of the click, not
        // when they were bound.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both mask 5 and mask 4, so a full rebind refreshes the image, the
            // title and the click listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            setItem((NewsDetailEntity) variable);
        } else if (13 == variableId) {
            setListener((OnItemOnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(NewsDetailEntity Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setListener(OnItemOnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 2 is in no mask in executeBindings, because the click callback reads the
            // listener when a tap happens.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object boundField, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemImgUrl = null;
        String itemName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsDetailEntity Item = this.item;
        // Mask 5 is item (1) plus full rebind (4); a null item passes a null URL and a null name
        // to the image and text adapters.
        if (((dirtyFlags & 5) != 0)) {
            if (Item != null) {
                itemName = Item.getName();
                itemImgUrl = Item.getImgUrl();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.imageView, itemImgUrl, 0);
            TextBindingAdapter.setText(this.titleView, itemName);
        }
        if ((dirtyFlags & 4) != 0) {
            // Set only on a full rebind, because the listener object never changes after
            // construction.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NewsDetailEntity Item = this.item;
        OnItemOnClickListener Listener = this.listener;
        // A tap is ignored until a listener is set; once one exists, it is called even when the
        // item is null.
        if ((Listener != null ? true : false)) {
            Listener.onItemClick(Item);
        }
    }

}
