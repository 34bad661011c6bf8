/*
 * Binds a VideoDetailViewModel to the video detail screen: a RecyclerView fed from the view
 * model's list, and an included bottom comment bar binding. Setters and list notifications only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, then updates the views. Bit 0 marks a list change, bit 1 a new view model and bit 2 a full
 * invalidation.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root holds one include, the bottom comment layout, and its binding lands at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_comment_layout"},
            new int[] {2},
            new int[] {com.ralronor.R.layout.bottom_comment_layout});
        // The player container has no bound expression; mapping it to index 3 lets the base class
        // receive it as a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralronor.R.id.player_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding mboundView01;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 4-slot array: 0 is the root, 1 the RecyclerView, 2 the included binding and 3
        // the player container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and it holds the view model's list.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding) bindings[2];
        // Registering the include as a child lets it rebind along with this binding.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2 alone, which executeBindings treats as a signal to
                // refresh everything.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.news.detail.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.news.detail.VideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included comment bar gets the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelList, int fieldId) {
        // Only a whole-list notification marks bit 0; any other field id returns false and causes
        // no rebind.
        if (fieldId == com.ralronor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made while binding runs wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel viewModelMCommentBarViewModel = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelList = null;
        com.calrivio.eveningnews.ui.news.detail.VideoDetailViewModel ViewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> androidxDatabindingViewAdapterRecyclerViewItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.list
                    viewModelList = ViewModel.list;
                    // read ViewModel.mItemBinding
                    androidxDatabindingViewAdapterRecyclerViewItemBinding = ViewModel.mItemBinding;
                }
                // Re-registering moves the observer to the current list, or drops it when the list
                // is null, so later list changes reach onChangeViewModelList.
                updateRegistration(0, viewModelList);


                if ((dirtyFlags & 0x6L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.mCommentBarViewModel
                            viewModelMCommentBarViewModel = ViewModel.mCommentBarViewModel;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A list change sets only 0x1, and 0x1 & 0x6 is 0, so the comment bar keeps its
            // current view model.
            this.mboundView01.setCommentBarViewModel(viewModelMCommentBarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits resets the adapter with the current item binding and list;
            // with a null view model both are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, androidxDatabindingViewAdapterRecyclerViewItemBinding, viewModelList, null, null, null, null);
        }
        // The included comment bar is flushed after this binding's own views.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.list
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
