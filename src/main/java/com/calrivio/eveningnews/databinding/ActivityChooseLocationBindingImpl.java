/*
 * Binds the choose-location screen to a ChooseLocationViewModel in both directions. The search
 * field shows the model's searchContent and, through etSearchTextAttrChanged, writes each edit
 * back into it, while the recycler shows the model's observable place list. Changes to the model,
 * to searchContent or to the list set separate bits in mDirtyFlags. executeBindings snapshots and
 * clears those bits under a lock, then updates only the views whose masks they hit. The back image
 * click reaches _internalCallbackOnClick through the single listener stub made in the constructor.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

public class ActivityChooseLocationBindingImpl extends ActivityChooseLocationBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the refresh layout have no binding expressions; they are found by id and
        // put into slots 4 and 5.
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of etSearch: it reads the shown text and stores it in searchContent,
        // and does nothing if the model or that field is null. Example: typing "ab" sets
        // searchContent to "ab", that set raises bit 0x1, and the next pass reaches only the 0xd
        // branch.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent.get()
            //         is viewModel.searchContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchContent
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
            // viewModel
            com.calrivio.eveningnews.ui.dynamic.ChooseLocationViewModel viewModel = mViewModel;



            // mViewModel is read once into a local so the null check and the write use the same
            // model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchContent = viewModel.searchContent;

                if (viewModelSearchContent != null) {
                    viewModelSearchContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChooseLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the four tagged views plus the title and refresh layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched: slot 0 is searchContent and slot 1 is the place list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 set. That bit lies inside every mask in executeBindings, so the
        // first pass binds everything, including the listeners that are set only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other variable ids return false, and a value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.ChooseLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.ChooseLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new model, or null, rebinds the text,
            // the list and the commands, but not the listeners that depend only on 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 for
        // searchContent, 1 for the list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.baidu.mapapi.search.core.PoiInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1, which reaches the text branch alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.baidu.mapapi.search.core.PoiInfo> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 counts. It sets 0x2, which reaches the list adapter branch alone.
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
        // The snapshot and the clear happen together, so bits set during this pass, such as by the
        // text write-back, start a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
        androidx.databinding.ObservableList<com.baidu.mapapi.search.core.PoiInfo> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickSearch = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.baidu.mapapi.search.core.PoiInfo> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelOnKeywordChangeCommand = null;
        java.lang.String viewModelSearchContentGet = null;
        com.calrivio.eveningnews.ui.dynamic.ChooseLocationViewModel viewModel = mViewModel;

        // Mask 0xf matches any bit. The inner masks pick what to reread: 0xd for the text, 0xe for
        // the list and item binding, and 0xc for the commands.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchContent
                        viewModelSearchContent = viewModel.searchContent;
                    }
                    // Registration moves to the current searchContent before its value is read, or
                    // is dropped when searchContent is null.
                    updateRegistration(0, viewModelSearchContent);


                    if (viewModelSearchContent != null) {
                        // read viewModel.searchContent.get()
                        viewModelSearchContentGet = viewModelSearchContent.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // With a null model the list is null, so slot 1 no longer watches any list.
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickSearch
                        viewModelOnClickSearch = viewModel.onClickSearch;
                        // read viewModel.onKeywordChangeCommand
                        viewModelOnKeywordChangeCommand = viewModel.onKeywordChangeCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // androidx.databinding.adapters.TextViewBindingAdapter.setText skips text equal to what is shown. This stops the
            // write-back from etSearchTextAttrChanged from re-setting the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGet);
        }
        // The keyword command and the search click are rebound only when the model itself changes
        // or on invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, viewModelOnKeywordChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etSearch, viewModelOnClickSearch, false);
        }
        // The two-way text watcher, the back click and a linear layout manager are set only on the
        // first pass or after invalidateAll. They need no rebinding for a new model because the
        // watcher and the click stub read mViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback54);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null list or item binding is handed to the adapter as it is.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calrivio.eveningnews.ui.dynamic.ChooseLocationViewModel viewModel = mViewModel;
        // viewModelBackClick
        boolean viewModelBackClick = false;

        // sourceId goes unchecked because mCallback54, with id 1, is the only stub. The local copy
        // keeps the null check and the finish call on the same model.
        viewModelBackClick = (viewModel) != (null);
        if (viewModelBackClick) {

            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchContent
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
