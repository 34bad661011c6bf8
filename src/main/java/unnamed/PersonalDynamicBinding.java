/*
 * Binds a personal dynamics screen to its view model: a vertical RecyclerView fed from the view
 * model's item list, an image whose clicks run an open-map command, and an included empty-state
 * layout driven by an observable entity. Changes are kept as bits in dirtyFlags: 0x1 item list,
 * 0x2 empty-state field, 0x4 new view model, 0x8 full invalidation. The setters and observable
 * callbacks set bits and request a rebind, and executeBindings then updates only the views whose
 * bits are set. The include receives the same invalidation and lifecycle owner and is executed at
 * the end of every pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalDynamicViewModel;
import com.calrivio.eveningnews.widget.RefreshSlideLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class PersonalDynamicBinding extends FragmentPersonalDynamicBinding {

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
    private long dirtyFlags;

    static {
        // Six slots; slot 2, the RefreshSlideLayout, contains the no_data_layout include whose
        // binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[] {"no_data_layout"},
                new int[] {4}, new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is found by its id into slot 5 instead of through a tag, which is why
        // the constructor clears no tag on it.
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }

    public PersonalDynamicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalDynamicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observables listened to: registration id 0 for the item list, 1 for
        // the empty-state field. Slots 1, 3 and 5 become the image, list and refresh layout.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[5]
        );
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshSlideLayout = (RefreshSlideLayout) bindings[2];
        this.refreshSlideLayout.setTag(null);
        this.noDataLayout = (NoDataLayoutBinding) bindings[4];
        setContainedBinding(noDataLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is contained in 0xd, 0xc and 0xe, so assigning it alone makes the next pass
                // rebind the click, list, empty state and layout manager.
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
        // The include's pending work counts as pending here because executeBindings runs it last.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel leaves the binding untouched and reports false.
        if (BR.viewModel == variableId) {
            setViewModel((PersonalDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalDynamicViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 reloads items, click command and empty state on the next pass; the layout
            // manager stays, as it needs bit 8.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration id; ids other than 0 and 1 request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // A BR._all change of the list sets bit 1, which later falls only under mask 0xd and so
        // rebinds just the RecyclerView adapter.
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
            // Taken and cleared under the lock so a change made during view updates sets new bits
            // for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<MultiItemViewModel> viewModelItems = null;
        BindingCommand viewModelOpenMapCommand = null;
        ItemBinding viewModelItemBinding = null;
        PersonalDynamicViewModel viewModel = this.mViewModel;
        NoDateEntity viewModelNoDateEntity = null;
        ObservableField<NoDateEntity> viewModelNoDateEntityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering a null list, when there is no view model, drops the listener for
                    // id 0.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.openMapCommand
                        viewModelOpenMapCommand = viewModel.openMapCommand;
                    }
            }
            // Bits 2, 4 or 8 re-read the field and its value; a null view model or field leaves
            // the entity null for the include.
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
        if ((dirtyFlags & 0xcL) != 0) {

            // Bound only when the view model is new or on full invalidation, since the command is
            // read once from the view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelOpenMapCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.noDataLayout.setNoDataEntity(viewModelNoDateEntity);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only when bit 8 is set, so replacing the view model keeps the existing
            // layout manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes no custom adapter, only the item binding and list read from the view model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Runs the include's pending bindings after its entity was set above.
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }
}
