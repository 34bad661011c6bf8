/*
 * Binds a home dynamic item: a LinearLayout root holding included head and bottom layouts, a cover
 * image and a content text, all driven by a NewsDetailViewModel4. Pending work is tracked in
 * dirtyFlags bits: 1 for the observed detailEntity field, 4 for the view model and 8 for
 * everything. Setters and the field-change callback set bits and request a rebind. executeBindings
 * then clears the bits and refreshes only the views tied to the bits that were set. The head and
 * bottom bindings get the same view model and lifecycle owner, and they are invalidated and
 * executed together with this binding.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class LayoutHomeDynamicItemBinding extends LayoutHomeDynamicItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Five bound views: index 0 is the root, 1 the content text and 2 the cover image. Indices
        // 3 and 4 are the included head and bottom layouts, placed inside the view at index 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[] {"layout_home_dynamic_item_head", "layout_home_dynamic_item_buttom"},
                new int[] {3, 4},
                new int[] {R.layout.layout_home_dynamic_item_head, R.layout.layout_home_dynamic_item_buttom});
        // No view is looked up by id; every one is found through binding tags.
        VIEWS_WITH_IDS = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BottomItemBinding bottomBinding;
    @NonNull
    private final DynamicItemHeadBinding2 headBinding;
    /**
     * Starts with every bit set (-1); the constructor's invalidateAll replaces this with 8.
     */
    private long dirtyFlags = -1L;

    public LayoutHomeDynamicItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private LayoutHomeDynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1, because only detailEntity is observed, as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Tags that were used to locate views are cleared once the views are captured.
        this.coverImage.setTag(null);
        this.headBinding = (DynamicItemHeadBinding2) bindings[3];
        setContainedBinding(this.headBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomBinding = (BottomItemBinding) bindings[4];
        setContainedBinding(this.bottomBinding);
        this.contentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their observation follows the same
        // lifecycle.
        headBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the "all" bit. Both 8 & 0xd and 8 & 0xc are nonzero, so both update blocks
                // in executeBindings run.
                dirtyFlags = 8;
        }
        headBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding still has bits set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false. A variable of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((AdListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NewsDetailViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsDetailViewModel4 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Both 4 & 0xd and 4 & 0xc are nonzero, so a new view model refreshes the entity
            // views, the click command and the included layouts.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable AdListener Listener) {
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.listener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model's detailEntity, registered by
                // updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 means the observable's value itself changed. It sets bit 1, and since 1 & 0xd
        // is nonzero but 1 & 0xc is zero, only the cover image and content text refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding then sets new bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.calrivio.eveningnews.entity.CoverImagesInfo> androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImages = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEntityDynamicContent = null;
        NewsDetailViewModel4 androidxDatabindingViewDataBindingSafeUnboxViewModel = this.viewModel;
        androidx.databinding.ObservableField<NewsDetailEntity> ViewModelEntity = null;
        BindingCommand androidxDatabindingViewDataBindingSafeUnboxViewModelClickCommand = null;
        com.calrivio.eveningnews.entity.CoverImagesInfo androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImages0 = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntityGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImagesUrl = null;

        // 0xd covers bits 1, 4 and 8: an entity change, a view model change or everything.
        if ((dirtyFlags & 0xdL) != 0) {



            if (androidxDatabindingViewDataBindingSafeUnboxViewModel != null) {
                ViewModelEntity = androidxDatabindingViewDataBindingSafeUnboxViewModel.detailEntity;
            }
            // Moves the listener to the current detailEntity field, or drops it when there is
            // none. After a view model swap, the old field no longer marks this binding dirty.
            updateRegistration(0, ViewModelEntity);


            if (ViewModelEntity != null) {
                viewModelEntityGet = ViewModelEntity.get();
            }


            if (viewModelEntityGet != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImages = viewModelEntityGet.getCoverImages();
                androidxDatabindingViewDataBindingSafeUnboxViewModelEntityDynamicContent = viewModelEntityGet.getDynamicContent();
            }

            // Only the first cover image is used. A null or empty list leaves the url null, and
            // that null is passed to the image helper below.
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImages != null && !androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImages.isEmpty()) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImages0 = androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImages.get(0);
            }

            if (androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImages0 != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImagesUrl = androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImages0.getUrl();
            }


        }
        // 0xc covers bits 4 and 8. The click command and the included bindings depend only on
        // which view model is set, so entity changes skip this block.
        if ((dirtyFlags & 0xcL) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxViewModel != null) {
                // read viewModel.clickCommand
                androidxDatabindingViewDataBindingSafeUnboxViewModelClickCommand = androidxDatabindingViewDataBindingSafeUnboxViewModel.clickCommand;
            }


        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewUtils.setRoundCircleImageUri(this.coverImage, androidxDatabindingViewDataBindingSafeUnboxViewModelEntityCoverImagesUrl, 0, 6, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, androidxDatabindingViewDataBindingSafeUnboxViewModelEntityDynamicContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.headBinding.setViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModel);

            // The root's click runs the view model's clickCommand. With no view model, a null
            // command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelClickCommand, false);
                this.bottomBinding.setViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModel);
        }
        // Runs the included bindings' pending work in the same pass, so a view model handed to
        // them above takes effect at once.
        executeBindingsOn(this.headBinding);
        executeBindingsOn(this.bottomBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
    flag mapping end*/
}
