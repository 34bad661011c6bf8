/*
 * Concrete binding for the all-comments screen. It wires a UGCAllCommentViewModel into a comment
 * list, a refresh/load-more container, a title click command, a back image and an included no-data
 * view. Setting the view model, or a change in its observed list or no-data field, only ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes those bits, updates just the
 * views they cover, and then runs the included binding. The image click goes through one generated
 * listener to _internalCallbackOnClick, which calls finish() on the view model.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.news.detail.UGCAllCommentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class CommentListBinding extends UgcAllCommentBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final FrameLayout frameLayout;
    private final NoDataLayoutBinding noDataLayout;
    private final TextView titleText;
    private final View.OnClickListener callback;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 means the items list changed, 2 the
     * no-data field changed, 4 a new view model was set, and 8 a full rebind from invalidateAll.
     */
    private long mDirtyFlags;

    static {
        // There are eight binding slots. The view in slot 2 includes no_data_layout, whose binding
        // lands in slot 6, and the title_tv id is looked up into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"no_data_layout"}, new int[]{6}, new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 7);
    }

    public CommentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 7 go to the superclass as the list, the refresh layout and the id-mapped
        // title view, and the remaining slots are kept here. The 2 is the number of observable
        // fields this class tracks, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (TextView) bindings[7]);
        // This all-set value is replaced by invalidateAll at the end of the constructor, which
        // leaves only bit 8. Every mask in executeBindings includes 8, so the first pass still
        // binds everything.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.noDataLayout = (NoDataLayoutBinding) bindings[6];
        setContainedBinding(this.noDataLayout);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Created with this binding as its listener, so the click it reports lands in
        // _internalCallbackOnClick, which ignores the id argument.
        this.callback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        // The included binding keeps its own dirty state, so it is invalidated here too and its
        // pending work also counts in hasPendingBindings.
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

        if (this.noDataLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((UGCAllCommentViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(UGCAllCommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes executeBindings reread the list, the commands and the no-data field from
            // the new view model.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the items list
        // and 1 is the no-data ObservableField.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelItems((ObservableList) object, fieldId);
            case 1:
                return this.onChangeViewModelNoDateEntity((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItems(ObservableList<DynamicCommentEntity> ObservableList, int fieldId) {
        // Only fieldId 0 is treated as a change and marks bit 1. Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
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
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are being updated sets fresh bits for the next pass.
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UGCAllCommentViewModel viewModel = this.viewModel;
        long flag2 = flag & 8L;
        // A linear layout manager is only built and applied on a full rebind (bit 8), not when the
        // view model or the list changes.
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManager = flag2 != 0L
                ? me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear() : null;
        BindingCommand viewModelRefreshCommand;
        BindingCommand viewModelShowCommentCommand;
        BindingCommand viewModelLoadMoreCommand;
        ItemBinding<DynamicCommentEntity> viewModelItemBinding;
        ObservableList<DynamicCommentEntity> viewModelItems;
        NoDateEntity viewModelNoDateEntityGet;
        ObservableField<NoDateEntity> viewModelNoDateEntity;
        // Example: the items list changes and onFieldChange sets bit 1, so flag is 1. Because 1 &
        // 15 and 1 & 13 are non-zero, the items and itemBinding are read. Because 1 & 12 and 1 &
        // 14 are zero, only the adapter block below runs.
        if ((flag & 15L) != 0L) {
            if ((flag & 13L) != 0L) {
                // With no view model, every value stays null, and those nulls are still handed to
                // the views.
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItemBinding = null;
                    viewModelItems = null;
                }
                // Registering slot 0 on the current list is what lets later list changes come back
                // through onFieldChange as bit 1.
                this.updateRegistration(0, viewModelItems);
            } else {
                viewModelItemBinding = null;
                viewModelItems = null;
            }

            if ((flag & 12L) != 0L && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelShowCommentCommand = viewModel.showCommentCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            } else {
                viewModelShowCommentCommand = null;
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
            }

            if ((flag & 14L) != 0L) {
                viewModelNoDateEntity = viewModel != null ? viewModel.noDateEntity : null;
                this.updateRegistration(1, viewModelNoDateEntity);
                if (viewModelNoDateEntity != null) {
                    viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                } else {
                    viewModelNoDateEntityGet = null;
                }
            } else {
                viewModelNoDateEntityGet = null;
            }
        } else {
            viewModelRefreshCommand = null;
            viewModelShowCommentCommand = null;
            viewModelNoDateEntityGet = null;
            viewModelLoadMoreCommand = null;
            viewModelItemBinding = null;
            viewModelItems = null;
        }

        if (flag2 != 0L) {
            this.imageView.setOnClickListener(this.callback);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManager);
        }

        if ((flag & 14L) != 0L) {
            this.noDataLayout.setNoDataEntity(viewModelNoDateEntityGet);
        }

        if ((flag & 12L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelShowCommentCommand, false);
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }

        if ((flag & 13L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }

        // Runs the included no-data binding after its entity was set above.
        executeBindingsOn(this.noDataLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean viewModelB = false;
        // A click with no view model set does nothing; otherwise the view model's finish() is
        // called.
        if ((this.viewModel != null ? 1 : 0) != 0) {
            UGCAllCommentViewModel viewModel = this.viewModel;

            if (viewModel != null) {
                viewModelB = true;
            }

            if (viewModelB) {
                viewModel.finish();
            }
        }
    }
}
