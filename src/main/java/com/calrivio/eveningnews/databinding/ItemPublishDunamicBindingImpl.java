/*
 * Shows one picked media thumbnail with a delete control and routes clicks to a listener. setItem
 * and setListener store their values and set dirty bits (0x1 item, 0x2 listener, 0x4 full
 * refresh). executeBindings loads the image, decides whether the delete view is visible, and
 * attaches the two click callbacks on a full refresh. Clicks reach _internalCallbackOnClick with
 * source id 1 for the whole row and 2 for the delete view, and each reads the current item and
 * listener at click time. No observable fields are registered, so changes inside a LocalMedia
 * appear only after setItem is called again.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.utils.StringUtils;
import com.ralronor.BR;

public class ItemPublishDunamicBindingImpl extends ItemPublishDunamicBinding  implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
            // With no ids listed, mapBindings finds all three views through their binding tags.
            sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;

    public ItemPublishDunamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPublishDunamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the full-refresh pass it schedules is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in every mask executeBindings tests (0x5, 0x4), so assigning it
                // forces the item and listener work together.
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
        // Matches the two variable ids; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.luck.picture.lib.entity.LocalMedia) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel.OnItemOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.luck.picture.lib.entity.LocalMedia Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel.OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x2 on its own, so a new listener updates no view;
            // it still takes effect because the click callbacks read mListener when they run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so updates that arrive during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPath = null;
        com.luck.picture.lib.entity.LocalMedia item = mItem;
        boolean itemPathEqualsAdd = false;
        int ifStringUtilsIsEmptyItemFileNameItem8 = 0;
        boolean stringUtilsIsEmptyItemFileName = false;
        boolean itemPathEqualsAddBooleanTrueStringUtilsIsEmptyItemFileName = false;
        java.lang.String itemFileName = null;
        com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel.OnItemOnClickListener listener = mListener;

        // Item-dependent work runs when the item changed (0x1) or on a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }


                // read ("add").equals(item.path)
                itemPathEqualsAdd = ("add").equals(itemPath);
            // "add".equals(itemPath) is null-safe, so a null item or path counts as a real entry;
            // bit 0x8 is set for real entries and gates the file-name read below, so getFileName
            // is only called for them.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPathEqualsAdd) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // For the "add" entry this block is skipped and stringUtilsIsEmptyItemFileName keeps
        // false, which is harmless because the ternary below then yields true.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                }


                // read StringUtils.isEmpty(item.fileName)
                stringUtilsIsEmptyItemFileName = StringUtils.isEmpty(itemFileName);
        }
        // Example: a path of "add" gives GONE whatever the file name; for any other path the
        // delete view is GONE when StringUtils.isEmpty(fileName) is true and VISIBLE otherwise.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ("add").equals(item.path) ? true : StringUtils.isEmpty(item.fileName)
                itemPathEqualsAddBooleanTrueStringUtilsIsEmptyItemFileName = ((itemPathEqualsAdd) ? (true) : (stringUtilsIsEmptyItemFileName));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPathEqualsAddBooleanTrueStringUtilsIsEmptyItemFileName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ("add").equals(item.path) ? true : StringUtils.isEmpty(item.fileName) ? View.GONE : View.VISIBLE
                ifStringUtilsIsEmptyItemFileNameItem8 = ((itemPathEqualsAddBooleanTrueStringUtilsIsEmptyItemFileName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The whole LocalMedia, possibly null, is handed to the image adapter together with a
            // fixed 2.0f argument.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageResource(this.iv, item, 2.0f);
            this.mboundView2.setVisibility(ifStringUtilsIsEmptyItemFileNameItem8);
        }
        // The click callbacks never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Row click: calls onItemClick with the current item, which may be null; with no
            // listener set the click does nothing.
            case 1: {
                // localize variables for thread safety
                // listener.onItemClick()
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel.OnItemOnClickListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // item
                    com.luck.picture.lib.entity.LocalMedia item = mItem;
                    listener.onItemClick(item);
                }
                break;
            }
            // Delete click: calls onItemDelete with the current item when a listener is set,
            // otherwise it is ignored.
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel.OnItemOnClickListener listener = mListener;
                // item
                com.luck.picture.lib.entity.LocalMedia item = mItem;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // listener.onItemDelete(item)
                    listener.onItemDelete(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
