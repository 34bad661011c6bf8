/*
 * Binds a layout with a back button and a list of SpecialEntity items to its view model.
 * setViewModel and the one observed list only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits and applies what they select. The first pass also
 * installs the back click listener, a linear layout manager and a line divider. Back clicks reach
 * _internalCallbackOnClick, which calls finish on the view model.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class HotSpecialBindingImpl extends ActivityHotSpecialBinding  implements indexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title_tv and refreshLayout have ids but no bindings; they take slots 3 and 4 in the mapped
     * array and are handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView backButton;
    /**
     * Created once with source id 1 and attached to the back button only in the setup pass.
     */
    @NonNull
    private final View.OnClickListener backClickListener;

    public HotSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HotSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the specials list, registered under local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new indexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x4 is set. Because 0x7 contains it, the next pass also reads
                // the view model and sets the adapter.
                mDirtyFlags = 0x4L;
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
        // Id 18 is the only variable accepted; other ids return false.
        if (18 == variableId) {
            setViewModel((HotSpecialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HotSpecialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new view model rereads the list, item binding and
            // uiEvent and resets the adapter, but does not repeat the 0x4 setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SpecialEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SpecialEntity> ViewModelObservableList, int fieldId) {
        // Only property id 0 of the list sets 0x1; other ids return false.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SpecialEntity> viewModelObservableList = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter viewModelUiEvent = null;
        ItemBinding viewModelSpecialAdapter = null;

        // Any of the three bits rereads all three view model fields; with a null view model they
        // stay null and are passed on as null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.specials
                    viewModelObservableList = viewModel.specials;
                    // read viewModel.specialAdapter
                    viewModelSpecialAdapter = viewModel.specialAdapter;
                    // read viewModel.uiEvent
                    viewModelUiEvent = viewModel.uiEvent;
                }
                // Registers specials under local id 0, so later list changes come back through
                // onFieldChange case 0 and set 0x1.
                updateRegistration(0, viewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            // The divider settings are passed as given, and this runs only in the setup pass.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(20, R.color.item_interval_bg));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // uiEvent is passed as the adapter object, together with the item binding and the
            // list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelSpecialAdapter, viewModelObservableList, viewModelUiEvent, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HotSpecialViewModel viewModel = mViewModel;



        // A back click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.specials
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
