/*
 * Binds a NewsDetailViewModel to the news detail screen, using the same dirty-bit scheme as the
 * other screen bindings here. It watches three observables: the item list, hasFontMode and
 * hasVoice. From them it sets the recycler view's adapter, the font and voice buttons' visibility,
 * click commands and a close action. The included comment bar's binding (commentBar) is kept in
 * step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, which all
 * forward to it. The comment bar gets its own view model through setCommentBarViewModel in each
 * pass.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The view at slot 0, the root LinearLayout, includes
        // bottom_comment_layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_comment_layout"},
            new int[] {6},
            new int[] {com.ralronor.R.layout.bottom_comment_layout});
        sViewsWithIds = new SparseIntArray();
        // The title and loading views are found by id into slots 7 and 8; they have no
        // expressions.
        sViewsWithIds.put(com.ralronor.R.id.title_tv, 7);
        sViewsWithIds.put(com.ralronor.R.id.lottie_load_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This image view has no superclass field; it is kept here only to carry the close listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must cover the highest slot index used, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local slots: 0 list, 1 commentBar, 2 hasFontMode, 3 hasVoice, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.changeTextBtn.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.commentBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn.setTag(null);
        this.recyclerView.setTag(null);
        this.voiceBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback4 is built, because the first pass attaches it to mboundView1.
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask tested in executeBindings (0x3d, 0x31, 0x30, 0x34, 0x38), so one
     * bit forces a full pass. The comment bar is invalidated too, so both layouts redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        commentBar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding's flags are non-zero or the comment bar still has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 11 is the viewModel variable id; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.news.detail.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which re-reads every view-model value but skips the close listener (0x20),
     * since that listener reads mViewModel when clicked.
     */
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.news.detail.NewsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration in executeBindings, plus slot 1
        // for the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeCommentBar((com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHasFontMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasVoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Changes to the list's contents arrive here with fieldId 0 and set bit 0x1, which re-runs
     * only the adapter block.
     */
    private boolean onChangeViewModelList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentBar(com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding CommentBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which recomputes only changeTextBtn's visibility.
     */
    private boolean onChangeViewModelHasFontMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasFontMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which recomputes only voiceBtn's visibility.
     */
    private boolean onChangeViewModelHasVoice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are taken and cleared under the lock, so changes during the pass queue a new pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelList = null;
        int viewModelHasFontModeViewVISIBLEViewINVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTextSizeChangeClick = null;
        int viewModelHasVoiceViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelHasVoiceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasFontMode = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelMItemBinding = null;
        java.lang.Boolean viewModelHasFontModeGet = null;
        com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel viewModelMCommentBarViewModel = null;
        com.calrivio.eveningnews.ui.news.detail.NewsDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasVoice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlayVoiceClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFontModeGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasVoiceGet = false;

        // 0x3d is every source bit except 0x2, so a change reported only by the comment bar skips
        // this block.
        if ((dirtyFlags & 0x3dL) != 0) {


            // The list and its item binding are re-read for a list change, a new view model or
            // full invalidation. updateRegistration(0, ...) then moves the list listener to the
            // current list.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.list;
                    // read viewModel.mItemBinding
                    viewModelMItemBinding = viewModel.mItemBinding;
                }
                updateRegistration(0, viewModelList);
            }
            // Commands and the comment bar's view model change only with the view model itself or
            // on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareClick
                    viewModelShareClick = viewModel.shareClick;
                    // read viewModel.textSizeChangeClick
                    viewModelTextSizeChangeClick = viewModel.textSizeChangeClick;
                    // read viewModel.playVoiceClick
                    viewModelPlayVoiceClick = viewModel.playVoiceClick;
                    // read viewModel.mCommentBarViewModel
                    viewModelMCommentBarViewModel = viewModel.mCommentBarViewModel;
                }
            }
            // A null view model or null value unboxes to false. For example, hasFontMode holding
            // null gives INVISIBLE, so changeTextBtn is hidden but keeps its space.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasFontMode
                    viewModelHasFontMode = viewModel.hasFontMode;
                }
                updateRegistration(2, viewModelHasFontMode);


                if (viewModelHasFontMode != null) {
                    // read viewModel.hasFontMode.get()
                    viewModelHasFontModeGet = viewModelHasFontMode.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFontMode.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasFontModeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFontModeGet);
            // 0x80 records the VISIBLE branch and 0x40 the INVISIBLE one, per the flag mapping.
            if((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFontModeGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFontMode.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelHasFontModeViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasFontModeGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Unlike the font button, a false or null hasVoice gives GONE, so voiceBtn collapses
            // and frees its space.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasVoice
                    viewModelHasVoice = viewModel.hasVoice;
                }
                updateRegistration(3, viewModelHasVoice);


                if (viewModelHasVoice != null) {
                    // read viewModel.hasVoice.get()
                    viewModelHasVoiceGet = viewModelHasVoice.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasVoice.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasVoiceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasVoiceGet);
            // 0x200 records the VISIBLE branch and 0x100 the GONE one.
            if((dirtyFlags & 0x38L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasVoiceGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasVoice.get()) ? View.VISIBLE : View.GONE
                viewModelHasVoiceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasVoiceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.changeTextBtn.setVisibility(viewModelHasFontModeViewVISIBLEViewINVISIBLE);
        }
        // The comment bar's view model is handed over here, before executeBindingsOn below, so the
        // included layout shows it in this same pass.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeTextBtn, viewModelTextSizeChangeClick, false);
            this.commentBar.setCommentBarViewModel(viewModelMCommentBarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreBtn, viewModelShareClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.voiceBtn, viewModelPlayVoiceClick, false);
        }
        // The close listener is final, so only full invalidation attaches it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The four trailing nulls leave the remaining setAdapter options unset. Any list
            // change re-applies the adapter with the current list and item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelMItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.voiceBtn.setVisibility(viewModelHasVoiceViewVISIBLEViewGONE);
        }
        // Must stay last, so the comment bar applies its own pending bindings after this pass has
        // given it its view model.
        executeBindingsOn(commentBar);
    }

    /**
     * Only one callback exists, so sourceId is not checked. mViewModel is read once into a local
     * so it cannot become null between the check and finish(); with no view model the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calrivio.eveningnews.ui.news.detail.NewsDetailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): commentBar
        flag 2 (0x4L): viewModel.hasFontMode
        flag 3 (0x8L): viewModel.hasVoice
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hasFontMode.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.hasFontMode.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.hasVoice.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hasVoice.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
