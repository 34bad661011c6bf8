/*
 * Binds one theme card: it copies a theme entity's cover image, heat value and title into the
 * card's views, and routes clicks on the card and its join button to a click listener. Setters
 * record each change as a bit in a shared dirty mask and request a rebind. executeBindings later
 * reads and clears that mask and updates only the views whose bits are set. Clicks arrive through
 * two callback objects made in the constructor, which hand a source id back to
 * _internalCallbackOnClick; there the listener and item are read at click time rather than at bind
 * time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ThemeEntity;
import com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel;

public class ItemThemeBinding extends ItemThemeBindingBase implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Bit 0x1 marks a new item, 0x2 a new listener and 0x4 a full refresh; the starting value is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final android.view.View.OnClickListener joinClickListener;
    private final android.view.View.OnClickListener itemClickListener;

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            final com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel.ThemeClickListener listener = this.listener;
            final boolean listenerJavaLangObjectNull = listener != null;
            final com.calrivio.eveningnews.entity.ThemeEntity item = this.item;

            final boolean listenerOnItemClickJavaLangObjectNull = listenerJavaLangObjectNull;
            if (listenerOnItemClickJavaLangObjectNull) {

                listener.onItemClick(item);
            }
            break;
        }
        case 2: {
            final com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel.ThemeClickListener listener = this.listener;
            final boolean listenerJavaLangObjectNull = listener != null;
            final com.calrivio.eveningnews.entity.ThemeEntity item = this.item;

            final boolean listenerOnJoinClickJavaLangObjectNull = listenerJavaLangObjectNull;
            if (listenerOnJoinClickJavaLangObjectNull) {

                listener.onJoinClick(item);
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets its bit on the fresh mask and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ThemeEntity item = this.item;
        String itemHeatValue = null;
        String itemCoverImage = null;
        String itemTitle = null;
        // Mask 0x5 is a new item (0x1) or a full refresh (0x4); a listener change alone (0x2)
        // touches no view. With a null item all three values stay null, so the image and both
        // texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.heatValue
                itemHeatValue = item.getHeatValue();
                // read item.coverImage
                itemCoverImage = item.getCoverImage();
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewUtils.setRoundCircleImageUri(this.coverImageView, itemCoverImage, 0, 2f, 1.3333334f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heatView, itemHeatValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers once; they
        // need no re-attaching because the callbacks look up the listener when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.joinButton.setOnClickListener(joinClickListener);
            this.cardView.setOnClickListener(itemClickListener);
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
            // Assigning rather than OR-ing is enough because 0x4 passes every check in
            // executeBindings, so any pending item or listener bit adds nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 11 and 13 are the same ids the setters report through notifyPropertyChanged; any
        // other id returns false so the caller knows it was not handled.
        if (11 == variableId) {
            setItem((com.calrivio.eveningnews.entity.ThemeEntity) value);
        }
        else if (13 == variableId) {
            setListener((com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel.ThemeClickListener) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ThemeEntity Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(AllThemeViewModel.ThemeClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public ItemThemeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views from the layout; no includes or id-only views are declared,
        // so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the card root, 1 the cover image, 2 the title text, 3 the heat text and 4 the
        // join button; the leading 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers from each view once mapBindings has
        // located it.
        this.coverImageView.setTag(null);
        this.joinButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.heatView.setTag(null);
        this.titleView.setTag(null);
        setRootView(root);
        // listeners
        joinClickListener = new ClickCallback(this, 2);
        itemClickListener = new ClickCallback(this, 1);
        // The first full bind is requested only after both click callbacks exist, so
        // executeBindings attaches real listeners.
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
