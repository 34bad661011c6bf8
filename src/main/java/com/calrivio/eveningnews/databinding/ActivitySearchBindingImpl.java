/*
 * Binds a search screen layout to a search view model: a keyword text box, a history list, a
 * hot-words grid, a result list with pull-to-refresh and load-more, an included no-data layout,
 * and three sections whose visibility follows boolean fields. Observable fields and lists on the
 * view model are registered under local slots 0 to 7. A change in one of them sets the matching
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values to the views. Text typed into the box flows back into the
 * keyword field through an inverse listener, and the one click callback calls the view model's
 * finish.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

/**
 * Implements the callback Listener so that the OnClickListener built with this object as its
 * target reports clicks to _internalCallbackOnClick along with its source id.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    /**
     * Layout metadata shared by every instance and handed to mapBindings: it records which slots
     * hold included layouts and which views are found by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array. setIncludes(8, ...) says the view in slot 8
        // contains the no_data_layout include, and that include's child binding is stored in slot
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(8, 
            new String[] {"no_data_layout"},
            new int[] {11},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // rl_bar has no bound expressions, so it is located by its id and placed in slot 12, which
        // the constructor passes up as a plain view field.
        sViewsWithIds.put(R.id.rl_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.calrivio.eveningnews.widget.RefreshSlideLayout mboundView8;
    /**
     * Binding of the included no-data layout; invalidation, pending checks, the lifecycle owner
     * and execution are all forwarded to it.
     */
    @Nullable
    private final com.calrivio.eveningnews.databinding.NoDataLayoutBinding mboundView81;
    /**
     * Created in the constructor with source id 1 and attached to tvSearch during a full bind; its
     * clicks arrive at _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener etSerchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search box's text changes: the current text is read and stored in
        // observableKeyword, and if either the view model or its keyword field is null, the text
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.observableKeyword.get()
            //         is viewModel.observableKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel.observableKeyword != null
            boolean viewModelObservableKeywordJavaLangObjectNull = false;
            // viewModel.observableKeyword
            androidx.databinding.ObservableField<java.lang.String> viewModelObservableKeyword = null;
            // viewModel
            com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel viewModel = mViewModel;



            // The same boolean is reused for both null checks, first on the view model and then on
            // its keyword field.
            viewModelObservableKeywordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelObservableKeywordJavaLangObjectNull) {


                viewModelObservableKeyword = viewModel.observableKeyword;

                viewModelObservableKeywordJavaLangObjectNull = (viewModelObservableKeyword) != (null);
                if (viewModelObservableKeywordJavaLangObjectNull) {




                    // This set fires onChangeViewModelObservableKeyword, which marks flag 0 and
                    // schedules a rebind that writes the same text back into searchInput.
                    viewModelObservableKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 13-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, ids 0 to 7 as used by
        // onFieldChange. Slots 1, 6, 10, 9, 12, 4 and 2 become searchInput, gvHotWordsSearch,
        // recyclerView, refreshLayout, the rl_bar view, rvHistoricalRecords and tvSearch.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[1]
            , (com.calrivio.eveningnews.widget.MyGridView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once its slot is read, because the tags only served
        // mapBindings in locating the views.
        this.searchInput.setTag(null);
        this.gvHotWordsSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.calrivio.eveningnews.widget.RefreshSlideLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.calrivio.eveningnews.databinding.NoDataLayoutBinding) bindings[11];
        // Registers the included binding as a child of this one, so its rebinds are driven from
        // this binding.
        setContainedBinding(this.mboundView81);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvHistoricalRecords.setTag(null);
        this.tvSearch.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and mCallback1 exist, so the first rebind finds them
        // all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 alone is enough because every guard mask in
                // executeBindings contains it, so the next pass rereads and rewrites everything,
                // including the one-time setup that only 0x200 triggers.
                mDirtyFlags = 0x200L;
        }
        // The included layout is invalidated as well, so both refresh in the same pass.
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and then the included binding's; either one
            // being pending counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and leaves state
        // untouched, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel ViewModel) {
        // Bit 0x100 re-runs every block of executeBindings except the setup guarded by 0x200
        // alone, because every other mask includes 0x100. For example, 0x304 & 0x100 is non-zero,
        // so mboundView5's visibility is recomputed from the new model. A null model is accepted
        // and leaves the views in their null-model state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property listeners of this binding, then schedules a rebind instead of binding
        // at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle owner.
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot n sets bit 1 << n, matching
        // the flag mapping at the end of the class; for example, slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableItemHistory((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowHotWordsTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowSearchLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowHistoryAndHotWordsLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableHotWordsItem((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.HotWordsEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelNoDateEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelObservableKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableKeyword, int fieldId) {
        // fieldId 0 is a whole-object change, which ObservableField.set raises; any other id
        // returns false and triggers nothing. Returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableItemHistory(androidx.databinding.ObservableList<java.lang.String> ViewModelObservableItemHistory, int fieldId) {
        // List changes also arrive with fieldId 0, so any insert, removal or replacement in the
        // history list marks 0x2 and causes the history adapter to be set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHotWordsTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowHotWordsTitle, int fieldId) {
        // 0x4 later decides the visibility of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSearchLayout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSearchLayout, int fieldId) {
        // 0x8 drives mboundView7's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHistoryAndHotWordsLayout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowHistoryAndHotWordsLayout, int fieldId) {
        // 0x10 drives mboundView3's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableHotWordsItem(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.HotWordsEntity> ViewModelObservableHotWordsItem, int fieldId) {
        // 0x20 re-sets the hot-words grid adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // 0x40 re-sets the result list together with its adapter and item binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDateEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        // 0x80 pushes the new entity into the included no-data layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0; when the view model or one of its fields is null they stay
        // that way, and the views receive these defaults.
        int viewModelIsShowHotWordsTitleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSearchLayout = null;
        java.lang.Boolean viewModelIsShowHistoryAndHotWordsLayoutGet = null;
        java.lang.Boolean viewModelIsShowHotWordsTitleGet = null;
        java.lang.Boolean viewModelIsShowSearchLayoutGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.HotWordsEntity> viewModelObservableHotWordsItem = null;
        java.lang.String viewModelObservableKeywordGet = null;
        int viewModelIsShowSearchLayoutViewVISIBLEViewGONE = 0;
        int viewModelIsShowHistoryAndHotWordsLayoutViewVISIBLEViewGONE = 0;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListAdapter viewModelMNewsListAdapter = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> viewModelNoDateEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableKeyword = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelOnKeywordChangeCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> viewModelItemHotWordsBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowHotWordsTitle = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelObservableItemHistory = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> viewModelItemHistoryBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        com.calrivio.eveningnews.entity.NoDateEntity viewModelNoDateEntityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowHistoryAndHotWordsLayout = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // 0x3ff covers bits 0 to 9, every source bit. This first phase only reads values and
        // re-registers observers; the writes to views come in the second phase below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own source bit plus 0x100 (model replaced) and 0x200 (full
            // invalidate); here 0x340 = 0x40 | 0x100 | 0x200.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNewsListAdapter
                        viewModelMNewsListAdapter = viewModel.mNewsListAdapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                // updateRegistration moves slot 6's listener to whatever list the current model
                // holds, or unregisters it when that list is null, so a replaced model's list
                // stops marking this binding dirty.
                updateRegistration(6, viewModelObservableList);
            }
            // Example: typing sets 0x1 through the inverse listener. Since 0x1 & 0x301 is
            // non-zero, the keyword is reread here and written to searchInput below, while blocks
            // without bit 0x1 are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableKeyword
                        viewModelObservableKeyword = viewModel.observableKeyword;
                    }
                updateRegistration(0, viewModelObservableKeyword);


                if (viewModelObservableKeyword != null) {
                    // read viewModel.observableKeyword.get()
                    viewModelObservableKeywordGet = viewModelObservableKeyword.get();
                }
            }
            // Commands are plain fields rather than observables, so they refresh only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onKeywordChangeCommand
                        viewModelOnKeywordChangeCommand = viewModel.onKeywordChangeCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableItemHistory
                        viewModelObservableItemHistory = viewModel.observableItemHistory;
                        // read viewModel.itemHistoryBinding
                        viewModelItemHistoryBinding = viewModel.itemHistoryBinding;
                    }
                updateRegistration(1, viewModelObservableItemHistory);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowHotWordsTitle
                        viewModelIsShowHotWordsTitle = viewModel.isShowHotWordsTitle;
                    }
                updateRegistration(2, viewModelIsShowHotWordsTitle);


                // safeUnbox below turns a null field or a null value into false, so a missing flag
                // hides the section with GONE instead of failing.
                if (viewModelIsShowHotWordsTitle != null) {
                    // read viewModel.isShowHotWordsTitle.get()
                    viewModelIsShowHotWordsTitleGet = viewModelIsShowHotWordsTitle.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowHotWordsTitle.get())
                boolean viewModelIsShowHotWordsTitleViewVISIBLEViewGONEViewModelIsShowHotWordsTitleGetBooleanUnboxViewModelIsShowHotWordsTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowHotWordsTitleGet);

                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelIsShowHotWordsTitleViewVISIBLEViewGONEViewModelIsShowHotWordsTitleGetBooleanUnboxViewModelIsShowHotWordsTitleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowHotWordsTitle.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowHotWordsTitleViewVISIBLEViewGONE = ((viewModelIsShowHotWordsTitleViewVISIBLEViewGONEViewModelIsShowHotWordsTitleGetBooleanUnboxViewModelIsShowHotWordsTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for mboundView7, driven by isShowSearchLayout.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSearchLayout
                        viewModelIsShowSearchLayout = viewModel.isShowSearchLayout;
                    }
                updateRegistration(3, viewModelIsShowSearchLayout);


                if (viewModelIsShowSearchLayout != null) {
                    // read viewModel.isShowSearchLayout.get()
                    viewModelIsShowSearchLayoutGet = viewModelIsShowSearchLayout.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSearchLayout.get())
                boolean viewModelIsShowSearchLayoutViewVISIBLEViewGONEViewModelIsShowSearchLayoutGetBooleanUnboxViewModelIsShowSearchLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSearchLayoutGet);

                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsShowSearchLayoutViewVISIBLEViewGONEViewModelIsShowSearchLayoutGetBooleanUnboxViewModelIsShowSearchLayoutGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSearchLayout.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowSearchLayoutViewVISIBLEViewGONE = ((viewModelIsShowSearchLayoutViewVISIBLEViewGONEViewModelIsShowSearchLayoutGetBooleanUnboxViewModelIsShowSearchLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for mboundView3, driven by isShowHistoryAndHotWordsLayout.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowHistoryAndHotWordsLayout
                        viewModelIsShowHistoryAndHotWordsLayout = viewModel.isShowHistoryAndHotWordsLayout;
                    }
                updateRegistration(4, viewModelIsShowHistoryAndHotWordsLayout);


                if (viewModelIsShowHistoryAndHotWordsLayout != null) {
                    // read viewModel.isShowHistoryAndHotWordsLayout.get()
                    viewModelIsShowHistoryAndHotWordsLayoutGet = viewModelIsShowHistoryAndHotWordsLayout.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowHistoryAndHotWordsLayout.get())
                boolean viewModelIsShowHistoryAndHotWordsLayoutViewVISIBLEViewGONEViewModelIsShowHistoryAndHotWordsLayoutGetBooleanUnboxViewModelIsShowHistoryAndHotWordsLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowHistoryAndHotWordsLayoutGet);

                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsShowHistoryAndHotWordsLayoutViewVISIBLEViewGONEViewModelIsShowHistoryAndHotWordsLayoutGetBooleanUnboxViewModelIsShowHistoryAndHotWordsLayoutGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowHistoryAndHotWordsLayout.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowHistoryAndHotWordsLayoutViewVISIBLEViewGONE = ((viewModelIsShowHistoryAndHotWordsLayoutViewVISIBLEViewGONEViewModelIsShowHistoryAndHotWordsLayoutGetBooleanUnboxViewModelIsShowHistoryAndHotWordsLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Hot-words items and their item binding are read together because the grid adapter
            // receives both.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemHotWordsBinding
                        viewModelItemHotWordsBinding = viewModel.itemHotWordsBinding;
                        // read viewModel.observableHotWordsItem
                        viewModelObservableHotWordsItem = viewModel.observableHotWordsItem;
                    }
                updateRegistration(5, viewModelObservableHotWordsItem);
            }
            // Only the entity value is read here; the included binding applies it to its own
            // views.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDateEntity
                        viewModelNoDateEntity = viewModel.noDateEntity;
                    }
                updateRegistration(7, viewModelNoDateEntity);


                if (viewModelNoDateEntity != null) {
                    // read viewModel.noDateEntity.get()
                    viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                }
            }
        }
        // Write phase: each view is touched only when its mask matches, using the same grouping as
        // the read blocks above.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelObservableKeywordGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.searchInput, viewModelOnKeywordChangeCommand);
            // The refresh and load-more commands are attached to refreshLayout in a single call.
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Bit 0x200 alone means this runs only after invalidateAll, including the one from the
        // constructor, and not after setViewModel. The text watcher, layout managers and click
        // listener are therefore set once per full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the inverse listener is attached, which carries user edits into
            // observableKeyword; the three other text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSerchandroidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(20, R.color.item_interval_bg));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvHistoricalRecords, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            this.tvSearch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.gvHotWordsSearch, viewModelItemHotWordsBinding, null, viewModelObservableHotWordsItem, null, 0, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView3.setVisibility(viewModelIsShowHistoryAndHotWordsLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView5.setVisibility(viewModelIsShowHotWordsTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView7.setVisibility(viewModelIsShowSearchLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView81.setNoDataEntity(viewModelNoDateEntityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The result list is given the model's own adapter instance together with its item
            // binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelMNewsListAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHistoricalRecords, viewModelItemHistoryBinding, viewModelObservableItemHistory, null, null, null, null);
        }
        // Runs the included layout's pending bindings in the same pass, after the entity has been
        // pushed into it.
        executeBindingsOn(mboundView81);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted because 1 is the only callback id; a click while no model is
        // set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click on tvSearch ends here, with the model's finish as the only action.
            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableKeyword
        flag 1 (0x2L): viewModel.observableItemHistory
        flag 2 (0x4L): viewModel.isShowHotWordsTitle
        flag 3 (0x8L): viewModel.isShowSearchLayout
        flag 4 (0x10L): viewModel.isShowHistoryAndHotWordsLayout
        flag 5 (0x20L): viewModel.observableHotWordsItem
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel.noDateEntity
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isShowHotWordsTitle.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isShowHotWordsTitle.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isShowSearchLayout.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isShowSearchLayout.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isShowHistoryAndHotWordsLayout.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isShowHistoryAndHotWordsLayout.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
