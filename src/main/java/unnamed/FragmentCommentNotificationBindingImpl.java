/*
 * Data-binding glue for a comment-notification screen. It feeds a NotificationViewModel's comment
 * list and item binding into a RecyclerView, its refresh and load-more commands into a
 * SmartRefreshLayout, and its empty-state entity into an included no-data layout. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and updates only the views whose mask matches them. Bit 1 is the comment
 * list, 2 the empty-state field, 4 the view model and 8 a full invalidation.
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

import com.calrivio.eveningnews.entity.CommentNotificationEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.mine.notification.NotificationViewModel;
import com.calrivio.eveningnews.widget.RefreshSlideLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class FragmentCommentNotificationBindingImpl extends FragmentCommentNotificationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    private final RefreshSlideLayout refreshSlideLayout;
    private final NoDataLayoutBinding noDataLayout;

    static {
        // There are five bound views. View 1, the RefreshSlideLayout, hosts the included
        // no_data_layout, whose binding lands in slot 4 of the bindings array. No views are looked
        // up by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"no_data_layout"}, new int[]{4}, new int[]{R.layout.no_data_layout});
        sViewsWithIds = null;
    }

    public FragmentCommentNotificationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Registered as local field 0. Only fieldId 0 counts as a change: it sets bit 1 so the adapter
     * is rebuilt, and returning true asks for a rebind.
     */
    private boolean onChangeViewModelCommentItems(androidx.databinding.ObservableList<CommentNotificationEntity> commentItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 1. It sets bit 2, so only the no-data layout is refreshed.
     */
    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> noDateEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so flags set by another thread during
            // this pass stay for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotificationViewModel notificationViewModel = this.mViewModel;
        // The linear layout manager is applied only on full invalidation (bit 8), not when just
        // the view model changes.
        long layoutDirty = dirtyFlags & 8;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactory = layoutDirty != 0
                ? me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear() : null;
        androidx.databinding.ObservableList<CommentNotificationEntity> commentItems;
        ItemBinding itemBinding;
        BindingCommand refreshCommand;
        BindingCommand loadMoreCommand;
        NoDateEntity noDateEntity;
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 is list (1) plus view model (4) plus invalidate (8). Re-registering field 0
            // makes listening follow the current view model's list.
            if ((dirtyFlags & 13) != 0) {
                if (notificationViewModel != null) {
                    commentItems = notificationViewModel.commentNotificationList;
                    itemBinding = notificationViewModel.commentItemBinding;
                } else {
                    commentItems = null;
                    itemBinding = null;
                }
                updateRegistration(0, commentItems);
            } else {
                commentItems = null;
                itemBinding = null;
            }
            // Mask 12 is view model or full invalidate. The commands are plain fields, so they
            // need no registration.
            if ((dirtyFlags & 12) != 0 && notificationViewModel != null) {
                refreshCommand = notificationViewModel.commentRefreshCommand;
                loadMoreCommand = notificationViewModel.commentLoadMoreCommand;
            } else {
                loadMoreCommand = null;
                refreshCommand = null;
            }
            // Mask 14 adds the empty-state bit. For example, flags equal to 2 re-read only this
            // field and leave the adapter and refresh listeners untouched.
            if ((dirtyFlags & 14) != 0) {
                ObservableField<NoDateEntity> emptyState = notificationViewModel != null ? notificationViewModel.commentEmptyState : null;
                updateRegistration(1, emptyState);
                noDateEntity = emptyState != null ? emptyState.get() : null;
            } else {
                noDateEntity = null;
            }
        } else {
            loadMoreCommand = null;
            noDateEntity = null;
            refreshCommand = null;
            itemBinding = null;
            commentItems = null;
        }
        if ((dirtyFlags & 14) != 0) {
            this.noDataLayout.setNoDataEntity(noDateEntity);
        }
        if (layoutDirty != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManagerFactory);
        }
        if ((dirtyFlags & 13) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, commentItems, null, null, null, null);
        }
        if ((dirtyFlags & 12) != 0) {
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
        // Runs the included layout's own pending bindings in this same pass, after its entity was
        // set above.
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.noDataLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 8 alone already selects every update in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelCommentItems((androidx.databinding.ObservableList) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelNoDateEntity((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 18 is the only variable id this binding accepts; any other id returns false as
        // unhandled.
        if (18 != variableId) {
            return false;
        }
        setViewModel((NotificationViewModel) variable);
        return true;
    }

    @Override // unnamed.FragmentCommentNotificationBinding
    public void setViewModel(NotificationViewModel notificationViewModel) {
        this.mViewModel = notificationViewModel;
        synchronized (this) {
            // Bit 4 re-reads every value taken from the view model. The layout manager is not
            // reset, because that needs bit 8.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    private FragmentCommentNotificationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 2 is the number of observable local fields (ids 0 and 1). bindings[3] and bindings[2]
        // are the RecyclerView and SmartRefreshLayout held by the superclass.
        super(dataBindingComponent, view, 2, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        // All bits stay set until invalidateAll below replaces them with 8, so the first
        // executeBindings does a full update.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        RefreshSlideLayout refreshSlideLayout = (RefreshSlideLayout) bindings[1];
        this.refreshSlideLayout = refreshSlideLayout;
        refreshSlideLayout.setTag(null);
        NoDataLayoutBinding noDataLayoutBinding = (NoDataLayoutBinding) bindings[4];
        this.noDataLayout = noDataLayoutBinding;
        setContainedBinding(noDataLayoutBinding);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
