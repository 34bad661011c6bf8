/*
 * Binds a theme card: cover image, distance, heat value and title come from a ThemeEntity item,
 * and a tap on the card reports the item to a listener. The item and listener setters set dirty
 * bits and request a rebind. executeBindings snapshots and clears the bits, refreshes the four
 * views when the item changed or on a full rebind, and attaches the card's click listener on a
 * full rebind. No observable fields are tracked.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ThemeEntity;
import com.ralronor.R;

public class ThemeItemBinding extends ChooseThemeItemBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The join button in slot 5 has no binding expression; it is mapped only so the superclass
     * receives it.
     */
    private static final SparseIntArray VIEW_SPARSE_ARRAY;

    /**
     * Bit 1 marks a new item, bit 2 a new listener and bit 4 a full rebind; -1 keeps all bits set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final androidx.cardview.widget.CardView cardView;
    private final View.OnClickListener clickListener;

    static {
        VIEW_SPARSE_ARRAY = new SparseIntArray();
        VIEW_SPARSE_ARRAY.put(R.id.btn_join_in, 5);
    }

    public ThemeItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES,
                VIEW_SPARSE_ARRAY));
    }

    private ThemeItemBinding(BindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5],
                (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.imageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.distanceView.setTag(null);
        this.heatValueView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Routes card clicks to _internalCallbackOnClick with source id 1.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches both masks in executeBindings (5 and 4).
            mDirtyFlags = 4;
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
        // Two ids are accepted, one for the item and one for the listener; other ids return false.
        if (11 == variableId) {
            setItem((com.calrivio.eveningnews.entity.ThemeEntity) variable);
        } else if (13 == variableId) {
            setListener((OnItemOnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ThemeEntity Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(OnItemOnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // No view reads the listener and mask 5 excludes bit 2, so a listener change triggers
            // a pass that updates nothing; the click callback reads the current listener at tap
            // time.
            mDirtyFlags |= 2;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemCoverImage = null;
        com.calrivio.eveningnews.entity.ThemeEntity item = this.item;
        java.lang.String itemHeatValue = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 5) != 0) {



            // A null item leaves the cover, heat value and title null.
            if (item != null) {
                javaLangStringItemCoverImage = item.getCoverImage();
                itemHeatValue = item.getHeatValue();
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 5) != 0) {

            ImageViewUtils.setRoundCircleImageUri(this.imageView, javaLangStringItemCoverImage, 0, 3.0f, 0.0f);
            // The distance adapter receives the whole item, even when it is null.
            TextBindingAdapters.setTextDistance(this.distanceView, item);
            TextBindingAdapter.setText(this.heatValueView, itemHeatValue);
            TextBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 4) != 0) {

            // Attached only once; the callback looks up item and listener at tap time, so neither
            // needs re-attaching.
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.calrivio.eveningnews.entity.ThemeEntity item = this.item;
        OnItemOnClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the tap is ignored; with one, the current item, possibly null, is
        // passed on.
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(item);
        }
    }

}
