/*
 * Binds the home-list "zaozhidao" item: a root RelativeLayout holding an ImageView and a
 * MarqueeView, driven by a NewsListKnowEarlyViewModel. setViewModel and changes to the view
 * model's itemList field set bits in mDirtyFlags and request a rebind. executeBindings then
 * attaches the image's click command and feeds the marquee with the current list and item-click
 * handler. The itemList ObservableField is re-registered on each matching pass, so later set()
 * calls rebind the marquee. There is no include, so pending state comes only from this object's
 * flags.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.ralronor.BR;

public class ItemHomeZaozhidaoBindingImpl extends ItemHomeZaozhidaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no includes and no id-only views, so both lookup tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public ItemHomeZaozhidaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 image and 2 marquee.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeZaozhidaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the itemList ObservableField.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.calrivio.eveningnews.widget.MarqueeView) bindings[2]
        );
        this.ivZaozhidao.setTag(null);
        this.marqueeView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks (0x7 and 0x6), so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no nested binding, pending state depends only on these flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListKnowEarlyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListKnowEarlyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is inside 0x7 and 0x6, so a new view model rebinds both the image click and the
            // marquee.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemList((ObservableField<java.util.List<com.calrivio.eveningnews.entity.NewsDetailEntity>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemList(ObservableField<java.util.List<com.calrivio.eveningnews.entity.NewsDetailEntity>> ViewModelItemList, int fieldId) {
        // A whole-object change (fieldId 0) on itemList sets 0x1, which only 0x7 includes, so only
        // the marquee is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so bits set by another thread during the
            // pass survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelItemListGet = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListKnowEarlyViewModel.ItemClick viewModelMItemClick = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListKnowEarlyViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToDetailClick = null;
        ObservableField<java.util.List<com.calrivio.eveningnews.entity.NewsDetailEntity>> viewModelItemList = null;

        // 0x7 = 0x4 | 0x2 | 0x1. The click handler is read here together with the list, so the
        // marquee always gets both from the same view model.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.mItemClick
                viewModelMItemClick = viewModel.mItemClick;
                // read viewModel.itemList
                viewModelItemList = viewModel.itemList;
            }
            // Moves the observer to the current itemList field, or to none when the view model is
            // null.
            updateRegistration(0, viewModelItemList);


            // A null view model or field leaves the list null when it is passed to the marquee
            // adapter.
            if (viewModelItemList != null) {
                // read viewModel.itemList.get()
                viewModelItemListGet = viewModelItemList.get();
            }
        }
        // 0x6 = 0x4 | 0x2. A list change alone (0x1) does not re-read the detail click command.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.toDetailClick
                viewModelToDetailClick = viewModel.toDetailClick;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Attaches the detail click command to the image. A null view model passes a null
            // command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivZaozhidao, viewModelToDetailClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The marquee receives the list and the item-click handler together on every matching
            // pass.
            com.calrivio.eveningnews.binding.marquee.ViewAdapter.setTextData(this.marqueeView, viewModelItemListGet, viewModelMItemClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
