/*
 * Binds a multi-image news row: a title, an optional label, an image list and an included bottom
 * bar, driven by a view model and a click listener. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. Observation of the view model's entity field
 * and image list is re-registered on each relevant pass. The included binding gets the listener
 * and view model and runs its own pending bindings at the end of every pass.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralronor.BR;

public class ItemHomeMultiGraphBindingImpl extends ItemHomeMultiGraphBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 0, the root, holds the included bottom-bar layout, whose
        // binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_item_buttom"},
            new int[] {4},
            new int[] {com.ralronor.R.layout.layout_new_item_buttom});
        // No view is looked up by id, so slots are filled only from tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    /**
     * Bits: 0x1 included binding, 0x2 viewModel.entity, 0x4 viewModel.observableItem, 0x10
     * listener, 0x20 view model and 0x40 full invalidation. The value starts at -1 (all bits)
     * until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeMultiGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeMultiGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: the included binding (0), viewModel.entity
        // (1) and viewModel.observableItem (2), matching the cases in onFieldChange. Slots map as
        // 4 include, 2 list, 1 title, 0 root and 3 label.
        super(bindingComponent, root, 3
            , (com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.included);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared from the views once the slots have been mapped.
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Enables every branch of executeBindings, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x66, 0x62, 0x64, 0x60, 0x50), so
                // one pass recomputes everything. The value is assigned rather than OR-ed, so any
                // finer bits are dropped, and the include is invalidated too.
                mDirtyFlags = 0x40L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included one does. The include is
            // checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.CoverImagesInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnNewsItemClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calrivio.eveningnews.entity.CoverImagesInfo Item) {
        this.mItem = Item;
    }
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnNewsItemClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x10 falls only under the 0x50 mask, so a new listener is forwarded to the include
            // without re-reading any view-model data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask. After only this setter, a pass re-reads the
            // entity, list, adapter and click command and forwards the view model to the include.
            // It skips the listener, since 0x20 & 0x50 is 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this row.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, or 0 for the include. Returning
        // true means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableItem((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.CoverImagesInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding Included, int fieldId) {
        // Only fieldId 0 counts as a change here. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableItem(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.CoverImagesInfo> ViewModelObservableItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelEntity = null;
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.CoverImagesInfo> viewModelObservableItem = null;
        com.calrivio.eveningnews.interfaces.OnNewsItemClick listener = mListener;
        int viewModelEntityNewsLabelViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityGetName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calrivio.eveningnews.entity.CoverImagesInfo> viewModelItemBinding = null;
        java.lang.String viewModelEntityNewsLabel = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntityGet = null;
        boolean viewModelEntityNewsLabelViewISNULL = false;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiGraphViewModel viewModel = mViewModel;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiImageAdapter viewModelNewsListMultiImageAdapter = null;

        // 0x66 covers the entity (0x2), list (0x4), view-model (0x20) and full (0x40) bits. A
        // listener-only pass (0x10) skips every view-model read.
        if ((dirtyFlags & 0x66L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Points slot 1 at the current entity field, or drops it when that is null. A
                // later set() on the field then arrives in onChangeViewModelEntity as bit 0x2.
                updateRegistration(1, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // A missing view model, entity field or entity leaves name and label null. That
                // clears both texts and hides the label.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().name
                    viewModelEntityGetName = viewModelEntityGet.getName();
                    // read viewModel.entity.get().newsLabel
                    viewModelEntityNewsLabel = viewModelEntityGet.getNewsLabel();
                }

                // read viewModel.entity.get().newsLabel == null
                viewModelEntityNewsLabelViewISNULL = viewModelEntityNewsLabel == null;
            if((dirtyFlags & 0x62L) != 0) {
                // 0x100 and 0x80 record which way the null check went, on the local copy only.
                if(viewModelEntityNewsLabelViewISNULL) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.entity.get().newsLabel == null ? View.GONE : View.VISIBLE
                viewModelEntityNewsLabelViewVISIBLEViewGONE = ((viewModelEntityNewsLabelViewISNULL) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for list changes (0x4) as well as view-model or full passes, so adding or
            // removing images rebinds the adapter.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableItem
                    viewModelObservableItem = viewModel.observableItem;
                    // read viewModel.mNewsListMultiImageAdapter
                    viewModelNewsListMultiImageAdapter = viewModel.mNewsListMultiImageAdapter;
                }
                // Watches the current list as slot 2. Its changes return through
                // onChangeViewModelObservableItem as 0x4.
                updateRegistration(2, viewModelObservableItem);
            }
            // The click command is read only when the view model is replaced or everything is
            // invalidated, not on entity or list changes.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
        }
        if ((0x50L & dirtyFlags) != 0) {
            this.included.setListener(listener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.included.setViewModel(viewModel);
            // Attaches the view model's click command to the whole row root.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelEntityNewsLabel);
            // Example: newsLabel "Hot" gives VISIBLE with text Hot, while a null newsLabel gives
            // GONE.
            this.labelView.setVisibility(viewModelEntityNewsLabelViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityGetName);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Items come from observableItem, item layouts from itemBinding and the adapter from
            // the view model. The last three arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableItem, viewModelNewsListMultiImageAdapter, null, null, null);
        }
        // Runs the include's pending bindings in the same pass, after it has received the listener
        // and view model above.
        executeBindingsOn(included);
    }
}
