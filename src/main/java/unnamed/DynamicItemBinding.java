/*
 * Binds a dynamic-item layout to a DynamicItemViewModel, keeping creation time, user name, avatar
 * and root click command in step with the view model's observable dynamicEntity. Setters and
 * observer callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes just the views whose inputs changed.
 * Bit 1 marks a change reported for the included layout, 2 the entity field, 4 a new view model
 * and 8 a full invalidation. The included layout is kept in step through lifecycle, invalidation,
 * pending checks and binding execution.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class DynamicItemBinding extends ItemMapDynamicTextBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        // Seven binding slots: the root at 0, layout_dynamic_item_buttom included into it at slot
        // 4, and the id-only views tv_follow and tv_title at slots 5 and 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[]{"layout_dynamic_item_buttom"},
                new int[]{4},
                new int[]{R.layout.layout_dynamic_item_buttom});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_follow, 5);
        viewsWithIds.put(R.id.tv_title, 6);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 8.
     */
    private long dirtyFlags = -1L;

    public DynamicItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                7,
                includedLayouts,
                viewsWithIds));
    }

    private DynamicItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the local field count, matching ids 0 and 1 handled in onFieldChange; the slots
        // follow the superclass's argument order.
        super(bindingComponent, root,
                2
                , (TextView) bindings[3]
                , (MapChartView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );

        // Tags are cleared on the views that mapBindings located by tag, now that they are found.
        this.titleText.setTag(null);
        this.setContainedBinding(this.includedLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.countText.setTag(null);

        this.setRootTag(root);

        // Sets the invalidation bit so the first executeBindings pass fills every view, and
        // invalidates the included layout too.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;

        // Only id 18 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not taken.
        if (18 == variableId) {
            this.setViewModel((DynamicItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private boolean onChangeIncluded(final MapChartView lcIncluded, final int field) {
        // Only field id 0, a change of the whole object, dirties the binding; any other id is
        // ignored and reported unhandled.
        if (field != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 1;

            return true;
        }
    }

    private boolean onChangeViewModelEntity(final ObservableField<DynamicEntity> localFieldentity, final int field) {
        if (field != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 2;

            return true;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case  0 :
                return onChangeIncluded((MapChartView) object, fieldId);
            case  1 :
                return onChangeViewModelEntity((ObservableField<DynamicEntity>) object, fieldId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 8 alone passes both the 0xe and 0xc checks in
            // executeBindings, so every view is bound again.
            dirtyFlags = 8;
        }

        includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included layout counts as pending here, since its bindings run at
        // the end of executeBindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(final DynamicItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 reaches both binding blocks, because a new view model can bring a different
            // entity as well as a different click command.
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving while bindings run sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final DynamicItemViewModel viewModel = this.viewModel;
        int viewModelDynamicEntityDefaultHeadImg = 0;
        String viewModelDynamicEntityUserHeadImg = null;
        String viewModelDynamicEntityUserName = null;
        String viewModelDynamicEntityCreateTime = null;
        com.calrivio.eveningnews.entity.DynamicEntity viewModelDynamicEntityValue = null;
        ObservableField<DynamicEntity> viewModelDynamicEntity = null;
        BindingCommand viewModelOpenDetailCommand = null;

        // 0xe is bits 2, 4 and 8: an entity change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dynamicEntity
                    viewModelDynamicEntity = viewModel.dynamicEntity;
                }
                // Points local field 1 at the current entity field so its changes call
                // onChangeViewModelEntity; with a null view model the field is null and any
                // earlier registration is dropped.
                this.updateRegistration(1, viewModelDynamicEntity);


                if (viewModelDynamicEntity != null) {
                    // read viewModel.dynamicEntity.get()
                    viewModelDynamicEntityValue = viewModelDynamicEntity.get();
                }


                if (viewModelDynamicEntityValue != null) {
                    // read viewModel.dynamicEntity.get().userName
                    viewModelDynamicEntityUserName = viewModelDynamicEntityValue.getUserName();
                    // read viewModel.dynamicEntity.get().userHeadImg
                    viewModelDynamicEntityUserHeadImg = viewModelDynamicEntityValue.getUserHeadImg();
                    // read viewModel.dynamicEntity.get().defaultHeadImg
                    viewModelDynamicEntityDefaultHeadImg = viewModelDynamicEntityValue.getDefaultHeadImg();
                    // read viewModel.dynamicEntity.get().createTime
                    viewModelDynamicEntityCreateTime = viewModelDynamicEntityValue.getCreateTime();
                }
        }
        // 0xc is bits 4 and 8: the click command is read again only when the view model itself
        // changes, not when its entity does.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.openDetailCommand
                    viewModelOpenDetailCommand = viewModel.openDetailCommand;
                }
        }

        // With no view model or entity, both texts are set to null and the avatar gets a null URL
        // with default image 0.
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelDynamicEntityCreateTime);
            ImageViewUtils.setCircleImageWithError(this.coverImage, viewModelDynamicEntityUserHeadImg, viewModelDynamicEntityDefaultHeadImg);
            TextBindingAdapter.setText(this.countText, viewModelDynamicEntityUserName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelOpenDetailCommand, false);
        }

        // The included layout's pending bindings run last on every pass, whatever the dirty bits
        // here.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
