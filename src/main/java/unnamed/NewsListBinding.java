/*
 * Data-binding code for a news list screen. It applies the NewsListViewModel's item list, item
 * binding, click handler and refresh/load-more commands to the RecyclerView and
 * SmartRefreshLayout, and sends its no-data entity to an included no_data_layout binding. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and reapplies only the affected parts. The list is observed
 * under local id 0 and the no-data field under id 1, and the included binding gets the same
 * lifecycle owner and runs in the same pass.
 */
package unnamed;


import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListAdapter;
import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.widget.RefreshSlideLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class NewsListBinding extends ActivityBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final RefreshSlideLayout refreshLayout;
    private final NoDataLayoutBinding noDataBinding;
    // 脏标记位：1=列表，2=空数据实体，4=viewModel，8=全部
    private long mDirtyFlags = -1L;

    static {
        // Five views are bound; the included no_data_layout sits inside view 1, and its binding
        // lands at index 4 of the mapped array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"no_data_layout"}, new int[]{4}, new int[]{R.layout.no_data_layout});
        sViewsWithIds = null;
    }

    public NewsListBinding(DataBindingComponent component, View view) {
        // Maps the view tree into a five-slot array whose indices the private constructor relies
        // on.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, sViewsWithIds));
    }

    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> viewModelNoDateEntity, int fieldId) {
        // Field id 0 means the whole field changed; returning true asks for a rebind, which
        // reaches the no-data step through mask 14.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> viewModelObservableList, int fieldId) {
        // Bit 1 passes only masks 15 and 13, so a list change redoes just the adapter step.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives mid-pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NewsListViewModel viewModel = this.viewModel;
        LayoutManagers.LayoutManagerFactory linearLayoutManager = null;
        ObservableField<NoDateEntity> viewModelNoDateEntity = null;
        ObservableList<MultiItemViewModel> viewModelObservableList = null;
        NoDateEntity noDateEntityGet = null;
        ItemBinding<MultiItemViewModel> viewModelObservableItemBinding = null;
        NewsListAdapter viewModelObservableItemClickHandler = null;
        BindingCommand loadMoreCommand = null;
        BindingCommand refreshCommand = null;
        // Only invalidateAll sets bit 8, so the layout manager is rebuilt on a full invalidation
        // but not when the view model is swapped.
        if ((dirtyFlags & 8L) != 0L) {
            linearLayoutManager = LayoutManagers.linear();
        }

        // The masks are 13 = 8|4|1 (list), 14 = 8|4|2 (no-data) and 12 = 8|4 (commands). For
        // example, a list change alone gives flags 1, which passes only 13, so only the adapter is
        // rebound.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    viewModelObservableItemClickHandler = viewModel.itemClickHandler;
                    viewModelObservableList = viewModel.observableList;
                    viewModelObservableItemBinding = viewModel.itemBinding;
                }

                // This moves the local id 0 observer to the current view model's list, so later
                // list changes come back through onFieldChange case 0.
                updateRegistration(0, viewModelObservableList);
            }

            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                loadMoreCommand = viewModel.onLoadMoreCommand;
                refreshCommand = viewModel.onRefreshCommand;
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    viewModelNoDateEntity = viewModel.noDateEntity;
                }

                // Local id 1 tracks the no-data field. With no view model, noDateEntityGet stays
                // null and is passed on as null.
                updateRegistration(1, viewModelNoDateEntity);
                if (viewModelNoDateEntity != null) {
                    noDateEntityGet = viewModelNoDateEntity.get();
                }
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.noDataBinding.setNoDataEntity(noDateEntityGet);
        }

        if ((dirtyFlags & 8L) != 0L) {
            ViewAdapter.setLayoutManager(this.recyclerView, linearLayoutManager);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // 设置适配器 数据绑定
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableItemBinding, viewModelObservableList, viewModelObservableItemClickHandler, null, null, null);
        }

        // This uses super.refreshLayout, the SmartRefreshLayout from bindings[2], not this class's
        // RefreshSlideLayout from bindings[1].
        if ((dirtyFlags & 12L) != 0L) {
            // 下拉刷新与上拉加载监听
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(super.refreshLayout, refreshCommand, loadMoreCommand);
        }

        // This runs after setNoDataEntity, so the included layout shows the new entity in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.noDataBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding also counts, because executeBindings runs it.
        if (this.noDataBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 alone passes every mask in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.noDataBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int localFieldId, Object obj) {
        // Only variable id 18, the id setViewModel reports, is accepted; any other id returns
        // false.
        int i = 18;
        boolean successful;
        if (i == localFieldId) {
            this.setViewModel((NewsListViewModel) obj);
            successful = true;
        } else {
            successful = false;
        }

        return successful;
    }

    @Override
    public void setViewModel(NewsListViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 4 passes masks 12, 13 and 14 but not 8, so a new view model rebinds the list,
        // commands and no-data entity but keeps the layout manager.
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    private NewsListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Two observed local fields are declared; the RecyclerView (index 3) and the
        // SmartRefreshLayout (index 2) go to the base class.
        super(component, view, 2, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (RefreshSlideLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.noDataBinding = (NoDataLayoutBinding) bindings[4];
        this.setContainedBinding(this.noDataBinding);
        this.recyclerView.setTag(null);
        super.refreshLayout.setTag(null);
        this.setRootTag(view);
        // The first executeBindings therefore does a full pass, including the layout manager.
        this.invalidateAll();
    }
}
