/*
 * Binds a home list card made of an icon, a title and a horizontal BetterGesturesRecyclerView. The
 * icon's image and visibility and the title text come from the view model's item field, a
 * NewsDetailEntity. The recycler's adapter comes from the view model's observableItem list and
 * itemBinding. Each source owns a bit in mDirtyFlags: 0x1 for the item, 0x2 for the list, 0x4 for
 * the view model and 0x8 for invalidateAll. executeBindings takes and clears these bits, then
 * rebinds the item views under mask 0xd, the adapter under 0xe, and the layout manager only under
 * 0x8.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.StyleCardEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSmallVideoViewModel;
import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemHomeSmallVideoListBindingImpl extends ItemHomeSmallVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bindings are looked up by id into array slots 4 and 5; slots
        // 0 to 3 are found through binding tags.
        sViewsWithIds.put(R.id.rl_hot, 4);
        sViewsWithIds.put(R.id.tv_subject_more, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHomeSmallVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array that mapBindings fills, one more than the highest slot
        // index of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeSmallVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the item field and 1 for the observableItem list.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (BetterGesturesRecyclerView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; rlHot and tvSubjectMore were found by id
        // and are left as they are.
        this.iv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvSubjectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside both 0xd and 0xe, so this first pass binds the icon, the
                // title, the adapter and the layout manager together.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((NewsListSmallVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsListSmallVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both masks, so a new view model refreshes the icon, the title
            // and the adapter, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids match the updateRegistration calls in executeBindings: a change on slot
                // 0 dirties only 0x1, and a change on slot 1 dirties only 0x2.
                return onChangeViewModelItem((ObservableField<NewsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableItem((ObservableList<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(ObservableField<NewsDetailEntity> ViewModelItem, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableItem(ObservableList<NewsDetailEntity> ViewModelObservableItem, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a change made during the
            // pass raises new bits for the next one.
            mDirtyFlags = 0;
        }
        ObservableField<NewsDetailEntity> viewModelItem = null;
        boolean stringUtilsIsEmptyViewModelItemStyleCardIcon = false;
        StyleCardEntity viewModelItemStyleCard = null;
        ItemBinding<NewsDetailEntity> viewModelItemBinding = null;
        String viewModelItemStyleCardIcon = null;
        NewsDetailEntity viewModelItemGet = null;
        String viewModelItemGetName = null;
        ObservableList<NewsDetailEntity> viewModelObservableItem = null;
        int stringUtilsIsEmptyViewModelItemStyleCardIconViewGONEViewVISIBLE = 0;
        NewsListSmallVideoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, after item.set(...) reports a change the flags are 0x1; 0x1 & 0xd is
            // nonzero, so the icon and title are recomputed, while 0x1 & 0xe is zero, so the
            // adapter is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // The binding listens to whichever item field the view model currently holds, and
                // the listener is dropped when there is none.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }


                // Each step is guarded, so a null view model, item field, entity or StyleCard
                // leaves the later values null rather than throwing.
                if (viewModelItemGet != null) {
                    // read viewModel.item.get().StyleCard
                    viewModelItemStyleCard = viewModelItemGet.getStyleCard();
                    // read viewModel.item.get().name
                    viewModelItemGetName = viewModelItemGet.getName();
                }


                if (viewModelItemStyleCard != null) {
                    // read viewModel.item.get().StyleCard.icon
                    viewModelItemStyleCardIcon = viewModelItemStyleCard.getIcon();
                }


                // read StringUtils.isEmpty(viewModel.item.get().StyleCard.icon)
                stringUtilsIsEmptyViewModelItemStyleCardIcon = StringUtils.isEmpty(viewModelItemStyleCardIcon);
            if((dirtyFlags & 0xdL) != 0) {
                if(stringUtilsIsEmptyViewModelItemStyleCardIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isEmpty(viewModel.item.get().StyleCard.icon) ? View.GONE : View.VISIBLE
                stringUtilsIsEmptyViewModelItemStyleCardIconViewGONEViewVISIBLE = ((stringUtilsIsEmptyViewModelItemStyleCardIcon) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe covers a list change, a new view model and invalidateAll; the list and
            // itemBinding are read together because the adapter needs both.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableItem
                    viewModelObservableItem = viewModel.observableItem;
                }
                // The slot 1 listener follows the current list; with a null view model the
                // registration is dropped and the adapter receives nulls.
                updateRegistration(1, viewModelObservableItem);

            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // An empty icon string sets the ImageView to GONE, so it takes no space; otherwise it
            // is VISIBLE.
            this.iv.setVisibility(stringUtilsIsEmptyViewModelItemStyleCardIconViewGONEViewVISIBLE);
            ViewAdapter.setImageUri(this.iv, viewModelItemStyleCardIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectTitle, viewModelItemGetName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on the invalidateAll pass, so later rebinds keep the same horizontal
            // layout manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableItem, null, null, null, null);
        }
    }
    /**
     * This starting value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.observableItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isEmpty(viewModel.item.get().StyleCard.icon) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.isEmpty(viewModel.item.get().StyleCard.icon) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
