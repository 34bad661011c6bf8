/*
 * Binds a home-feed item to a DynamicViewModel: a title with the entity's dynamic content, a
 * recycler view of cover images, and two included layouts, a head and a bottom. Setters and
 * observable-change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock, re-reads the view model, re-registers the
 * observed entity field and image list, and writes only to views whose masks match. The two
 * includes receive the same view model and lifecycle owner, and their own pending bindings run at
 * the end of every pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.CoverImagesInfo;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class HomeDynamicBinding extends ItemHomeDynamicMultiGraphBinding {

    /**
     * Slot 0, the root, holds two includes whose bindings land at indices 3 and 4 of the mapped
     * array; 5 is the total number of bound entries.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDE_INFO;
    private static final SparseIntArray SPARSE_VIEW_IDS;
    private final LinearLayout rootLayout;
    private final BottomItemBinding bottomBinding;
    // bits: 1 entity, 2 item list, 4 view model, 8 full rebind
    private long dirtyFlags;
    private final DynamicItemHeadBinding2 headBinding;

    static {
        ViewDataBinding.IncludedLayouts iVar = new ViewDataBinding.IncludedLayouts(5);
        INCLUDE_INFO = iVar;
        iVar.setIncludes(0, new String[]{"layout_home_dynamic_item_head", "layout_home_dynamic_item_buttom"}, new int[]{3, 4}, new int[]{R.layout.layout_home_dynamic_item_head, R.layout.layout_home_dynamic_item_buttom});
        SPARSE_VIEW_IDS = null;
    }

    public HomeDynamicBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 5 entries that the private constructor casts by position: 0 root
        // layout, 1 title text, 2 recycler view, 3 head binding, 4 bottom binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDE_INFO, SPARSE_VIEW_IDS));
    }

    private HomeDynamicBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2], (TextView) bindings[1]
        );
        // All bits stay set until invalidateAll at the end of this constructor narrows the value
        // to the full-rebind bit 8.
        this.dirtyFlags = -1L;
        this.headBinding = (DynamicItemHeadBinding2) bindings[3];
        setContainedBinding(this.headBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags on the bound views are cleared once mapping is done, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        this.bottomBinding = (BottomItemBinding) bindings[4];
        setContainedBinding(this.bottomBinding);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment works because bit 8 alone matches every mask tested in
            // executeBindings: 15, 13, 14 and 12 all contain 8.
            this.dirtyFlags = 8L;
        }
        // The includes are invalidated as well, so their own views refresh when their pending
        // bindings run at the end of executeBindings.
        this.headBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either include also counts, so nested changes are reported even when
        // this binding's own flags are clear.
        return headBinding.hasPendingBindings() || bottomBinding.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Variable id 18 is the only one accepted; returning false tells the caller that this
        // layout has no such variable.
        if (18 != variableId) {
            return false;
        }
        setViewModel((DynamicViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(DynamicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in masks 15, 13, 14 and 12, so a new view model refreshes the title, the
            // list, the click command and both includes.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateRegistration in executeBindings, with 0 for the entity field
        // and 1 for the image list; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
            case 1:
                return onChangeViewModelObservableItem((androidx.databinding.ObservableList<CoverImagesInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks bit 1; any other field id is reported as no change, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableItem(androidx.databinding.ObservableList<CoverImagesInfo> ViewModelObservableItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String entityDynamicContent = null;
        ObservableField<NewsDetailEntity> ViewModelEntity;
        NewsDetailEntity entityGet = null;
        BindingCommand ViewModelOnCommentCommand = null;
        ItemBinding ViewModelItemBinding = null;
        androidx.databinding.ObservableList<CoverImagesInfo> ViewModelObservableItem = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ViewModelAdapter = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DynamicViewModel viewModel = this.viewModel;
        // Mask 15 covers all four bits; the inner masks 13 (entity, view model, full) and 14
        // (list, view model, full) decide which parts of the view model are read again.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    ViewModelEntity = viewModel.entity;
                } else {
                    ViewModelEntity = null;
                }
                // Registering on every pass moves the listener from an old entity field to the
                // current one, or removes it when the view model or the field is null.
                updateRegistration(0, ViewModelEntity);
                if (ViewModelEntity != null) {
                    entityGet = ViewModelEntity.get();
                }
                // A null view model, field or entity leaves the content null, so the title is
                // cleared instead of keeping stale text.
                if (entityGet != null) {
                    entityDynamicContent = entityGet.getDynamicContent();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    ViewModelObservableItem = viewModel.observableItem;
                    ViewModelItemBinding = viewModel.itemBinding;
                    ViewModelAdapter = viewModel.adapter;
                }
                // With a null view model the registration is removed, and the adapter call below
                // receives null item binding, list and adapter.
                updateRegistration(1, ViewModelObservableItem);
            }
            // The comment command depends only on the view model, so bit 1 or 2 alone never reads
            // it again.
            if ((dirtyFlags & 12L) != 0 && viewModel != null) {
                ViewModelOnCommentCommand = viewModel.onCommentCommand;
            }
        }
        // Example: after setViewModel the flags are 4, so 4 & 12, 4 & 14 and 4 & 13 are all
        // non-zero and every view refreshes; after an entity change alone the flags are 1, so only
        // the 13 branch updates the title.
        if ((dirtyFlags & 12L) != 0) {
            this.headBinding.setViewModel(viewModel);
            // A tap anywhere on the root layout runs the view model's comment command, which is
            // null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, ViewModelOnCommentCommand, false);
            this.bottomBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 14) != 0) {
            // The three trailing nulls leave the adapter's remaining optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableItem, ViewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, entityDynamicContent);
        }
        // The includes' pending bindings run after their view model was set above, so they update
        // in the same pass as this item.
        ViewDataBinding.executeBindingsOn(this.headBinding);
        ViewDataBinding.executeBindingsOn(this.bottomBinding);
    }

    /**
     * The owner is forwarded to both includes so they observe with the same lifecycle as this
     * item.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

}
