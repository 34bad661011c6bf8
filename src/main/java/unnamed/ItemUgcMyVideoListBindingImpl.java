/*
 * Binds a video list item layout to a UGCVideoDetailEntity, an ObservableBoolean edit-mode flag
 * and an item click listener. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the object lock, reads only the inputs whose
 * bits are set, and updates the matching views. The edit-mode observable is registered as local
 * field 0, so its changes mark the same bit its setter does. A checkbox inverse listener writes
 * the checked state back into the item, and two click callbacks are routed by source id to the
 * listener.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.ralronor.BR;
import androidx.databinding.InverseBindingListener;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class ItemUgcMyVideoListBindingImpl extends ItemUgcMyVideoListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.ImageView coverImage2;
    @NonNull
    private final android.widget.TextView durationText;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkListener = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes once setListeners has attached it. It
        // copies isChecked into item.setCheckState and does nothing while no item is set.
        @Override
        public void onChange() {
            boolean ItemCheckStateGet = false;
            // Inverse of item.checkState
            //         is item.setCheckState(checkStateItem)


            ItemCheckStateGet = checkBox.isChecked();
            // item != null
            boolean ItemJavaLangObjectNull = false;

            // item

            com.calrivio.eveningnews.entity.UGCVideoDetailEntity ItemGet = ItemUgcMyVideoListBindingImpl.this.mItem;

            ItemJavaLangObjectNull = (ItemGet) != (null);
            if (ItemJavaLangObjectNull) {




                ItemGet.setCheckState(((boolean) (ItemCheckStateGet)));
            }
        }
    };

    public ItemUgcMyVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views from root into an array that the private constructor splits
        // up by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUgcMyVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, which the edit-mode flag uses as field
        // 0; three of the mapped views are passed to the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.coverImage.setTag(null);
        this.playIcon.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[3];
        this.checkBox.setTag(null);
        this.coverImage2 = (android.widget.ImageView) bindings[4];
        this.coverImage2.setTag(null);
        this.durationText = (android.widget.TextView) bindings[5];
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is the only bit that attaches the click and
                // checkbox listeners, and it is also part of masks 0x9 and 0xa, so a full rebind
                // refreshes every view.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the edit-mode observable registered in setIsEditMode; other ids
                // report no change.
                return onChangeIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEditMode(androidx.databinding.ObservableBoolean IsEditMode, int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1 and returns true, so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids matching none of the three variables return false.
        if (BR.isEditMode == variableId) {
            setIsEditMode((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.UGCVideoDetailEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable androidx.databinding.ObservableBoolean IsEditMode) {
        // Registers IsEditMode as observable field 0 in place of any previous one, so later set
        // calls on it reach onFieldChange.
        updateRegistration(0, IsEditMode);
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.calrivio.eveningnews.entity.UGCVideoDetailEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects the item-driven block in executeBindings through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings. The click handler reads
            // this.mListener at the time of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so the whole pass works from one snapshot of the
        // inputs.
        androidx.databinding.ObservableBoolean isEditMode = this.mIsEditMode;
        boolean isEditModeGet = false;
        com.calrivio.eveningnews.entity.UGCVideoDetailEntity item = this.mItem;
        java.lang.String itemVideoDuration = null;
        boolean itemShowDeleteGet = false;
        java.lang.Boolean itemTop = null;
        java.lang.String itemTitle = null;
        int itemCoverHeight = 0;
        boolean itemCheckStateGet = false;
        java.lang.String itemThumb = null;
        boolean itemTopGetTop = false;
        int checkBoxVisibility = 0;
        int playIconVisibility = 0;
        int coverImage2Visibility = 0;

        // Edit mode decides checkBox visibility: true gives 0, which is View.VISIBLE, while false
        // or a null observable gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isEditMode != null) {
                    // read isEditMode.get()
                    isEditModeGet = isEditMode.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isEditModeGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (isEditModeGet) {
                    checkBoxVisibility = 0;
                }
                else {
                    checkBoxVisibility = android.view.View.GONE;
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item all locals keep their defaults, so title and duration become
                // null, the checkbox is unchecked, cover height is 0, and both playIcon and
                // coverImage2 get GONE.
                if (item != null) {
                    // read item.videoDuration
                    itemVideoDuration = item.getVideoDuration();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isShowDelete
                    itemShowDeleteGet = item.isShowDelete();
                    // read item.checkState
                    itemCheckStateGet = item.isCheckState();
                    // read item.top
                    itemTop = item.getTop();
                    // read item.coverHeight
                    itemCoverHeight = item.getCoverHeight();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemShowDeleteGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // playIcon is visible only when item.isShowDelete is true.
                if (itemShowDeleteGet) {
                    playIconVisibility = 0;
                }
                else {
                    playIconVisibility = android.view.View.GONE;
                }

                // read ViewDataBinding.safeUnbox(item.getTop())
                itemTopGetTop = ViewDataBinding.safeUnbox(itemTop);
            if((dirtyFlags & 0xaL) != 0) {
                if(itemTopGetTop) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (itemTopGetTop) {
                    coverImage2Visibility = 0;
                }
                else {
                    coverImage2Visibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Sets the cover image from itemThumb and itemCoverHeight through ImageViewUtils.
            ImageViewUtils.setImageWidthHeight(this.coverImage, 0, itemCoverHeight, 0.0f, itemThumb);
            this.playIcon.setVisibility(playIconVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckStateGet);
            this.coverImage2.setVisibility(coverImage2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, itemVideoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        // Listeners are attached only on a full rebind because they do not depend on the inputs.
        // The checkbox gets checkListener as its inverse listener and no plain change listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.playIcon.setOnClickListener(mCallback3);
            this.layout.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkListener);
        }
        // Applied whenever edit mode changed or everything was invalidated, independently of item
        // changes.
        if ((dirtyFlags & 0x9L) != 0) {

            this.checkBox.setVisibility(checkBoxVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.calrivio.eveningnews.entity.UGCVideoDetailEntity item = this.mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        OnItemOnClickListener listener = this.mListener;

        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (listenerJavaLangObjectNull) {


                    if (itemJavaLangObjectNull) {


                        // Case 2, from playIcon, sends only the item's id and needs both listener
                        // and item to be set.
                        listener.onItemClick(item.getId());
                    }
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Case 1, from the layout, sends the whole item object to onItemClick.
                    listener.onItemClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
