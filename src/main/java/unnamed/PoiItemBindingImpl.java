/*
 * Binds one list row that shows a PoiInfo's name and address, and forwards a click on the whole
 * row to an OnItemOnClickListener together with that PoiInfo. It has no observed fields, so only
 * setItem and setListener mark mDirtyFlags. executeBindings reads the item and sets both texts,
 * and attaches the row click listener in the first pass. The listener and the item are read at
 * click time in _internalCallbackOnClick, not during binding.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PoiItemBindingImpl extends ItemChooseLocationBinding  implements indexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three tagged views exist, so no id map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView addressView;
    @NonNull
    private final View.OnClickListener itemClickListener;

    public PoiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PoiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing is registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[2];
        this.addressView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new indexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so the first pass sets both the click listener and
                // the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 sets the item and 13 the listener; any other id returns false.
        if (11 == variableId) {
            setItem((com.baidu.mapapi.search.core.PoiInfo) variable);
        }
        else if (13 == variableId) {
            setListener((OnItemOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.baidu.mapapi.search.core.PoiInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setListener(@Nullable OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x2 is in neither mask that executeBindings tests, so a new listener changes no
            // view. It still takes effect, because the click handler reads mListener when the
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable is registered, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        com.baidu.mapapi.search.core.PoiInfo item = mItem;
        java.lang.String itemName = null;

        // 0x5 covers the item bit and the setup bit. Example: setItem alone gives 0x1, and 0x1 &
        // 0x5 is 1, so both texts are reread; with a null item both are set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setText(this.nameView, itemName);
            TextBindingAdapter.setText(this.addressView, itemAddress);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        OnItemOnClickListener listener = null;
        // item
        com.baidu.mapapi.search.core.PoiInfo item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both values are read at click time, so the listener gets the item bound at that moment,
        // which may be null; with no listener the click is ignored.
        listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
