/*
 * Concrete binding for the report list screen. It hands a MyReportViewModel to an included header
 * binding, binds the view model's reportList to a RecyclerView through its itemBinding, and shows
 * its emptyState in an included no-data view. Changes mark bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits, touches only the views they cover, and runs both
 * included bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.ReportEntity;
import com.calrivio.eveningnews.ui.report.MyReportViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class MyReportBinding extends ReportLayoutBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private final NoDataLayoutBinding noDataLayout;
    /**
     * Bits, guarded by synchronized(this): 1 is a header binding change, 2 a report list change, 4
     * an empty-state change, 16 a new view model, and 32 a full rebind from invalidateAll.
     */
    private long mDirtyFlags;

    static {
        // Five slots: the root in slot 0 includes layout_header into slot 2 and no_data_layout
        // into slot 3, and the refreshLayout id is looked up into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_header", "no_data_layout"}, new int[]{2, 3}, new int[]{R.layout.layout_header, R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    public MyReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header binding, the list in slot 1 and the refresh layout go to the superclass,
        // which is where titleBar and recyclerView used below come from. The 3 is the number of
        // observable fields tracked, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (LayoutHeaderBinding) bindings[2], (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[4]);
        // This all-set value is replaced by 32 in invalidateAll, which is called last. Every mask
        // in executeBindings includes 32, so the first pass binds everything, including the
        // one-time layout manager and divider.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.titleBar);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        this.noDataLayout = (NoDataLayoutBinding) bindings[3];
        setContainedBinding(this.noDataLayout);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        // Both included bindings keep their own dirty state, so they are invalidated as well, and
        // their pending work also counts in hasPendingBindings.
        this.titleBar.invalidateAll();
        this.noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else if (this.noDataLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false, so the caller knows it was not
        // set here.
        if (BR.viewChildModel == variableId) {
            this.setViewChildModel((BaseViewModel) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((MyReportViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(MyReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewChildModel(BaseViewModel viewChildModel) {
        // Unlike setViewModel, this sets no dirty bit and requests no rebind.
        this.viewChildModel = viewChildModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header binding, 1 the report list and 2 the empty-state field, matching
        // updateRegistration(1, …) and updateRegistration(2, …) in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 2:
                return this.onChangeViewModelNoDateEntity((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutHeader(LayoutHeaderBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<ReportEntity> ObservableList, int fieldId) {
        // Only fieldId 0 counts as a list change; it marks bit 2 for the adapter block.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.mDirtyFlags;
            // Copied and cleared under the lock, so changes made during binding are kept for the
            // next pass.
            this.mDirtyFlags = 0L;
        }
        MyReportViewModel viewModel = this.viewModel;
        NoDateEntity viewModelNoDateEntityGet = null;
        ObservableList<ReportEntity> viewModelObservableList = null;
        OnItemBind<ReportEntity> itemBinding = null;
        ObservableField<NoDateEntity> viewModelNoDateEntity;
        // 54 is 32|16|4|2, so a full rebind, a new view model, or a list or empty-state change
        // means values must be read from the view model.
        if ((flag & 54L) != 0L) {
            if ((flag & 50L) != 0L) {
                viewModelObservableList = viewModel != null ? viewModel.reportList : null;
                itemBinding = viewModel != null ? viewModel.itemBinding : null;
                // Registering slot 1 on the current list routes its later changes back through
                // onFieldChange as bit 2.
                this.updateRegistration(1, viewModelObservableList);
            }

            if ((flag & 52L) != 0L) {
                viewModelNoDateEntity = viewModel != null ? viewModel.emptyState : null;
                this.updateRegistration(2, viewModelNoDateEntity);
                if (viewModelNoDateEntity != null) {
                    viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                }
            }
        }

        if ((flag & 48L) != 0L) {
            // Example: setViewModel sets bit 16. Since 16 & 48 is non-zero, the header gets the
            // view model, and 16 & 50 and 16 & 52 rebind the adapter and the empty view. Since 16
            // & 32 is zero, the layout manager and divider are not applied again.
            this.titleBar.setViewModel(viewModel);
        }

        if ((flag & 52L) != 0L) {
            this.noDataLayout.setNoDataEntity(viewModelNoDateEntityGet);
        }

        if ((flag & 32L) != 0L) {
            // The linear layout manager and the horizontal line decoration are applied only on a
            // full rebind.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(20, R.color.item_interval_bg));
        }

        if ((flag & 50L) != 0L) {
            // toItemBinding turns the view model's OnItemBind into the ItemBinding the adapter
            // setter takes; with no view model both arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding), viewModelObservableList, null, null, null, null);
        }

        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.noDataLayout);
    }
}
