/*
 * Data binding for one list row that shows a NewsReadEntity as a checkbox, a title and a cover
 * image. The setters record which input changed as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings takes those bits and pushes only the affected values to the views. Bit 0x1 is
 * the edit-mode observable, 0x2 the item, 0x4 the listener and 0x8 the full-invalidate bit. Every
 * view section tests a mask that includes 0x8, so a full invalidate refreshes everything. A tap on
 * the root row reaches _internalCallbackOnClick through IndexedClickListener, and toggling the
 * checkbox writes the checked state back into the item.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsReadEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class NewsReadItemBinding extends ItemBindingBase implements IndexedClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView coverImage;
    // listeners
    private OnChangeListener checkStateListener;

    @NonNull
    private final android.view.View.OnClickListener clickListener;

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during binding then
        // sets fresh bits and causes another pass, instead of being wiped out by this one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditModeGet = false;
        int isEditModeIsEditModeViewVisibleViewGone = 0;
        java.lang.String itemCoverUrl = null;
        com.calrivio.eveningnews.entity.NewsReadEntity item = mItem;
        boolean itemCheckState = false;
        ObservableBoolean isEditMode = mIsEditMode;
        int isEditModeCoverImageViewGetDimensionIsE = 0;
        boolean itemCoverUrlEmpty = false;
        java.lang.String itemTitle = null;
        int itemCoverUrlEmptyViewGoneViewVisible = 0;

        if ((dirtyFlags & 0x9L) != 0) {


                // read isEditMode.get()
                isEditModeGet = false;
            // A null observable leaves edit mode false, so the checkbox stays hidden and the
            // cover's top margin comes from delete_dp_0 rather than delete_dp_40.
            if (isEditMode != null) {
                isEditModeGet = isEditMode.get();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isEditModeGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read isEditMode.get() ? R.dimen.delete_dp_40 : R.dimen.delete_dp_0
                isEditModeCoverImageViewGetDimensionIsE = (int)(isEditModeGet ? coverImage.getResources().getDimension(R.dimen.delete_dp_40) : coverImage.getResources().getDimension(R.dimen.delete_dp_0));
                // read isEditMode.get() ? View.VISIBLE : View.GONE
                isEditModeIsEditModeViewVisibleViewGone = ((isEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs when the item changed (0x2) or on a full invalidate (0x8). With a null item the
        // title and cover URL stay null and the check state stays false.
        if ((dirtyFlags & 0xaL) != 0) {
            if(item != null) {
                // read item.getCoverUrl()
                itemCoverUrl = item.getCoverUrl();
                // read item.getTitle()
                itemTitle = item.getTitle();
                // read item.isCheckState()
                itemCheckState = item.isCheckState();
            }


            // read TextUtils.isEmpty(item.getCoverUrl())
            itemCoverUrlEmpty = android.text.TextUtils.isEmpty(itemCoverUrl);
            if((dirtyFlags & 0xaL) != 0) {
                if(itemCoverUrlEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // For example, a cover URL of null or "" is empty for TextUtils.isEmpty, so the
                // cover image is set to GONE and the row shows no picture.
                if (itemCoverUrlEmpty) {
                    itemCoverUrlEmptyViewGoneViewVisible = android.view.View.GONE;
                } else {
                    itemCoverUrlEmptyViewGoneViewVisible = android.view.View.VISIBLE;
                }
        }
        // Only the full-invalidate bit wires the listeners. They read mItem and mListener when
        // they fire, so changing the item or the listener needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            // No checked-change callback is passed. checkStateListener is registered so that a
            // user toggle reaches onChange, which copies the new state into the item.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkStateListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckState);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.coverImage.setVisibility(itemCoverUrlEmptyViewGoneViewVisible);
            ImageViewUtils.setRoundCircleImageUri(this.coverImage, itemCoverUrl, 0, 1.0f, 0.0f);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.checkBox.setVisibility(isEditModeIsEditModeViewVisibleViewGone);
            ImageViewUtils.setTopMargin(this.coverImage, isEditModeCoverImageViewGetDimensionIsE);
        }
    }

    /**
     * Replacing the flags with 0x8 alone is enough, because every section of executeBindings tests
     * a mask that contains 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only local field 0 is observed, which is the edit-mode observable registered in
     * setIsEditMode. Changes reported for any other field are ignored and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIsEditMode((ObservableBoolean) object, fieldId);
    }

    /**
     * Binding variable ids 10, 11 and 13 go to the edit-mode, item and listener setters. Any other
     * id returns false, so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setIsEditMode((ObservableBoolean) variable);
        }
        else if (11 == variableId) {
            setItem((NewsReadEntity) variable);
        }
        else if (13 == variableId) {
            setListener((OnItemOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) subscribes to the observable, so later set() calls on it arrive
     * in onFieldChange. Passing a new observable replaces the old subscription in slot 0.
     */
    @Override
    public void setIsEditMode(@Nullable ObservableBoolean IsEditMode) {
        updateRegistration(0, IsEditMode);
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id sent here matches the one setVariable uses for edit mode, so observers of this
        // binding see the same id.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NewsReadEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * mapBindings collects the four bound views of the row in index order 0 to 3. The private
     * constructor casts them by those same indexes.
     */
    public NewsReadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsReadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single slot used by
        // updateRegistration.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been captured in its field.
        this.rootLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[3];
        this.coverImage.setTag(null);
        setRootTag(root);
        // listeners
            checkStateListener = new OnChangeListener() {
                // The checkbox state and mItem are read at the moment of the callback, so the
                // current item is updated. A null item drops the toggle silently.
                @Override
                public void onChange() {
                    //        localize variables for thread safety
                    // item.setCheckState(checkBoxIsChecked)
                    boolean checkBoxIsChecked = false;
                    // item
                    com.calrivio.eveningnews.entity.NewsReadEntity item = null;


                    checkBoxIsChecked = checkBox.isChecked();
                    item = mItem;

                    if (item != null) {




                        item.setCheckState(checkBoxIsChecked);
                    }
                }
            };
        // Clicks on the root row come back to _internalCallbackOnClick with source id 1.
        this.clickListener = new IndexedClickListener(this, 1);
        // Schedules the first full bind, so all views are filled before the row is shown.
        invalidateAll();
    }
    /**
     * The field initializer runs before the constructor body, so invalidateAll overwrites this
     * all-ones value with 0x8 before any binding takes place.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Returning true tells the base class to schedule a rebind. Setting only 0x1 limits that
     * rebind to the views that depend on edit mode.
     */
    private boolean onChangeIsEditMode(ObservableBoolean IsEditMode, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not checked because the row has only one click source. The item is passed
     * through as it is, even when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // item
        com.calrivio.eveningnews.entity.NewsReadEntity item = mItem;
        // listener
        OnItemOnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(item);
        }
    }
}
