/*
 * Binds a news view model to a home list row made of a root layout, an image and a label text
 * view. Setting the view model, calling invalidateAll, or a change in the model's observable
 * entity each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears that mask and refreshes only the views whose inputs the mask covers. The image gets the
 * first cover image URL, the text view shows the news label and is hidden when the label is null,
 * and the root gets the item click command.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralronor.BR;

public class ItemHomeImageBindingImpl extends ItemHomeImageBinding {

    /**
     * No included layouts and no extra id-to-index map are needed, so both tables passed to
     * mapBindings stay null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Pending-change mask: 0x1 means the entity field fired, 0x2 means a new view model was set,
     * and 0x4 means invalidateAll. It starts at -1, with every bit set, until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root ConstraintLayout, index 1 the
        // image view and index 2 the label text view, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives this binding one observable slot, slot 0, which executeBindings fills with
        // the view model's entity field.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
        );
        // Tags on the bound views are cleared before the root is tagged with this binding;
        // invalidateAll runs last so the first pass binds every view.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped; 0x4 alone is enough
            // because both masks tested in executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted; any other id leaves the binding untouched and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x6 and the 0x7 masks, so a new view model rebinds the
            // click command and every entity-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so that a rebind follows; other field ids
        // are ignored.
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
        // The mask is copied and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEntityNewLabelViewGONEViewVISIBLE = 0;
        java.util.List<com.calrivio.eveningnews.entity.CoverImagesInfo> viewModelEntityCoverImages = null;
        java.lang.String viewModelEntityCoverImages0Url = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelEntity = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntityGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityNewLabel = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel viewModel = mViewModel;
        com.calrivio.eveningnews.entity.CoverImagesInfo viewModelEntityCoverImages0 = null;
        boolean viewModelEntityNewLabelNull = false;

        // Mask 0x6 covers a new view model or a full invalidate. An entity change alone (0x1)
        // skips this step, because the command is read from the view model itself.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelItemClick = viewModel.itemClick;
                }
        }

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Re-registering slot 0 on each pass keeps the observer attached to the current
                // view model's entity field.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGetValue = viewModelEntity.get();
                }


                // Each read is guarded, so a null view model, field value or entity leaves the URL
                // and the label null instead of throwing.
                if (viewModelEntityGetValue != null) {
                    // read viewModel.entity.get().coverImages
                    viewModelEntityCoverImages = viewModelEntityGetValue.getCoverImages();
                    // read viewModel.entity.get().newsLabel
                    viewModelEntityNewLabel = viewModelEntityGetValue.getNewsLabel();
                }
                if (viewModelEntityCoverImages != null) {
                    // read viewModel.entity.get().coverImages[0]
                    viewModelEntityCoverImages0 = getFromList(viewModelEntityCoverImages, 0);
                }


                // read viewModel.entity.get().newsLabel == null
                viewModelEntityNewLabelNull = (viewModelEntityNewLabel) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityNewLabelNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (viewModelEntityCoverImages0 != null) {
                    // read viewModel.entity.get().coverImages[0].url
                    viewModelEntityCoverImages0Url = viewModelEntityCoverImages0.getUrl();
                }
            // read viewModel.entity.get().newsLabel == null ? View.GONE : View.VISIBLE
            viewModelEntityNewLabelViewGONEViewVISIBLE = ((viewModelEntityNewLabelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: an entity update sets only 0x1, and 0x1 & 0x7 is nonzero, so the image, label
        // text and visibility refresh. A null label gives View.GONE, while an empty string is not
        // null, so the label stays VISIBLE but blank.
        if ((dirtyFlags & 0x7L) != 0) {

            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.iv, viewModelEntityCoverImages0Url, 0, 1.0f, 1.7777778f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityNewLabel);
            this.mboundView2.setVisibility(viewModelEntityNewLabelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command is attached to the root layout, so a tap anywhere on the row runs it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
}
