/*
 * Drives the screen listing the user's own UGC videos from a MyUGCVideoViewModel. Setting the view
 * model, invalidating, or a change in one of three registered observables (item list, edit-mode
 * flag, no-data entity) sets a bit in mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears the bits and updates only the views that depend on them. Edit mode switches the
 * edit label and shows or hides an action row, the list feeds a two-column staggered RecyclerView,
 * and the back image calls finish on the view model. An included no-data layout has its own
 * binding that is invalidated, given the lifecycle owner and executed along with this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.MyUGCVideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class MyUgcVideoBinding extends MyUgcVideoBindingBase implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    private final ImageView mboundView1;

    private final TextView mboundView2;

    private final NoDataLayoutBinding mboundView8;

    private final LinearLayout mboundView5;

    private final TextView mboundView7;
    private final View.OnClickListener mCallback13;
    /**
     * Bit 1 is the item list, 2 edit mode, 4 the no-data entity, 8 a new view model and 16 a full
     * refresh; executeBindings masks combine them, so 25 = 16|8|1 means "list changed or anything
     * that replaces it".
     */
    private long mDirtyFlags;

    static {
        // Eleven views are mapped; the view at index 3 includes no_data_layout, whose binding
        // lands at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, new String[]{"no_data_layout"}, new int[]{8}, new int[]{R.layout.no_data_layout});
        // These two views have ids but no expressions: layout_top goes to index 9 and title_tv to
        // index 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
    }

    public MyUgcVideoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 11 views by index for the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyUgcVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets the checkbox (6), top layout (9), RecyclerView (4), refresh layout
        // (3) and title (10); 3 is the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 3, (CheckBox) bindings[6], (RelativeLayout) bindings[9], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (TextView) bindings[10]);
        // Starts as all bits and is narrowed to 16 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (NoDataLayoutBinding) bindings[8];
        // Registers the included no-data binding as a child of this one.
        setContainedBinding(this.mboundView8);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks on the back image to _internalCallbackOnClick.
        this.mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModelIsEditMode(ObservableBoolean viewModelIsEditMode, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks bit 2; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemsList(ObservableList<Object> viewModelItemsList, int fieldId) {
        // Slot 0 is the item list registered in executeBindings; a change marks bit 1 so the
        // adapter is rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> viewModelNoDateEntity, int fieldId) {
        // Slot 2 is the no-data entity; a change marks bit 4, which feeds the included layout.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once into a local; with no view model the click does nothing.
        BaseViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.finish();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyUGCVideoViewModel viewModel = this.mViewModel;
        NoDateEntity viewModelNoDateEntityGet = null;
        OnItemBindClass viewModelItems;
        BindingCommand viewModelEditCommand;
        BindingCommand viewModelRefreshCommand;
        BindingCommand viewModelCheckBoxCommand;
        BindingCommand viewModelEditActionCommand;
        BindingCommand viewModelLoadMoreCommand;
        String viewModelEditText;
        int viewModelEditLayoutVisibility;
        ObservableList viewModelItemsList;
        // 31 is the union of bits 1 to 16; when none is set every value stays null or 0 and only
        // the included layout is executed.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    viewModelItemsList = viewModel.itemsList;
                    viewModelItems = viewModel.itemBinding;
                } else {
                    viewModelItemsList = null;
                    viewModelItems = null;
                }
                // Registering under slot 0 swaps the listener to the current list; a null list
                // drops the previous registration.
                updateRegistration(0, viewModelItemsList);
            } else {
                viewModelItemsList = null;
                viewModelItems = null;
            }
            // Commands are read only when the view model was replaced or everything was
            // invalidated, since nothing observable points at them.
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                viewModelEditCommand = viewModel.editCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelCheckBoxCommand = viewModel.checkBoxCommand;
                viewModelEditActionCommand = viewModel.editActionCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            } else {
                viewModelCheckBoxCommand = null;
                viewModelEditCommand = null;
                viewModelRefreshCommand = null;
                viewModelEditActionCommand = null;
                viewModelLoadMoreCommand = null;
            }
            // Example: isEditMode true gives the first label and a VISIBLE row 5; false, or a
            // missing view model or flag, gives the second label and GONE.
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean viewModelIsEditMode;
                if (viewModel != null) {
                    viewModelIsEditMode = viewModel.isEditMode;
                } else {
                    viewModelIsEditMode = null;
                }
                updateRegistration(1, viewModelIsEditMode);
                boolean viewModelIsEditModeGet;
                if (viewModelIsEditMode != null) {
                    viewModelIsEditModeGet = viewModelIsEditMode.get();
                } else {
                    viewModelIsEditModeGet = false;
                }
                if ((dirtyFlags & 26) != 0) {
                    if (viewModelIsEditModeGet) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    }
                }
                if (viewModelIsEditModeGet) {
                    viewModelEditText = "完成";
                } else {
                    viewModelEditText = "编辑";
                }
                viewModelEditLayoutVisibility = viewModelIsEditModeGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelEditText = null;
                viewModelEditLayoutVisibility = 0;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<NoDateEntity> viewModelNoDateEntity;
                if (viewModel != null) {
                    viewModelNoDateEntity = viewModel.noDateEntity;
                } else {
                    viewModelNoDateEntity = null;
                }
                // Slot 2 watches the ObservableField itself, so setting a new NoDateEntity in it
                // raises bit 4.
                updateRegistration(2, viewModelNoDateEntity);
                if (viewModelNoDateEntity != null) {
                    viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                }
            }
        } else {
            viewModelNoDateEntityGet = null;
            viewModelCheckBoxCommand = null;
            viewModelEditText = null;
            viewModelEditCommand = null;
            viewModelRefreshCommand = null;
            viewModelEditActionCommand = null;
            viewModelLoadMoreCommand = null;
            viewModelItemsList = null;
            viewModelItems = null;
            viewModelEditLayoutVisibility = 0;
        }
        // Refresh and load-more commands go to the SmartRefreshLayout together, so both are
        // replaced whenever the view model changes.
        if ((dirtyFlags & 24) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkBox, viewModelCheckBoxCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelEditCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelEditActionCommand, false);
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Bit 16 alone means this runs only after invalidateAll: the back click, a staggered
        // layout manager with two spans and a grid divider are set once, not on each view-model
        // change.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback13);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2, 1));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.grid(2));
        }
        if ((26 & dirtyFlags) != 0) {
            // Label and row visibility share mask 26, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEditText);
            this.mboundView5.setVisibility(viewModelEditLayoutVisibility);
        }
        if ((dirtyFlags & 28) != 0) {
            // The included binding receives the entity here and its own rebind runs at the end of
            // this pass.
            this.mboundView8.setNoDataEntity(viewModelNoDateEntityGet);
        }
        if ((dirtyFlags & 25) != 0) {
            // toItemBinding wraps the OnItemBindClass so each list item picks its layout by class.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItems), viewModelItemsList, null, null, null, null);
        }
        // Runs the included layout's pending bindings on every pass, whether or not this binding's
        // own bits were set.
        ViewDataBinding.executeBindingsOn(this.mboundView8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included no-data binding is dirty.
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 appears in every mask, so a full refresh rebinds all views, including the
            // one-time setup.
            this.mDirtyFlags = 16;
        }
        // Invalidates the included binding too, so it refreshes together with this one.
        this.mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemsList((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelIsEditMode((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelNoDateEntity((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so it follows the same lifecycle.
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 maps to the view model; anything else returns false.
        if (18 != variableId) {
            return false;
        }
        setViewModel((MyUGCVideoViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(MyUGCVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 reaches every view-model mask (25, 24, 26, 28), so all values are re-read from
            // the new model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
