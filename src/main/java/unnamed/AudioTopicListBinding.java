/*
 * Binds an audio topic list screen to its view model: a vertical RecyclerView fed from the view
 * model's news list, a refresh layout wired to refresh and load-more commands, and an included
 * empty-state layout driven by an observable entity. setViewModel, invalidateAll and the
 * observable callbacks record changes as bits in dirtyFlags: 0x1 for the list, 0x2 for the
 * empty-state field, 0x4 for the view model and 0x8 for a full invalidation. Each requestRebind
 * leads to executeBindings, which reads those bits and pushes only the affected values to the
 * views. The included layout gets the same invalidation and lifecycle owner, and its bindings run
 * at the end of each pass.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.audio.AudioTopicListViewModel;
import com.calrivio.eveningnews.widget.RefreshSlideLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class AudioTopicListBinding extends FragmentAudioTopicListBinding {

    /**
     * Says that slot 1 of the mapped views holds the no_data_layout include, whose binding is
     * stored in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RefreshSlideLayout refreshSlideLayout;
    @NonNull
    private final NoDataLayoutBinding noDataLayout;
    /**
     * Guarded by this object's monitor because setters and observable callbacks write it while
     * executeBindings reads and clears it.
     */
    private long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"no_data_layout"},
                new int[] {4}, new int[] {R.layout.no_data_layout});
        sViewsWithIds = null;
    }

    public AudioTopicListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills five slots: 0 root LinearLayout, 1
        // RefreshSlideLayout, 2 SmartRefreshLayout, 3 RecyclerView, 4 the included layout's
        // binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AudioTopicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding listens to, matching registration ids 0
        // (news list) and 1 (empty-state field) in executeBindings.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        // invalidateAll below then replaces this with 8, which is enough because 8 is part of
        // every mask that executeBindings tests.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshSlideLayout = (RefreshSlideLayout) bindings[1];
        this.refreshSlideLayout.setTag(null);
        this.noDataLayout = (NoDataLayoutBinding) bindings[4];
        setContainedBinding(noDataLayout);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 8 & 0xd, 8 & 0xc and 8 & 0xe are all non-zero, so one
                // pass re-reads every view-model value and also installs the layout manager, which
                // only bit 8 triggers.
                dirtyFlags = 8L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it at the
        // end.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((AudioTopicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AudioTopicListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 lies in masks 0xd, 0xc and 0xe, so a new view model reloads list, commands and
            // empty state, but not the layout manager.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the news list, 1 for the
        // empty-state field; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<NewsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<NewsDetailEntity> ViewModelItems, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; any other field id returns
        // false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the view updates
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AudioTopicListViewModel viewModel = this.mViewModel;
        BindingRecyclerViewAdapter viewModelListAdapter = null;
        BindingCommand viewModelLoadMoreCommand = null;
        OnItemBind<NewsDetailEntity> viewModelItemBinding = null;
        NoDateEntity viewModelNoDateEntity = null;
        androidx.databinding.ObservableList<NewsDetailEntity> viewModelItems = null;
        BindingCommand viewModelRefreshCommand = null;
        ObservableField<NoDateEntity> viewModelNoDateEntityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {




                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.listAdapter
                        viewModelListAdapter = viewModel.listAdapter;
                        // read viewModel.newsList
                        viewModelItems = viewModel.newsList;
                    }
                    // With a null view model this registers null, which drops the listener for id
                    // 0; otherwise list changes return as onFieldChange case 0.
                    updateRegistration(0, viewModelItems);
            }
            // Commands depend only on the view model, so only bits 4 and 8 (mask 0xc) reload them.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noDateEntity
                        viewModelNoDateEntityGet = viewModel.noDateEntity;
                    }
                    updateRegistration(1, viewModelNoDateEntityGet);


                    if (viewModelNoDateEntityGet != null) {
                        // read viewModel.noDateEntity.get()
                        viewModelNoDateEntity = viewModelNoDateEntityGet.get();
                    }
            }
        }
        // A change to the field's value alone updates just the include: with dirtyFlags 2, 2 & 0xe
        // is non-zero while 2 & 0xd and 2 & 0xc are 0.
        if ((dirtyFlags & 0xeL) != 0) {

            this.noDataLayout.setNoDataEntity(viewModelNoDateEntity);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, which the constructor triggers once.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // toItemBinding wraps the view model's OnItemBind; list, item binding and adapter are
            // applied together whenever any may have changed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelListAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Runs the include's own pending bindings after its entity was set above, so both update
        // in the same pass.
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }
}
