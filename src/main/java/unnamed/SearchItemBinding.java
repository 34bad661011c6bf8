/*
 * Binds one search-history row: the text view shows the item string, a click on the root layout
 * calls the listener's onItemClick(item), and a click on the icon calls onItemCloseClick(item).
 * Setters set a dirty bit and request a rebind. executeBindings later reads and clears the bits
 * under the instance lock and updates only the affected views. _internalCallbackOnClick dispatches
 * on the ids 1 and 2 given to the two IndexedClickListener instances.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel;
import com.ralronor.R;

public class SearchItemBinding extends ItemHistoryBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the iv view is looked up by id, landing in slot 3 of the four-slot bindings array;
        // slots 0 to 2 hold the root layout, the text and the icon.
        sViewsWithIds.put(R.id.iv, 3);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener itemClickListener;
    private final android.view.View.OnClickListener closeClickListener;

    public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new IndexedClickListener(this, 1);
        // Each row owns two click listeners, created once here and attached in executeBindings.
        closeClickListener = new IndexedClickListener(this, 2);
        // invalidateAll replaces the all-ones field initializer with 0x4, which makes the first
        // executeBindings attach the listeners and set the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone gives a full refresh, because executeBindings uses it to trigger both the
            // listener and the text updates.
            mDirtyFlags = 0x4L;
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
        // Ids 11 and 13 are the same ids that setItem and setListener pass to
        // notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setItem((String) variable);
        } else if (13 == variableId) {
            setListener((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel.ItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(String item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(SearchViewModel.ItemActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x2 has no branch in executeBindings, because clicks read this.listener when
            // they happen; a new listener therefore takes effect without rebinding any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener.item
                String item = this.item;
                // listener.listener
                SearchViewModel.ItemActionListener listener = this.listener;
                // listener.listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.listener.onItemClick(listener.item)
                boolean listenerListenerOnItemClickListenerItem = false;


                // The fields are copied to locals first, so the null check and the call use the
                // same listener even if a setter runs in between; with a null listener the click
                // does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerListenerOnItemClickListenerItem = true;
                }
                if (listenerListenerOnItemClickListenerItem) {
                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener.item
                String item = this.item;
                // listener.listener
                SearchViewModel.ItemActionListener listener = this.listener;
                // listener.listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.listener.onItemCloseClick(listener.item)
                boolean listenerListenerOnItemCloseClickListenerItem = false;


                // The close icon follows the same pattern, passing the current item to
                // onItemCloseClick.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerListenerOnItemCloseClickListenerItem = true;
                }
                if (listenerListenerOnItemCloseClickListenerItem) {
                    listener.onItemCloseClick(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs during binding sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = this.item;

        // Listeners are attached only on a full invalidation, never on an item or listener change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(this.closeClickListener);
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
        // 0x5 covers an item change (0x1) or a full invalidation (0x4); a listener-only change
        // (0x2) skips the text update.
        if ((dirtyFlags & 0x5L) != 0) {

                TextBindingAdapter.setText(this.text, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    /**
     * flag 0x1L for item; flag 0x2L for listener;
     * flag 0x4L for binding the click listeners, set by invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
