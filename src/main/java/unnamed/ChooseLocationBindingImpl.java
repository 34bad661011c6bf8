/*
 * Binds a layout with a keyword field, a back button and a list of PoiInfo results to its view
 * model. Setters and the two observed fields, keyWord and poiItems under local ids 0 and 1, only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes just the views the set bits cover. Text typed into the field goes back into
 * viewModel.keyWord through searchTextWatcher, and a back click goes through indexedClickListener
 * into _internalCallbackOnClick.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.search.core.PoiInfo;
import com.calrivio.eveningnews.ui.dynamic.ChooseLocationViewModel;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class ChooseLocationBindingImpl extends ActivityChooseLocationBinding  implements indexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title_tv and refreshLayout have ids but no binding expressions; they get slots 4 and 5 in
     * the array that mapBindings fills, so the constructor can pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView backButton;
    /**
     * Created once in the constructor with source id 1 and attached to the back button in the
     * setup pass; its clicks arrive in _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener backClickListener;
    // listeners
    private ChangeListener searchTextWatcher = new ChangeListener (){
        @Override
        public void onChange() {

            // This is the reverse direction of the text binding: the field's current text is
            // copied into viewModel.keyWord, and nothing happens while no view model, or no
            // keyWord field, is set.
            String result = TextBindingAdapter.getTextString(keywordInput);

            ChooseLocationViewModel viewModel = ChooseLocationBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelKeyWordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = viewModel.keyWord;

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    // Setting keyWord fires its change callback, which marks flag 0x1 and
                    // schedules a pass that writes the text back into the field.
                    viewModelKeyWord.set(((java.lang.String) (result)));
                }
            }
        }
    };

    public ChooseLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has six slots: 0 to 3 are the tagged views, while 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChooseLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, matching the registration ids 0 and 1 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.keywordInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.poiRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new indexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask tested in executeBindings (0xd, 0xe, 0xc and
                // 0x8) contains it. So the next pass rereads the whole view model and also
                // installs the watcher, the back listener and the layout manager.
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
        // Only variable id 18 is accepted; any other id returns false, so the caller can tell the
        // variable was not applied.
        if (18 == variableId) {
            setViewModel((ChooseLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChooseLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in the 0xd, 0xe and 0xc masks, so a new view model rereads keyword, list,
            // adapter and commands, but does not repeat the 0x8 setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is keyWord and 1 is poiItems.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<PoiInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // Only property id 0 marks the flag; other ids return false and ask for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<PoiInfo> ViewModelObservableList, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchContentGet = null;
        androidx.databinding.ObservableList<PoiInfo> viewModelObservableList = null;
        com.calrivio.eveningnews.ui.dynamic.ChooseLocationViewModel viewModel = mViewModel;
        BindingCommand<java.lang.String> viewModelTextChangedCommand = null;
        BindingCommand viewModelSearchCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after a keyword edit only 0x1 is set. 0x1 & 0xd is 1, so this block runs,
            // while 0x1 & 0xe and 0x1 & 0xc are 0, so the list and the commands are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyWord
                        viewModelKeyWord = viewModel.keyWord;
                    }
                    // Registers keyWord under local id 0, so its later changes reach
                    // onChangeViewModelSearchContent through onFieldChange.
                    updateRegistration(0, viewModelKeyWord);


                    if (viewModelKeyWord != null) {
                        // read viewModel.keyWord.get()
                        viewModelSearchContentGet = viewModelKeyWord.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.poiItems
                        viewModelObservableList = viewModel.poiItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registers poiItems under id 1; list changes then set 0x2 and rerun the
                    // adapter step below.
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.textChangedCommand
                        viewModelTextChangedCommand = viewModel.textChangedCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(keywordInput, viewModelSearchContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(keywordInput, viewModelTextChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(keywordInput, viewModelSearchCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup under 0x8: the reverse text watcher, the back click listener and a
            // linear layout manager for the list.
            TextBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, searchTextWatcher);
            this.backButton.setOnClickListener(backClickListener);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.poiRecyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter gets the view model's item binding and the poiItems list; the other
            // arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.poiRecyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChooseLocationViewModel viewModel = mViewModel;



        // sourceId is not checked, because this class creates just one click listener; a click
        // before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyWord
        flag 1 (0x2L): viewModel.poiItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
