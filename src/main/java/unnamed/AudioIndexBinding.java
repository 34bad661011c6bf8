/*
 * Binds the audio index screen to an AudioIndexViewModel. It sets up a RecyclerView adapter with a
 * linear layout manager, refresh and load-more commands, the visibility of the voiceStopView
 * ImageView, and the entity shown by an included no-data layout. Setters and observable callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * and updates only the views whose bits are set. The included NoDataLayoutBinding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.audio.AudioIndexViewModel;
import com.calrivio.eveningnews.widget.RefreshSlideLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class AudioIndexBinding extends FragmentAudioIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are six binding slots: the view in slot 1 holds the no_data_layout include, and
        // that include's binding goes into slot 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, new String[]{"no_data_layout"}, new int[]{5}, new int[]{R.layout.no_data_layout});

        viewIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RefreshSlideLayout refreshLayout;
    @NonNull
    private final NoDataLayoutBinding noDataLayout;

    public AudioIndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views or bindings from the inflated root using the
        // include table, and the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private AudioIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding may register, which matches local field ids
        // 0 to 2 in onFieldChange and executeBindings; slots 2 to 4 go to the superclass views.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (ImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags were only needed to find views during mapBindings, so each bound view's tag is
        // cleared afterwards.
        this.rootLayout.setTag(null);
        this.refreshLayout = (RefreshSlideLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.noDataLayout = (NoDataLayoutBinding) bindings[5];
        // Registering the include as a contained binding ties it to this binding's rebind cycle.
        setContainedBinding(this.noDataLayout);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.voiceStopView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is set up even before a view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full invalidation. It replaces the flags rather than being ORed
                // in, and every mask tested in executeBindings contains it, so the next pass
                // rebinds every view. It also replaces the all-ones starting value of mDirtyFlags
                // during construction.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the included no-data layout still has unbound
            // changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AudioIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AudioIndexViewModel ViewModel) {
        // Bit 0x8 marks a new view model. It is part of the masks 0x1a, 0x18, 0x19 and 0x1c, so
        // every view derived from the model rebinds, but the layout manager does not.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is a separate binding, so it has to receive the same lifecycle owner
        // explicitly.
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration in executeBindings: 0 is
        // xmlyBtnVisibility, 1 is items and 2 is noDateEntity; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelXmlyBtnVisibility((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<NewsDetailEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelXmlyBtnVisibility(ObservableField<Boolean> ViewModelXmlyBtnVisibility, int fieldId) {
        // Only a fieldId of 0 marks the field dirty, here with bit 0x1; the two handlers below do
        // the same with 0x2 and 0x4. Any other fieldId returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<NewsDetailEntity> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> ViewModelNoDateEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioIndexViewModel viewModel = this.viewModel;
        OnItemBind<NewsDetailEntity> viewModelItemBinding = null;
        ObservableField<Boolean> viewModelXmlyBtnVisibility = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        NoDateEntity viewModelNoDateEntityGet = null;
        BindingCommand viewModelOnRefreshCommand = null;
        ObservableField<NoDateEntity> viewModelNoDateEntity = null;
        ObservableList viewModelItems = null;
        boolean viewModelXmlyBtnVisibilityGetBoolean = false;
        BindingCommand viewModelOnLoadMoreCommand = null;
        int viewModelXmlyBtnVisibilityInt0Visible8 = 0;

        // 0x1a is 0x10, 0x8 or 0x2, so a full invalidate, a new view model or an items change
        // re-reads the adapter inputs. For example, an items change alone gives 0x2 & 0x1a = 0x2,
        // so the adapter is rebound while the refresh listeners (mask 0x18) stay untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
            // This runs even when viewModel is null, so listener id 1 always follows the current
            // list, or is cleared when there is none.
            updateRegistration(1, viewModelItems);
        }
        // The commands change only with the view model or on a full invalidate, which is mask
        // 0x18.
        if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                    // read viewModel.onRefreshCommand and viewModel.onLoadMoreCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
        }
        if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.xmlyBtnVisibility
                        viewModelXmlyBtnVisibility = viewModel.xmlyBtnVisibility;
                    }
            // Registration id 0 follows the current field. Below, safeUnbox turns a missing field
            // or a null value into false.
            updateRegistration(0, viewModelXmlyBtnVisibility);

                        // read ViewDataBinding.safeUnbox(viewModel.xmlyBtnVisibility.get())
                        viewModelXmlyBtnVisibilityGetBoolean = ViewDataBinding.safeUnbox(viewModelXmlyBtnVisibility != null ? viewModelXmlyBtnVisibility.get() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelXmlyBtnVisibilityGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                        // read ViewDataBinding.safeUnbox(viewModel.xmlyBtnVisibility.get()) ? 0 : 8
                        viewModelXmlyBtnVisibilityInt0Visible8 = ((viewModelXmlyBtnVisibilityGetBoolean) ? (0) : (8));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDateEntity
                        viewModelNoDateEntity = viewModel.noDateEntity;
                    }
            // Registration id 2 follows noDateEntity in the same way, so later set calls on it
            // reach onFieldChange.
            updateRegistration(2, viewModelNoDateEntity);

                    if (viewModelNoDateEntity != null) {
                        // read viewModel.noDateEntity.get()
                        viewModelNoDateEntityGet = viewModelNoDateEntity.get();
                    }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null entity is still passed to the include when the view model or its field is
            // missing.
            this.noDataLayout.setNoDataEntity(viewModelNoDateEntityGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The layout manager depends on nothing in the view model, so it is set only on a full
            // invalidate (0x10), as after construction.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same adapter inputs read above are applied here; the three trailing arguments
            // are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // super.refreshLayout is the superclass field, which is separate from this class's own
            // refreshLayout field from slot 1. Both commands are null when there is no view model.
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(super.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // 0 and 8 are View.VISIBLE and View.GONE, so a false or missing flag removes the view
            // from the layout instead of leaving blank space.
            this.voiceStopView.setVisibility(viewModelXmlyBtnVisibilityInt0Visible8);
        }
        // Runs the include's pending bindings in the same pass, after its entity has been set
        // above.
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
