/*
 * Binds a NewsListSubjectListViewModel to a subject row: an icon, a title, a "more" label with a
 * click command, and a horizontal list fed from the view model's observable list. setViewModel and
 * the observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and updates only the views whose inputs changed. Two
 * observables are tracked in local slots: 0 for viewModel.item and 1 for viewModel.observableItem.
 * Both are re-registered on every pass that reads them, and the constructor's invalidateAll is
 * what drives the first full pass.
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

public class ItemHomeSubjectListBindingImpl extends ItemHomeSubjectListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Marks rl_hot for capture at index 5 of the bindings array even though no expression
        // binds it, so the base constructor receives that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_hot, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemHomeSubjectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a six-slot array, and the index each view lands at
        // must match the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeSubjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two ids passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (BetterGesturesRecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so later
        // tag lookups see no leftover binding markers.
        this.iv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView1.setTag(null);
        this.tvSubjectMore.setTag(null);
        this.tvSubjectTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8, which every mask in executeBindings includes, so the first pass
        // writes all views, including the one-time layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already selects every section and
                // any other pending bit would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value that
            // exists before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubjectListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubjectListViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes every section except the layout manager recompute from the new view
            // model; with null, every read value stays at its null or zero default.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateRegistration in executeBindings, where 0 is the item field and
        // 1 is the list; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableItem((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelItem, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets 0x1, and returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableItem(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelObservableItem, int fieldId) {
        // The list follows the same pattern, but its bit 0x2 is only in the adapter mask 0xe, so
        // list changes never re-read the item texts or icon.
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelItem = null;
        java.lang.String viewModelItemStyleCardDetailLinkDispName = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelItemGet = null;
        int viewModelItemStyleCardIconEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelItemName = null;
        com.calrivio.eveningnews.entity.StyleCardEntity viewModelItemStyleCard = null;
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelObservableItem = null;
        boolean viewModelItemStyleCardIconEmpty = false;
        java.lang.String viewModelItemStyleCardIcon = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelSubjectItemBinding = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubjectListViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickMore = null;

        // 0xf covers bits 0x1 through 0x8; when none of them is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means item, viewModel or a full invalidate. For example, a list-only change
            // (0x2) skips this block and leaves the icon and texts as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Registers even a null field, which moves the listener off any previously
                    // observed field, so a replaced view model stops triggering rebinds.
                    updateRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }


                    // Each read in this chain is null-guarded, so a missing view model, item,
                    // entity or style card leaves the later values null instead of throwing.
                    if (viewModelItemGet != null) {
                        // read viewModel.item.get().styleCard
                        viewModelItemStyleCard = viewModelItemGet.getStyleCard();
                        // read viewModel.item.get().name
                        viewModelItemName = viewModelItemGet.getName();
                    }


                    if (viewModelItemStyleCard != null) {
                        // read viewModel.item.get().styleCard.detailLinkDispName
                        viewModelItemStyleCardDetailLinkDispName = viewModelItemStyleCard.getDetailLinkDispName();
                        // read viewModel.item.get().styleCard.icon
                        viewModelItemStyleCardIcon = viewModelItemStyleCard.getIcon();
                    }


                    // read StringUtils.isEmpty(viewModel.item.get().styleCard.icon)
                    viewModelItemStyleCardIconEmpty = StringUtils.isEmpty(viewModelItemStyleCardIcon);
                // Example: an entity whose styleCard icon is empty gives iv GONE, so it takes no
                // space in the row; a non-empty icon gives VISIBLE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelItemStyleCardIconEmpty) {
                            // 0x20 and 0x10 record which branch of the icon check was taken, and
                            // only in this local copy of the flags.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read StringUtils.isEmpty(viewModel.item.get().styleCard.icon) ? View.GONE : View.VISIBLE
                    viewModelItemStyleCardIconEmptyViewGONEViewVISIBLE = ((viewModelItemStyleCardIconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xe means observableItem, viewModel or a full invalidate; the item binding and the
            // list are read together because setAdapter needs both.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemSubjectBinding
                    viewModelSubjectItemBinding = viewModel.itemSubjectBinding;
                    // read viewModel.observableItem
                    viewModelObservableItem = viewModel.observableItem;
                }
                updateRegistration(1, viewModelObservableItem);
            }
            // 0xc means viewModel or a full invalidate. The click command is a plain field with no
            // observer, so only a new view model or invalidateAll re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickMore
                    viewModelOnClickMore = viewModel.onClickMore;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.iv.setVisibility(viewModelItemStyleCardIconEmptyViewGONEViewVISIBLE);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.iv, viewModelItemStyleCardIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectMore, viewModelItemStyleCardDetailLinkDispName);
            // The title and the "more" label come from the same item snapshot; when the chain
            // broke earlier, both receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectTitle, viewModelItemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate, so the layout manager is installed once. Orientation
            // 0 is RecyclerView's horizontal value, and false means the layout is not reversed.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView1, LayoutManagers.linear(0, androidx.databinding.ViewDataBinding.safeUnbox(false)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the item binding and the observable list to the collection adapter; the
            // trailing nulls supply no custom adapter or other options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView1, viewModelSubjectItemBinding, viewModelObservableItem, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Attaches viewModelOnClickMore to clicks on tvSubjectMore; without a view model, the
            // command passed is null.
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
