/*
 * Concrete binding for the special item row. The constructor maps three views and schedules a full
 * rebind. setItem and setListener mark bits and request a rebind, while setViewModel only stores
 * its value. executeBindings copies and clears the flags under the lock, then loads the cover
 * image into iv and the name into tvTitle. A click on the root ConstraintLayout reaches
 * _internalCallbackOnClick through mCallback25, and that method hands the item's uuid to the
 * listener.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralronor.BR;

public class ItemSpecialBindingImpl extends ItemSpecialBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views listed by id, mapBindings fills all three slots
        // from the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public ItemSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: slot 0 is the root, slot 1 is iv and slot 2 is
        // tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. Because 0x8 & 0x9 = 0x8, the next pass rereads the
                // item and attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Three ids are accepted and any other id returns false. A value of the wrong type for a
        // known id fails at its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.SpecialEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnItemOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calrivio.eveningnews.entity.SpecialEntity Item) {
        // The field is set before the bit, so the scheduled pass reads the new entity. The lock
        // guards only mDirtyFlags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnItemOnClickListener Listener) {
        // Bit 0x2 is in neither executeBindings mask (0x9 and 0x8), so a new listener triggers a
        // pass that changes no view. Clicks read mListener directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel ViewModel) {
        // Only stores the value. No dirty bit is set, no property change is notified and no rebind
        // is requested, so bit 0x4 is never set by any code here.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset in one locked step, so a setter call during the pass
            // sets bits for the following pass.
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.entity.SpecialEntity item = mItem;
        java.lang.String itemCoverImageUrl = null;
        java.lang.String itemName = null;
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;

        // 0x9 is the item bit 0x1 plus the invalidate bit 0x8. After setItem alone, 0x1 & 0x9 =
        // 0x1.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, both the URL and the name stay null and are passed on as null.
                if (item != null) {
                    // read item.coverImageUrl
                    itemCoverImageUrl = item.getCoverImageUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.iv, itemCoverImageUrl, 0, 1.0f, 1.7777778f, null);
            // tvTitle shows the entity's name, which is null when no item is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only through invalidateAll's 0x8 bit. The final mCallback25 is attached
            // once.
            this.mboundView0.setOnClickListener(mCallback25);
        }
    }
    /**
     * The item and listener are read at click time. Nothing is called when either one is null, and
     * when both are set the listener receives the item's uuid rather than the entity.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // item
        com.calrivio.eveningnews.entity.SpecialEntity item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.uuid
        java.lang.String itemUuid = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // read item.uuid
                itemUuid = item.getUuid();


                listener.onItemClick(itemUuid);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
