/*
 * Binds a NotificationViewModel to a notification list screen made of a refresh layout, a
 * RecyclerView and an included no-data layout. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * just the affected values to the views. The view model's empty-state field and notification list
 * are observed under local ids 0 and 1, so their changes come back through onFieldChange. The
 * included no-data binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.ServiceNotificationEntity;
import com.calrivio.eveningnews.ui.mine.notification.NotificationViewModel;
import com.calrivio.eveningnews.widget.RefreshSlideLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class NotificationListBinding extends FragmentServiceNotificationBinding  {

    /**
     * Five binding slots, where slot 1 (the refresh layout) hosts the no_data_layout include,
     * which is mapped into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"no_data_layout"}, new int[] {4}, new int[] {R.layout.no_data_layout});
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView0;
    private final RefreshSlideLayout refreshLayout;
    private final NoDataLayoutBinding noDataLayout;

    public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array in layout order: 0 root, 1 and 2 refresh layouts, 3
        // recycler, 4 included no-data binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids this binding registers, matching ids 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This field holds slot 1 and is separate from super.refreshLayout, which holds slot 2 and
        // later receives the refresh and load-more listeners.
        this.refreshLayout = (RefreshSlideLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.noDataLayout = (NoDataLayoutBinding) bindings[4];
        // Links the included no-data binding to this one as a contained child.
        setContainedBinding(this.noDataLayout);
        this.recycler.setTag(null);
        super.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone is enough for a full bind, because every mask in executeBindings
                // (0xd, 0xc, 0xe and 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the included no-data
            // layout still needs binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0xd, 0xc and 0xe, so a new view model refreshes the empty
            // state, both commands and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids follow the updateRegistration calls in executeBindings: 0 is the
            // empty-state field and 1 is the notification list.
            case 0 :
                return onChangeViewModelServiceNoDateEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceItems((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.ServiceNotificationEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceNoDateEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> ViewModelServiceNoDateEntity, int fieldId) {
        // Only fieldId 0 marks the field dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceItems(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.ServiceNotificationEntity> ViewModelServiceItems, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        NotificationViewModel viewModel = mViewModel;
        // viewModelServiceLayoutManager
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory viewModelServiceLayoutManager = null;
        // viewModelServiceLoadMoreCommand
        BindingCommand viewModelServiceLoadMoreCommand = null;
        // viewModelServiceRefreshCommand
        BindingCommand viewModelServiceRefreshCommand = null;
        // viewModelServiceNotificationList
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.ServiceNotificationEntity> viewModelServiceNotificationList = null;
        // viewModelServiceEmptyState
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NoDateEntity> viewModelServiceEmptyState = null;
        // viewModelServiceEmptyStateGet
        com.calrivio.eveningnews.entity.NoDateEntity viewModelServiceEmptyStateGet = null;
        // viewModelServiceItemBinding
        ItemBinding viewModelServiceItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the empty state, the view model or the initial bind. For example,
            // dirty 0x2 (list only) gives 0x2 & 0xd = 0, so this block is skipped and only the
            // adapter is reset.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceEmptyState
                    viewModelServiceEmptyState = viewModel.serviceEmptyState;
                }
                // Keeps the local id 0 listener on the current field; with a null view model the
                // field and its value stay null.
                updateRegistration(0, viewModelServiceEmptyState);


                if (viewModelServiceEmptyState != null) {
                    // read viewModel.serviceEmptyState.get()
                    viewModelServiceEmptyStateGet = viewModelServiceEmptyState.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceRefreshCommand
                        viewModelServiceRefreshCommand = viewModel.serviceRefreshCommand;
                        // read viewModel.serviceLoadMoreCommand
                        viewModelServiceLoadMoreCommand = viewModel.serviceLoadMoreCommand;
                    }
            }
            // Mask 0xe covers the list, the view model or the initial bind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceNotificationList
                        viewModelServiceNotificationList = viewModel.serviceNotificationList;
                        // read viewModel.serviceItemBinding
                        viewModelServiceItemBinding = viewModel.serviceItemBinding;
                    }
                updateRegistration(1, viewModelServiceNotificationList);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The layout manager does not depend on the view model, so it is built only when flag
            // 0x8 is set by invalidateAll.
            viewModelServiceLayoutManager = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear();
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or empty-state field passes null to the no-data layout.
            this.noDataLayout.setNoDataEntity(viewModelServiceEmptyStateGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recycler, viewModelServiceLayoutManager);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelServiceItemBinding, viewModelServiceNotificationList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listeners go on super.refreshLayout (slot 2), not on this class's slot 1 field.
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(super.refreshLayout, viewModelServiceRefreshCommand, viewModelServiceLoadMoreCommand);
        }
        // The included layout is bound last, after it has received its entity.
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceEmptyState
        flag 1 (0x2L): viewModel.serviceNotificationList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
