/*
 * Binds a home-list text item: a root LinearLayout, a title TextView and an included bottom-bar
 * binding, driven by a NewsListNewsViewModel and an OnNewsItemClick listener. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and reapplies only the views whose masks match. The title comes
 * from viewModel.entity, an ObservableField that is re-registered on each matching pass so later
 * set() calls mark it dirty. The nested binding gets the same listener and view model, and its own
 * pending work runs at the end of each pass.
 */
package com.calrivio.eveningnews.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralronor.BR;
import com.ralronor.R;

public class ItemHomeTextBindingImpl extends ItemHomeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has three slots: 0 is the root, 1 is the title and 2 is the included binding.
        // Only the root (index 0) holds an include, and it is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_new_item_buttom"}, new int[]{2}, new int[]{R.layout.layout_new_item_buttom});
        sViewsWithIds = null;
    }

    /**
     * The root view, cast from bindings[0], which is the target of the item click command.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Builds the view array from the inflated root and then hands it to the private constructor,
     * which casts each slot into a field.
     */
    public ItemHomeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers id 0 (included) and id 1 (viewModel.entity), the two
        // cases handled in onFieldChange.
        super(bindingComponent, root, 2
                , (com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Links the nested binding to this one so the two bindings rebind together.
        setContainedBinding(this.included);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the title and click handler are set before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x10 falls inside all three masks (0x1a, 0x18, 0x14), so a single bit is enough
            // to force every view to be rebound.
            mDirtyFlags = 0x10L;
        }
        // Also invalidates the nested binding, because its views are not covered by this object's
        // flags.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending when either this object or the nested binding still has dirty
        // flags.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, which lets callers tell
        // whether the variable was used.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnNewsItemClick) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnNewsItemClick Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x4 only selects the 0x14 block, so a new listener is passed to the included
            // binding without touching the title or the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls inside 0x1a and 0x18, so a new view model refreshes the title, the
            // click command and the nested view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Ids 0 and 1 match the order used by updateRegistration and the local field count
                // passed to super.
                return onChangeIncluded((com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding Included, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the include dirty. Changes to its
        // individual properties are ignored here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelEntity(ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so that bits set by another thread
            // during this pass survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned viewModelEntityGetHtmlName = null;
        ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelEntity = null;
        com.calrivio.eveningnews.interfaces.OnNewsItemClick listener = mListener;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel viewModel = mViewModel;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        // 0x1a = 0x10 | 0x8 | 0x2. For example, entity.set() sets only 0x2, which passes this test
        // but not 0x18, so only the title text is recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Moves the observer to the current entity field, or to none when the view model is
            // null, so that only that field's changes raise 0x2.
            updateRegistration(1, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }


            // A null view model, field or entity leaves the text null, so the title is cleared
            // rather than keeping old text.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().getHtmlName()
                viewModelEntityGetHtmlName = viewModelEntityGet.getHtmlName();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
            }
        }

        // Runs on a listener change or on full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            this.included.setListener(listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.included.setViewModel(viewModel);
            // The click command from the view model is attached to the whole root row. A null view
            // model passes a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityGetHtmlName);
        }
        // Runs the nested binding's pending work right after this pass, so both layouts show the
        // same state.
        executeBindingsOn(included);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
