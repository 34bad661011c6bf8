/*
 * Binds a CommManageViewModel to a screen made of a refreshable RecyclerView, an edit bar with a
 * select-all checkbox, a back image, a bottom text and an included no-data layout. Observables on
 * the view model are registered in local slots 0 to 4. When one changes, onFieldChange sets a
 * matching bit in dirtyFlags, and the data binding framework later calls executeBindings, which
 * re-reads only the values whose bits are set and pushes them to views. setViewModel and
 * invalidateAll set broader bits that force everything tied to the view model to be re-read. The
 * included no-data binding is invalidated, executed and given the lifecycle owner together with
 * this one.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.mine.CommManageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.BR;
import com.ralronor.R;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CommManageBinding extends FragmentCommManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine views are mapped. The view at index 2, the content frame, includes no_data_layout,
        // and its binding lands at index 8 of the mapped array. No views are looked up by id
        // alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"no_data_layout"}, new int[]{8}, new int[]{R.layout.no_data_layout});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final FrameLayout contentFrame;
    private final NoDataLayoutBinding noDataBinding;
    private final TextView bottomText;
    /**
     * Bit set of pending work: 0x1 itemsList, 0x2 obShowColumns, 0x4 obShowLookUGCVideos, 0x8
     * isEditMode, 0x10 noDateEntity, 0x20 view model replaced, 0x40 full invalidation. Every read
     * and write of this field is synchronized on this.
     */
    private long dirtyFlags;

    public CommManageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and returns the nine views and bindings in an
        // array, which the private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CommManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (CheckBox) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
        );
        // -1 marks everything dirty while the fields are still being set up. invalidateAll at the
        // end narrows it to the full-invalidation bit 0x40.
        this.dirtyFlags = -1L;
        // The layout tags that mapBindings used to locate these views are cleared now that the
        // references are held in fields.
        this.selectAllCheckBox.setTag(null);
        this.imageView.setTag(null);
        this.editLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.noDataBinding = (NoDataLayoutBinding) bindings[8];
        // Registers the included no-data binding as a child of this one.
        setContainedBinding(this.noDataBinding);
        this.bottomText = (TextView) bindings[7];
        this.bottomText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the id data binding uses for a change of the
     * whole observable. It sets its own dirty bit and returns true so a rebind is scheduled. Any
     * other property id returns false and leaves the views as they are.
     */
    private boolean onChangeViewModelItemsList(androidx.databinding.ObservableList<Object> viewModelItemsList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelObShowColumns(ObservableInt viewModelObShowColumns, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelObShowLookUGCVideos(ObservableField<Boolean> viewModelObShowLookUGCVideos, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEditMode(ObservableBoolean viewModelIsEditMode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> viewModelNoDateEntity, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 itemsList, 1
     * obShowColumns, 2 obShowLookUGCVideos, 3 isEditMode, 4 noDateEntity. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemsList((androidx.databinding.ObservableList<Object>) object, fieldId);
            case 1:
                return onChangeViewModelObShowColumns((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelObShowLookUGCVideos((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsEditMode((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock. A change that arrives during
        // this pass sets fresh bits for another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All locals start at defaults. When mViewModel is null, the views therefore receive null
        // commands, a null list and entity, zero columns and GONE visibility.
        int recyclerViewLineManagerViewModelObShowColumnsInt = 0;
        boolean viewModelIsEditModeGet = false;
        boolean viewModelObShowLookUGCVideosBoolean = false;

        int viewModelIsEditModeBoolean = 0;
        BindingCommand viewModelSmartRefreshEventOnRefreshCommand = null;

        BindingCommand viewModelAllCheckOnClickCommand = null;

        ObservableField<NoDateEntity> viewModelNoDateEntity = null;
        NoDateEntity viewModelNoDateEntityGet = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.LineManagerFactory recyclerViewLineManagerViewModelObShowColumnsInt1 = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory recyclerViewLayoutManagersStaggeredGrid = null;
        androidx.databinding.ObservableList<Object> viewModelItemsList = null;
        ObservableInt viewModelObShowColumns = null;
        BindingCommand viewModelSmartRefreshEventOnLoadMoreCommand = null;
        CommManageViewModel viewModel = mViewModel;
        OnItemBindClass viewModelItemsListItemBindingClass = null;
        ObservableField<Boolean> viewModelObShowLookUGCVideos = null;
        Boolean viewModelObShowLookUGCVideosGet = null;
        int viewModelIsEditModeBooleanViewModelNoDataVisible = 0;
        ObservableBoolean viewModelIsEditMode = null;
        BindingCommand viewModelBackOnClickCommand = null;
        BindingCommand viewModelBottomOnClickCommand = null;

        // 0x7f covers every bit that a view model read depends on. Each inner block tests its own
        // observable bit together with 0x20 and 0x40; for example, 0x61 is itemsList, view model
        // replaced and full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    viewModelItemsList = viewModel.itemsList;
                    viewModelItemsListItemBindingClass = viewModel.itemBinding;
                }
                // updateRegistration moves slot 0's listener onto the current list and drops the
                // one on the previous list. Passing null only unregisters, so a replaced view
                // model's list stops driving rebinds.
                updateRegistration(0, viewModelItemsList);


            }
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    viewModelSmartRefreshEventOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelAllCheckOnClickCommand = viewModel.allCheckOnClickCommand;
                    viewModelBottomOnClickCommand = viewModel.bottomOnClickCommand;
                    viewModelSmartRefreshEventOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    viewModelObShowColumns = viewModel.obShowColumns;
                }
                updateRegistration(1, viewModelObShowColumns);


                if (viewModelObShowColumns != null) {
                    recyclerViewLineManagerViewModelObShowColumnsInt = viewModelObShowColumns.get();
                }

                // The column count drives both a vertical staggered-grid layout manager and a grid
                // line manager for the same count; for example, 2 yields two columns for both.
                recyclerViewLayoutManagersStaggeredGrid = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(recyclerViewLineManagerViewModelObShowColumnsInt, RecyclerView.VERTICAL);
                recyclerViewLineManagerViewModelObShowColumnsInt1 = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.grid(recyclerViewLineManagerViewModelObShowColumnsInt);

            }

            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    viewModelObShowLookUGCVideos = viewModel.obShowLookUGCVideos;
                }
                updateRegistration(2, viewModelObShowLookUGCVideos);


                if (viewModelObShowLookUGCVideos != null) {
                    viewModelObShowLookUGCVideosGet = viewModelObShowLookUGCVideos.get();
                }


                viewModelObShowLookUGCVideosBoolean = ViewDataBinding.safeUnbox(viewModelObShowLookUGCVideosGet);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelObShowLookUGCVideosBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // Despite its name, this value comes from obShowLookUGCVideos. True gives VISIBLE,
                // while false or null (unboxed to false by safeUnbox) gives GONE. It is applied to
                // imageView below.
                viewModelIsEditModeBoolean = viewModelObShowLookUGCVideosBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    viewModelIsEditMode = viewModel.isEditMode;
                }
                updateRegistration(3, viewModelIsEditMode);


                if (viewModelIsEditMode != null) {
                    viewModelIsEditModeGet = viewModelIsEditMode.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsEditModeGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // isEditMode true shows editLayout; false hides it with GONE.
                viewModelIsEditModeBooleanViewModelNoDataVisible = viewModelIsEditModeGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    viewModelNoDateEntity = viewModel.noDateEntity;
                }
                // Slot 4 tracks the noDateEntity field itself, and its current value is forwarded
                // to the included no-data binding.
                updateRegistration(4, viewModelNoDateEntity);


                if (viewModelNoDateEntity != null) {
                    viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                }
            }
        }
        // Commands and the refresh and load-more listeners are read as plain view-model members,
        // not observables. They are therefore rebound only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectAllCheckBox, viewModelAllCheckOnClickCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bottomText, viewModelBottomOnClickCommand, false);
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelSmartRefreshEventOnRefreshCommand, viewModelSmartRefreshEventOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.imageView.setVisibility(viewModelIsEditModeBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.editLayout.setVisibility(viewModelIsEditModeBooleanViewModelNoDataVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            noDataBinding.setNoDataEntity(viewModelNoDateEntityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, recyclerViewLayoutManagersStaggeredGrid);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, recyclerViewLineManagerViewModelObShowColumnsInt1);
        }
        // The adapter is rebuilt from the view model's item binding and itemsList whenever the
        // list observable fires or the view model is replaced. The remaining adapter options are
        // passed as null.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemsListItemBindingClass), viewModelItemsList,
                    null, null, null, null);
        }
        // Runs the included binding's pending work in the same pass, after its entity has been set
        // above.
        ViewDataBinding.executeBindingsOn(noDataBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 rather than OR-ing it, because 0x40 alone already satisfies every mask
            // in executeBindings.
            this.dirtyFlags = 0x40L;
        }
        this.noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included no-data binding also counts, so this binding reports itself
        // dirty until both are bound.
        if (this.noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommManageViewModel) variable);
        } else {
            // Only BR.viewModel belongs to this layout. Returning false for any other id tells the
            // caller the variable was not applied.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CommManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 makes executeBindings re-read every field and command from the new view
            // model and re-register its observables.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included no-data binding uses the same lifecycle owner as this one.
        this.noDataBinding.setLifecycleOwner(lifecycleOwner);
    }
}
