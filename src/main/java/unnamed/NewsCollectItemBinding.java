/*
 * Binds one saved-news row to a NewsCollectEntity item, an ObservableBoolean edit-mode flag and an
 * item click listener. Setters and observable callbacks set bits in dirtyFlags and request a
 * rebind, and executeBindings applies only the view updates whose bits are set. In edit mode the
 * check box shows and its container gets a larger top margin. Checking the box writes the state
 * back into the item, and a click on the row reports the current item to the current listener.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsCollectEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class NewsCollectItemBinding extends VideoManageCollectItemBinding implements
        ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout itemLayout;
    private final CheckBox checkBox;
    private final LinearLayout checkContainer;
    private final TextView titleView;
    private final TextView timeView;
    // listeners
    private final View.OnClickListener itemClickListener;
    private OnChangeListener checkListener;
    /**
     * Bit 1 is edit mode, bit 2 the item, bit 4 the listener and bit 8 a full invalidation. The
     * initial -1 lasts until the constructor's invalidateAll sets 8.
     */
    private long dirtyFlags = -1L;

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Item and listener are read when the click happens, not when binding runs, so a
        // setListener call takes effect without a rebind. With no listener the click is dropped; a
        // null item is passed on as is.
        final NewsCollectEntity item = this.item;
        final OnItemOnClickListener listener = this.listener;
        final boolean viewModelNotNull = listener != null;
        if (viewModelNotNull) {
            listener.onItemClick(item);
        }
    }

    public NewsCollectItemBinding(final DataBindingComponent bindingComponent, final View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, NewsCollectItemBinding.includedLayouts, NewsCollectItemBinding.viewsWithIds));
    }

    private NewsCollectItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2
                , (ImageView) bindings[4]);
        // writes the check box state back to the item
        checkListener = new OnChangeListener() {
            @Override
            public void onChange() {
                // Reads the box's current checked state when it changes and stores it in the bound
                // item, so the item keeps the user's selection. Nothing is stored if no item is
                // bound.
                final boolean isEditItemDeleteJavaLangBooleanFalse =
                        NewsCollectItemBinding.this.checkBox.isChecked();
                final NewsCollectEntity item = NewsCollectItemBinding.this.item;
                final boolean itemJavaLangObjectNull = item != null;

                if (itemJavaLangObjectNull) {
                    item.setCheckState(isEditItemDeleteJavaLangBooleanFalse);
                }
            }
        }
        ;
        this.itemImage.setTag((Object) null);
        (this.itemLayout = (LinearLayout) bindings[0]).setTag((Object) null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag((Object) null);
        this.checkContainer = (LinearLayout) bindings[2];
        this.checkContainer.setTag((Object) null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag((Object) null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag((Object) null);
        setRootTag(root);
        // The click callback is created with this binding as its listener and source id 1; clicks
        // then arrive in _internalCallbackOnClick.
        itemClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 13 routes to the listener, 11 to the item and 10 to edit mode; any other id returns
        // false so the caller knows it was not handled.
        if (13 == variableId) {
            setListener((OnItemOnClickListener) variable);
        } else if (11 == variableId) {
            setItem((NewsCollectEntity) variable);
        } else if (10 == variableId) {
            setIsEditMode((ObservableBoolean) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            final int fieldId, Object fieldChange, final int fieldChangeId) {
        switch (fieldId) {
            case 0:
                // Slot 0 holds the edit-mode observable and slot 1 the item, matching the
                // updateRegistration calls in the two setters.
                return this.onChangeIsEditMode((ObservableBoolean) fieldChange, (int) fieldChangeId);
            case 1:
                return this.onChangeItem((NewsCollectEntity) fieldChange, (int) fieldChangeId);
            default:
                return false;
        }
    }

    private boolean onChangeIsEditMode(
            final ObservableBoolean observableBoolean, int dirtyFlag) {
        // Only change id 0, the whole-object notification, marks the flag; notifications for
        // single properties are ignored here.
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem(final NewsCollectEntity announcement, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIsEditMode(final ObservableBoolean isEditMode) {
        // Registering first makes later changes to the flag call onFieldChange for slot 0.
        updateRegistration(0, isEditMode);
        this.isEditMode = isEditMode;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setItem(final NewsCollectEntity item) {
        // The item is itself observed in slot 1, so a whole-item notification from it refreshes
        // the row.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(final OnItemOnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 4 is in none of the masks used in executeBindings, because the listener is only
            // read at click time.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int viewModelIsEditModeViewViewGoneViewVisible = 0;
        java.lang.String ItemTitle = null;
        long ItemPublishTimeLong = 0L;

        boolean viewModelIsEditModeBoolean = false;
        String ItemCuTimeInterval = null;

        int viewModelIsEditModeViewContainerInt40Dp = 0;
        boolean ItemIsCheckBoolean = false;

        String RoundedTopImage = null;
        // variables
        final ObservableBoolean viewModelIsEditMode = this.isEditMode;
        final NewsCollectEntity item = this.item;
        // Mask 9 covers edit-mode changes and full invalidation; a null edit-mode observable
        // counts as false.
        if ((dirtyFlags & 9L) != 0L) {
            // read isEditMode.get()
            if (viewModelIsEditMode != null) {
                viewModelIsEditModeBoolean = viewModelIsEditMode.get();
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (viewModelIsEditModeBoolean) {
                    dirtyFlags = dirtyFlags | (long) (32L);
                    dirtyFlags = dirtyFlags | (long) (128L);
                } else {
                    dirtyFlags = dirtyFlags | (long) (16L);
                    dirtyFlags = dirtyFlags | (long) (64L);
                }
            }
            // isEditMode ? @dimen/delete_dp_40 : @dimen/delete_dp_0
            viewModelIsEditModeViewContainerInt40Dp = (int) this.checkContainer.getResources().getDimension(
                    viewModelIsEditModeBoolean ? R.dimen.delete_dp_40 : R.dimen.delete_dp_0);
            viewModelIsEditModeViewViewGoneViewVisible = viewModelIsEditModeBoolean ? View.VISIBLE : View.GONE;
        }
        // Mask 0xA covers item changes and full invalidation; with a null item the title is null
        // and the time string comes from dateFormat(0).
        if ((dirtyFlags & 0xAL) != 0L) {

            if (item != null) {
                // read item.title
                ItemTitle = item.getTitle();
                // read item.publishTime
                ItemPublishTimeLong = ViewDataBinding.safeUnbox(item.getPublishTime());
                // read item.coverUrl
                RoundedTopImage = item.getCoverUrl();
                // read item.checkState
                ItemIsCheckBoolean = item.isCheckState();
            }

            // read CommUtils.dateFormat(item.publishTime)
            ItemCuTimeInterval = CommUtils.dateFormat(ItemPublishTimeLong);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            ImageViewUtils.setRoundCircleImageUri(this.itemImage, RoundedTopImage, 0, 1.0F, 1.7777778F);
            CompoundButtonBindingAdapter2.setChecked(this.checkBox,
                    ItemIsCheckBoolean);
            TextBindingAdapter.setText(this.titleView, ItemTitle);
            TextBindingAdapter.setText(this.timeView, ItemCuTimeInterval);
        }
        // The click listener and check-box change listener are attached only on a full
        // invalidation, since they never change after construction.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.itemLayout.setOnClickListener(this.itemClickListener);
            CompoundButtonBindingAdapter2.setListeners(this.checkBox, null, (OnChangeListener) this.checkListener);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.checkBox.setVisibility(viewModelIsEditModeViewViewGoneViewVisible);
            ImageViewUtils.setTopMargin(this.checkContainer, viewModelIsEditModeViewContainerInt40Dp);
        }
    }

}
