/*
 * Binds a NewsListSubscriptionListViewModel to a subscription row: the icon and title come from
 * viewModel.item, a click command goes on the "more" label, and a horizontal list is built from
 * viewModel.itemBinding and viewModel.observableItem. setViewModel and the observable callbacks
 * only mark bits in mDirtyFlags and request a rebind. executeBindings then works from a snapshot
 * of those bits and refreshes only the affected views. Unlike the title, tvSubjectMore gets no
 * text from the view model here, only its click handler, so it keeps whatever text the layout
 * gives it.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemHomeSubscriptionListBindingImpl extends ItemHomeSubscriptionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Captures rl_hot at index 5 even though nothing binds to it, so the base constructor can
        // hold a typed reference.
        sViewsWithIds.put(R.id.rl_hot, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemHomeSubscriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the six-slot view array; index 0 is the root LinearLayout, and the other indices
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeSubscriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, one for the item field and one for the list.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (BetterGesturesRecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.iv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvSubjectMore.setTag(null);
        this.tvSubjectTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first binding pass covers every section, including the layout
        // manager that only that bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing, because 0x8 alone already reaches every
                // section.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit, including the all-ones starting value, is still
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the viewModel id and returns false for anything else.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubscriptionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubscriptionListViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads the item, the list, the item binding and the click command from the
            // new view model on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot id given to updateRegistration: 0 is viewModel.item, 1 is
        // viewModel.observableItem; other ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableItem((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelItem, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which schedules a rebind of the icon and
        // title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableItem(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelObservableItem, int fieldId) {
        // Bit 0x2 reaches only the adapter section (mask 0xe), so list edits never re-read the
        // icon or title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set during this pass carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelItemBinding = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelItem = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickMore = null;
        int viewModelItemStyleCardIconEmptyViewGONEViewVISIBLE = 0;
        com.calrivio.eveningnews.entity.StyleCardEntity viewModelItemStyleCard = null;
        java.lang.String viewModelItemStyleCardIcon = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelItemGet = null;
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelObservableItem = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubscriptionListViewModel viewModel = mViewModel;
        java.lang.String viewModelItemName = null;
        boolean viewModelItemStyleCardIconEmpty = false;

        // Nothing is read unless at least one of bits 0x1, 0x2, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only the item changed (0x1), this block runs but the adapter and click
            // sections are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Registering on every pass, even with null, keeps the single listener
                    // attached to the current view model's field only.
                    updateRegistration(0, viewModelItem);


                    // The reads step down item, entity, style card and icon, each guarded, so any
                    // missing link leaves the later values null.
                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }


                    if (viewModelItemGet != null) {
                        // read viewModel.item.get().styleCard
                        viewModelItemStyleCard = viewModelItemGet.getStyleCard();
                        // read viewModel.item.get().name
                        viewModelItemName = viewModelItemGet.getName();
                    }


                    // Only the icon is taken from the style card, because no label text is bound
                    // in this layout.
                    if (viewModelItemStyleCard != null) {
                        // read viewModel.item.get().styleCard.icon
                        viewModelItemStyleCardIcon = viewModelItemStyleCard.getIcon();
                    }


                    // read StringUtils.isEmpty(viewModel.item.get().styleCard.icon)
                    viewModelItemStyleCardIconEmpty = StringUtils.isEmpty(viewModelItemStyleCardIcon);
                if((dirtyFlags & 0xdL) != 0) {
                    // A true result means the icon field is empty, and iv is set to GONE below;
                    // otherwise it stays VISIBLE.
                    if(viewModelItemStyleCardIconEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read StringUtils.isEmpty(viewModel.item.get().styleCard.icon) ? View.GONE : View.VISIBLE
                    viewModelItemStyleCardIconEmptyViewGONEViewVISIBLE = ((viewModelItemStyleCardIconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The item binding and the list are fetched together, since setAdapter below needs
            // both, and a null view model leaves both null.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableItem
                    viewModelObservableItem = viewModel.observableItem;
                }
                updateRegistration(1, viewModelObservableItem);
            }
            // Only a new view model or a full invalidate re-reads onClickMore, because nothing
            // observes that field.
            if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickMore
                    viewModelOnClickMore = viewModel.onClickMore;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Hiding with GONE removes the icon's space from the row instead of leaving a blank
            // gap.
            this.iv.setVisibility(viewModelItemStyleCardIconEmptyViewGONEViewVISIBLE);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.iv, viewModelItemStyleCardIcon, 0);
            // Writes the title from the same item snapshot; when the chain broke earlier, the
            // title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectTitle, viewModelItemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installs a horizontal, non-reversed linear layout manager, only when a full
            // invalidate set bit 0x8.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(0, androidx.databinding.ViewDataBinding.safeUnbox(false)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the item binding and the list to the collection adapter, with no custom
            // adapter or other options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableItem, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Attaches the click command to tvSubjectMore; without a view model, a null command is
            // passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubjectMore, viewModelOnClickMore, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.observableItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.item.styleCard.icon not empty
        flag 5 (0x20L): viewModel.item.styleCard.icon empty
    flag mapping end*/
}
