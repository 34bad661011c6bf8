/*
 * Binds a home-list video item: a root LinearLayout, a title, a player FrameLayout, a PrepareView
 * and an included bottom bar, driven only by a NewsListNewsViewModel. setViewModel and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings applies the title, the
 * click command, the nested view model and a one-time rounded corner on the player container, each
 * gated by its own mask. The entity ObservableField is re-registered on each matching pass, and
 * the nested binding's work runs last.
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

public class ItemHomeVideoBindingImpl extends ItemHomeVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 root, 1 title, 2 player container, 3 included bar, 4 prepare view. The
        // include sits under the root and is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_new_item_buttom"}, new int[]{3}, new int[]{R.layout.layout_new_item_buttom});
        sViewsWithIds = new SparseIntArray();
        // The prepare view is found by its id rather than by a binding tag, and is placed in slot
        // 4.
        sViewsWithIds.put(R.id.prepare_view, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemHomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (com.calrivio.eveningnews.ui.video.component.PrepareView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        setContainedBinding(this.included);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on the tagged views. The prepare view, found by id, is not
        // touched.
        this.mboundView0.setTag(null);
        this.playerContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is inside every mask in executeBindings (0xe, 0xc, 0x8), so this runs every
            // block once.
            mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated separately, because its views are not covered by these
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
        // Pending work in the included bar also counts as pending for this item.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares only viewModel, so any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside 0xe and 0xc but not 0x8, so swapping view models never reapplies
            // the rounded corner.
            mDirtyFlags |= 0x4L;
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
                // Local id 0 is the included binding and id 1 is the entity field registered in
                // executeBindings.
                return onChangeIncluded((com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding Included, int fieldId) {
        // Only the whole-object change id, 0, marks the include dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelEntity(ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelEntity, int fieldId) {
        // Fieldid 0 from the entity field sets 0x2, which only the 0xe blocks test, so only the
        // title is rebound.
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
            // Copies and resets the flags under the lock, so bits raised during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned viewModelEntityGetHtmlName = null;
        ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelEntity = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel viewModel = mViewModel;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        // 0xe = 0x8 | 0x4 | 0x2, meaning full invalidation, a new view model or an entity change.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Moves the observer to the current entity field, or drops it when the view model or
            // field is null.
            updateRegistration(1, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }


            // Any null link in the chain leaves the title text null.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().getHtmlName()
                viewModelEntityGetHtmlName = viewModelEntityGet.getHtmlName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
            }
        }

        // Shares the 0xc condition with the read above, so the command and the nested view model
        // always come from the same view model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.included.setViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only full invalidation sets 0x8, so the corner styling runs at construction and
            // after invalidateAll but not on data changes.
            com.calrivio.eveningnews.binding.framelayout.ViewAdapter.setRoundCircle(this.playerContainer, 4f);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityGetHtmlName);
        }
        // Flushes the included bar's own pending bindings after this item's views are set.
        executeBindingsOn(included);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
