/*
 * Concrete binding for a theme detail video item that shows the viewModel's dynamicEntity video
 * image and content text. It also passes the viewModel to an included head binding and bottom
 * binding and sets the bottom container's click command. dirtyFlags tracks what changed: 0x1 means
 * the observed dynamicEntity field, 0x2 the viewModel variable, and 0x4 a full invalidation.
 * setViewModel and field callbacks set these bits and request a rebind. executeBindings then takes
 * and clears the bits under the lock, updates only the views those bits cover, and runs both
 * included bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class ItemThemeDetailVideoBindingImpl extends DynamicItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // There are five bound slots, and the root at slot 0 includes the head and bottom layouts,
        // whose bindings land in slots 3 and 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"layout_dynamic_item_head", "layout_theme_detail_item_buttom"},
                new int[]{3, 4},
                new int[]{R.layout.layout_dynamic_item_head, R.layout.layout_theme_detail_item_buttom});
        sparseViewIds = null;
    }

    @NonNull
    private final LinearLayout bottomContainer;
    @NonNull
    private final ThemeDetailItemBottomBinding bottomBinding;

    @NonNull
    private final DynamicItemHeadBinding headBinding;
    /**
     * The flags start with every bit set, but the constructor's invalidateAll resets them to 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemThemeDetailVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the root LinearLayout, 1 with the content TextView, 2 with
        // the video ImageView, and 3 and 4 with the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseViewIds));
    }

    private ItemThemeDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root
            , @NonNull Object[] bindings) {
        // The local field count of 1 gives one observable slot, and slot 0 is the dynamicEntity
        // field registered in executeBindings.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.videoImage.setTag(null);
        this.headBinding = (DynamicItemHeadBinding) bindings[3];
        setContainedBinding(this.headBinding);
        this.bottomContainer = (LinearLayout) bindings[0];
        this.bottomContainer.setTag(null);
        this.bottomBinding = (ThemeDetailItemBottomBinding) bindings[4];
        setContainedBinding(this.bottomBinding);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelDynamicEntity(androidx.databinding.ObservableField<DynamicEntity> viewModelDynamicEntity, int fieldId) {
        // fieldId 0 marks a change to the whole ObservableField value, and notifications about
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DynamicItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelOpenDetailCommand = null;
        @Nullable final String dynamicEntityVideoImg;
        androidx.databinding.ObservableField<DynamicEntity> viewModelDynamicEntity = null;
        DynamicEntity dynamicEntity = null;
        String dynamicEntityContent = null;

        // 7 covers all three bits, so the entity values are read again when the field, the
        // viewModel or everything changed.
        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                viewModelDynamicEntity = viewModel.dynamicEntity;
            }
            // The listener is moved to the current field, so a swapped viewModel stops feeding
            // changes from its old field, and a null field only unregisters.
            updateRegistration(0, viewModelDynamicEntity);


            if (viewModelDynamicEntity != null) {
                dynamicEntity = viewModelDynamicEntity.get();
            }

            if (dynamicEntity != null) {
                dynamicEntityContent = dynamicEntity.getContent();
                dynamicEntityVideoImg = dynamicEntity.getVideoImg();
            } else {
                dynamicEntityVideoImg = null;
            }

            // 6 covers 0x2 and 0x4, so a change to the field alone (0x1) does not read the
            // command.
            if (((dirtyFlags & 6L) != 0) && viewModel != null) {
                viewModelOpenDetailCommand = viewModel.openDetailCommand;
            }
        } else {
            dynamicEntityVideoImg = null;
        }

        if ((dirtyFlags & 7L) != 0) {
            ImageViewUtils.setRoundCircleImageUri(this.videoImage, dynamicEntityVideoImg, 0, 6.0f, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dynamicEntityContent);
        }
        // For example, setViewModel sets 0x2 and 0x2 & 6 is not 0, so the head, the click command
        // and the bottom are updated, while a field change alone gives 0x1 & 6 = 0 and skips them.
        if ((dirtyFlags & 6L) != 0) {
            this.headBinding.setViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bottomContainer, viewModelOpenDetailCommand, false);
            this.bottomBinding.setViewModel(viewModel);
        }
        // The included bindings run on every pass, so their own pending changes apply even when
        // this binding had no dirty bits.
        ViewDataBinding.executeBindingsOn(this.headBinding);
        ViewDataBinding.executeBindingsOn(this.bottomBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in either included binding count as pending for this one.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR because 0x4 alone already meets both masks
            // checked in executeBindings.
            dirtyFlags = 0x4L;
        }
        headBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelDynamicEntity((androidx.databinding.ObservableField<DynamicEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and false tells the caller any other id does
        // not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((DynamicItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DynamicItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
