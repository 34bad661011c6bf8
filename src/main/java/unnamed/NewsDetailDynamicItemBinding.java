/*
 * Binds one dynamic news item: a root LinearLayout holding the dynamic text view plus two included
 * layouts, a head and a bottom item, whose own bindings get the same view model. A bit mask in
 * dirtyFlags records what changed. setViewModel, invalidateAll and changes to the observed entity
 * set bits and request a rebind. executeBindings later snapshots and clears the mask and updates
 * only the views those bits affect: 0x1 is the entity field, 0x2 the view model and 0x4 a full
 * invalidate. The included bindings are invalidated, given the lifecycle owner and executed along
 * with this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.ralronor.BR;

public class NewsDetailDynamicItemBinding extends ItemHomeDynamicTextBinding  
 {

    /**
     * Both included layouts are children of the view at bindings index 0 and land at indices 2
     * (head) and 3 (bottom) of the four-slot array that mapBindings builds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_dynamic_item_head", "layout_home_dynamic_item_buttom"},
            new int[] {2, 3},
            new int[] {com.ralronor.R.layout.layout_home_dynamic_item_head,
                com.ralronor.R.layout.layout_home_dynamic_item_buttom});
        // No views are looked up by id; every bound view comes from the layout tags and the
        // includes.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so nothing is skipped before the constructor's invalidateAll
     * replaces the mask with 0x4.
     */
    private long dirtyFlags = -1L ;


    public NewsDetailDynamicItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills four slots: 0 is the root layout, 1 the
        // dynamic text, 2 the head binding and 3 the bottom binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsDetailDynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding registers; slot 0 holds
        // viewModel.entity, registered in executeBindings.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
        this.layoutHeadBinding = (DynamicItemHeadBinding2) bindings[2];
        // Registering the include as contained lets this parent's rebinding reach it.
        setContainedBinding(this.layoutHeadBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutBottomBinding = (BottomItemBinding) bindings[3];
        setContainedBinding(this.layoutBottomBinding);
        this.dynamicText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final DynamicItemHeadBinding2 layoutHeadBinding;
    private final BottomItemBinding layoutBottomBinding;
    private final LinearLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock because setters on other threads change them; the
        // includes are checked afterwards, outside it.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutHeadBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 falls inside both the 0x6 and
                // 0x7 masks, so every branch of executeBindings runs on the next pass.
                dirtyFlags = 4L;
        }
        layoutHeadBinding.invalidateAll();
        layoutBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the entity field registered through
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 marks the entity dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeadBinding.setLifecycleOwner(lifecycleOwner);
        layoutBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.viewModel, so the caller can tell that this
        // layout does not take the variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewsDetailViewModel4) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(NewsDetailViewModel4 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebind the click command, both includes and the entity
            // text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        // The rebind is only requested here, so several setter calls before the next pass lead to
        // one executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for a later pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetDynamicContent = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelEntity = null;
        NewsDetailViewModel4 viewModel = this.viewModel;
        BindingCommand viewModelItemClickCommand = null;

        // Example: after setViewModel the mask is 0x2, and 0x2 & 0x6 is non-zero, so the click
        // command is read; if only the entity changed (0x1), 0x1 & 0x6 is 0 and this read is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
            }

        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves the change listener to the current entity field, or drops it when the view
                // model is null, so later set() calls on that field reach onFieldChange.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null view model, entity field or entity value leaves the content null, and
                // setText below then shows no text.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getDynamicContent()
                    viewModelEntityGetDynamicContent = viewModelEntityGet.getDynamicContent();
                }
        }
        // The includes and the root's click handler depend only on the view model, so a change to
        // the entity alone (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {

                this.layoutHeadBinding.setViewModel(viewModel);

                // Wires clicks on the root layout to the view model's command; with no view model
                // the command passed is null.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClickCommand, false);
                this.layoutBottomBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dynamicText, viewModelEntityGetDynamicContent);
        }
        // Runs the includes' pending bindings after their view models were set above, so they
        // update in the same pass.
        ViewDataBinding.executeBindingsOn(layoutHeadBinding);
        ViewDataBinding.executeBindingsOn(layoutBottomBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
