/*
 * Data binding for a row whose LinearLayout root holds a BetterGesturesRecyclerView, fed from the
 * view model's items list and item binding. setViewModel and whole-list change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings clears them under the lock, re-registers
 * the list and sets the layout manager only on a full rebind. It then re-applies the adapter with
 * the current list and item binding.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import androidx.databinding.DataBindingComponent;

public class NewsDetailListBinding extends ItemHomeServiceConnectionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray views;
    static {
        views = null;
    }
    private final LinearLayout rootLayout;

    public NewsDetailListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: 0 is the root LinearLayout and 1 is the RecyclerView handed
        // to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, views));
    }
    private NewsDetailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BetterGesturesRecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind, 0x2 a new view model, and 0x1 a whole change of the
                // observed items list.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 18 is the view model variable; any other id is rejected with false.
        if (18 == variableId) {
            setViewModel((HomeServiceConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeServiceConnectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableItem((androidx.databinding.ObservableList<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableItem(androidx.databinding.ObservableList<NewsDetailEntity> ViewModelItem, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeServiceConnectionViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<NewsDetailEntity> viewModelItem = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItem = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registers the current items list as local field 0 so its change callbacks reach
                // onFieldChange. A null view model leaves both the list and the item binding null.
                updateRegistration(0, viewModelItem);
        }
        // The layout manager depends on no variable, so it is set only when the whole binding is
        // invalid, on construction and after invalidateAll. Orientation 0 with reverse false gives
        // a horizontal list in natural order.
        if ((dirtyFlags & 0x4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits re-applies the adapter with the current item binding and list;
            // the four trailing nulls leave the optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItem, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
