/*
 * Data binding for a dynamic item row: a LinearLayout root with a content TextView and two
 * included layouts, a head binding and a bottom binding. Setting the view model, or a whole change
 * of its entity ObservableField, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, reads the entity content and the open-detail
 * command, and pushes them to the views. The view model is also handed to both included bindings.
 * Invalidation, pending-work checks, binding execution and the lifecycle owner are forwarded to
 * them as well.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class DynamicItemBinding2 extends ItemThemeDetailTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray views;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root LinearLayout, and the two included layouts go into binding slots 2
        // and 3 of the four that mapBindings fills. Slot 1 is the content TextView.
        includes.setIncludes(0
            , new String[] {"layout_dynamic_item_head", "layout_theme_detail_item_buttom"}
            , new int[] {2, 3}
            , new int[] {R.layout.layout_dynamic_item_head,
                R.layout.layout_theme_detail_item_buttom});
        views = null;
    }
    private final DynamicItemHeadBinding head;
    private final ThemeDetailItemBottomBinding bottomBinding;
    private final LinearLayout root;

    public DynamicItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-element array from the view tree, and the private constructor
        // casts its entries into fields by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, views));
    }
    private DynamicItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; field 0 is the view model's entity
        // ObservableField, registered in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.head = (DynamicItemHeadBinding) bindings[2];
        setContainedBinding(this.head);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.bottomBinding = (ThemeDetailItemBottomBinding) bindings[3];
        setContainedBinding(this.bottomBinding);
        this.contentText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x4 is enough, because both the 0x6 and 0x7 masks in
                // executeBindings include it. 0x2 marks a new view model and 0x1 an entity change.
                mDirtyFlags = 0x4L;
        }
        head.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (18 == variableId) {
            setViewModel((DynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DynamicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<DynamicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<DynamicEntity> ViewModelEntity, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityContent = null;
        DynamicItemViewModel viewModel = this.mViewModel;
        BindingCommand viewModelOpenDetailCommand = null;
        ObservableField<DynamicEntity> viewModelEntity = null;
        DynamicEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The command is read only when the view model changed or everything is invalid.
                // An entity-only change (0x1) leaves it null, but it is used only under the same
                // 0x6 mask below.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.openDetailCommand
                        viewModelOpenDetailCommand = viewModel.openDetailCommand;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.dynamicEntity;
                }
                // Re-registers field 0 on the current entity field so its later changes reach
                // onFieldChange; a null view model registers null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().content
                    viewModelEntityContent = viewModelEntityGet.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.head.setViewModel(viewModel);
            // Binds the open-detail command as the root row's click action.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.root, viewModelOpenDetailCommand, false);
            this.bottomBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelEntityContent);
        }
        // Runs pending work in both included bindings even when this binding had no dirty bits of
        // its own.
        executeBindingsOn(head);
        executeBindingsOn(bottomBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }
}
