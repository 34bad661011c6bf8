/*
 * Concrete data binding for the all-comments screen: it maps the inflated views into fields,
 * observes the view model's comment list and no-data entity, and pushes their values onto a
 * RecyclerView, a SmartRefreshLayout, the title TextView and an included no-data layout. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings
 * later reads and clears those bits and updates only the views they cover. The back image's click
 * goes through the generated OnClickListener to _internalCallbackOnClick, which finishes the view
 * model. Lifecycle owner, invalidation and pending state are forwarded to the included
 * NoDataLayoutBinding.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class AllCommentBinding extends ActivityAllCommentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ImageView backImageView;
    private final FrameLayout containerLayout;
    private final View.OnClickListener backClickListener;
    private final NoDataLayoutBinding noDataBinding;
    private final TextView titleView;
    // Dirty bits: 1 = items, 2 = noDateEntity, 4 = viewModel, 8 = full rebind
    private long mDirtyFlags;

    static {
        // The bindings array has 8 slots; the included no_data_layout sits inside view index 2 and
        // its binding is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"no_data_layout"}, new int[]{6}, new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // R.id.title_tv has no binding expression but is still mapped, to index 7, so it can be
        // handed to the superclass constructor.
        sViewsWithIds.put(R.id.title_tv, 7);
    }

    public AllCommentBinding(DataBindingComponent parentComponent, View parentView) {
        this(parentComponent, parentView, ViewDataBinding.mapBindings(parentComponent, parentView, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the items
        // list, 1 is the no-data entity field.
        switch (localFieldId) {
            case 0:
                result = onChangeViewModelItems((androidx.databinding.ObservableList<CommentEntity>) object, fieldId);
                break;
            case 1:
                result = onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) object, fieldId);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<CommentEntity> viewModelItems, int fieldId) {
        // Only field id 0, the whole-object change id, marks the list dirty; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            // Uses the same lock as executeBindings, so a bit set here is either read by the
            // running pass or kept for the next one.
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> viewModelNoDateEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View viewClicked) {
        // viewId is ignored because backClickListener, created with id 1, is the only listener
        // routed here; with no view model the click does nothing.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            viewModel.finish();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and cleared under the lock so bits set while this pass runs survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AllCommentViewModel viewModel = this.viewModel;
        BindingCommand viewModelRefreshCommand = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory viewModelLinear = null;
        NoDateEntity viewModelNoDateEntityGet = null;
        androidx.databinding.ObservableList<CommentEntity> viewModelItems = null;
        BindingCommand viewModelRefreshLayoutCommand = null;
        ObservableField<NoDateEntity> viewModelNoDateEntity = null;
        // Bit 8 is set only by invalidateAll, so the layout manager and the back-button listener
        // are assigned only on a full rebind.
        long dirtyFlagsAnd8 = dirtyFlags & 8;
        if (dirtyFlagsAnd8 != 0) {
            viewModelLinear = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear();
        }
        // Masks combine bits: 13 is full, view model or items; 12 is full or view model; 14 is
        // full, view model or no-data entity. For example, when only the items list changes the
        // flags equal 1, so only the 13 branches run and just the adapter is reset.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.items;
                }
                // Re-registers local field 0 for the current list; when the view model is null,
                // the null value drops the observer on any earlier list.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 12) != 0) {
                if (viewModel != null) {
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    viewModelRefreshLayoutCommand = viewModel.refreshLayoutCommand;
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelNoDateEntity = viewModel.noDateEntity;
                }
                updateRegistration(1, viewModelNoDateEntity);
                if (viewModelNoDateEntity != null) {
                    viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                }
            }
        }
        if (dirtyFlagsAnd8 != 0) {
            this.backImageView.setOnClickListener(this.backClickListener);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.commentRecyclerView, viewModelLinear);
        }
        if ((dirtyFlags & 14) != 0) {
            this.noDataBinding.setNoDataEntity(viewModelNoDateEntityGet);
        }
        if ((dirtyFlags & 12) != 0) {
            // Tapping the title runs the view model's refreshLayoutCommand, while the refresh
            // layout gets the refresh and load-more commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, viewModelRefreshLayoutCommand, false);
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 13) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.commentRecyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Runs on every pass so values just set on the included binding are applied in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.noDataBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported for either this binding's own bits or the included no-data
            // binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since bit 8 alone already enters every branch in
            // executeBindings.
            this.mDirtyFlags = 8;
        }
        this.noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // 18 is the same variable id setViewModel notifies with; any other id is rejected and
        // reported as not set.
        if (18 == (variableId)) {
            setViewModel((AllCommentViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AllCommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes every branch run on the next executeBindings except the full-rebind-only
            // ones.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    private AllCommentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass receives the recycler view (index 4), the refresh layout (index 3) and
        // the title_tv view (index 7); 2 is the number of observed local fields.
        super(component, root, 2, (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.backImageView = (ImageView) bindings[1];
        this.backImageView.setTag((Object) null);
        this.containerLayout = (FrameLayout) bindings[2];
        this.containerLayout.setTag((Object) null);
        this.noDataBinding = (NoDataLayoutBinding) bindings[6];
        setContainedBinding(noDataBinding);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag((Object) null);
        this.commentRecyclerView.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        setRootTag(root);
        this.backClickListener = new OnClickListener(this, 1);
        // Sets bit 8 and requests a rebind so the first executeBindings performs a full pass.
        invalidateAll();
    }

}
