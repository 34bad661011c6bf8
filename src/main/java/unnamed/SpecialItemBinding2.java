/*
 * Binds a SpecialEntity, an OnItemOnClickListener and a HotSpecialViewModel to a ConstraintLayout
 * with a title TextView and an image view. The item's name goes into the title when the item
 * changes or on a full invalidation. A single click listener is attached to the root once; at
 * click time it reads the current item and listener and passes the item's uuid on. The view model
 * is only stored and takes no part in the bindings.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.SpecialEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpecialItemBinding2 extends SpecialItemBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The iv image view is found by id into index 2; the title is index 1 and the root index
        // 0.
        viewsWithIds.put(R.id.iv, 2);
    }
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 item set, 0x2 listener set, 0x8 full invalidation.
     */
    private long dirtyFlags = -1L;

    public SpecialItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private SpecialItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the slot count is 0 and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // The click listener is created before invalidateAll, so it exists when the first pass
        // attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((SpecialEntity) variable);
        }
        else if (13 == variableId) {
            setListener((OnItemOnClickListener) variable);
        }
        else if (18 == variableId) {
            setViewModel((HotSpecialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SpecialEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings tests only 0x9 and 0x8, so this bit alone changes no view; the click
            // callback reads mListener at the moment of the click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(HotSpecialViewModel ViewModel) {
        // Stored with no dirty bit and no notification, so setting it never schedules a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpecialEntity item = this.mItem;
        String itemGetName = null;

        // 0x9 means the item changed or everything was invalidated; a null item sets the title to
        // null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read Item.getName()
                    itemGetName = item.getName();
                }
        }
        // Only a full invalidation (0x8) attaches the listener, since the same instance serves
        // every later click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemGetName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SpecialEntity item = this.mItem;
        OnItemOnClickListener listener = this.mListener;
        // Nothing happens when the listener or the item is missing; sourceId is not consulted, as
        // this binding has one clickable view.
        if (listener != null && item != null) {
            listener.onItemClick(item.getUuid());
        }
    }
}
