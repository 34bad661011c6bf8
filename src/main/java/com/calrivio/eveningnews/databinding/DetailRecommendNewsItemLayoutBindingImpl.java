/*
 * Renders a recommended-news row from the entity held in the view model's observable
 * mNewsDetailEntity. The row shows a title, a line of source plus formatted update time, and a
 * cover image that is hidden when its URI is empty, and the model's itemClick is wired to the
 * whole row. The binding registers on that observable field as local field 0, so a change to its
 * value sets dirty bit 0x1 through onFieldChange. setViewModel sets 0x2 and invalidateAll sets
 * 0x4. executeBindings reads the flags once under a lock, recomputes all displayed values when any
 * of the three bits is set, and re-applies the click command only when 0x2 or 0x4 is set.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrivio.eveningnews.ui.news.detail.item.DetailRecommendNewsItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.ralronor.BR;
import androidx.databinding.ViewDataBinding;

public class DetailRecommendNewsItemLayoutBindingImpl extends DetailRecommendNewsItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public DetailRecommendNewsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root LinearLayout at 0, two TextViews at 1 and 2, and the
        // ImageView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailRecommendNewsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; updateRegistration(0, ...) fills it with the model's
        // observable entity field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and the 0x6 masks, so a full pass redraws the text
                // and image and wires the click command again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the BR id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((DetailRecommendNewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DetailRecommendNewsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new model refreshes every view as well as the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNewsDetailEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNewsDetailEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelMNewsDetailEntity, int fieldId) {
        // 0 is BR._all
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
            // Copying and clearing under the lock keeps a change that arrives during this pass
            // from being lost, because it marks the flags again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commUtilsDateFormatViewModelMNewsDetailEntityUpdatedJavaLangStringSource = null;
        java.lang.String viewModelMNewsDetailEntityFirstCoverImage = null;
        int viewModelMNewsDetailEntityFirstCoverImageViewModelGONEViewModelVISIBLE = 0;
        java.lang.String viewModelMNewsDetailEntityUpdated = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelMNewsDetailEntity = null;
        BindingCommand viewModelItemClick = null;
        com.calrivio.eveningnews.ui.news.detail.item.DetailRecommendNewsItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelMNewsDetailEntityTitle2 = null;
        java.lang.String commUtilsDateFormatViewModelMNewsDetailEntityUpdated = null;
        java.lang.String viewModelMNewsDetailEntityTitle = null;
        java.lang.String viewModelMNewsDetailEntitySource = null;
        boolean viewModelMNewsDetailEntityFirstCoverImageIsEmpty = false;

        // Any of 0x1, 0x2 or 0x4 triggers a recompute. Example: an entity update alone gives 0x1 &
        // 0x7 = 1, so title, time line and image are read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.mNewsDetailEntity
                viewModelMNewsDetailEntityTitle2 = viewModel.mNewsDetailEntity;
            }
            // Registering again on every pass keeps slot 0 listening to the current model's field,
            // so after a model swap, changes to the new field set 0x1.
            updateRegistration(0, viewModelMNewsDetailEntityTitle2);


            // Every step checks for null, so a missing model, field or entity leaves title, cover
            // URI, updated and source null instead of throwing.
            if (viewModelMNewsDetailEntityTitle2 != null) {
                // read viewModel.mNewsDetailEntity.get()
                viewModelMNewsDetailEntity = viewModelMNewsDetailEntityTitle2.get();
            }


            if (viewModelMNewsDetailEntity != null) {
                // read viewModel.mNewsDetailEntity.get().title
                viewModelMNewsDetailEntityTitle = viewModelMNewsDetailEntity.getTitle();
                // read viewModel.mNewsDetailEntity.get().firstCoverImage
                viewModelMNewsDetailEntityFirstCoverImage = viewModelMNewsDetailEntity.getFirstCoverImage();
                // read viewModel.mNewsDetailEntity.get().updated
                viewModelMNewsDetailEntityUpdated = viewModelMNewsDetailEntity.getUpdated();
                // read viewModel.mNewsDetailEntity.get().source
                viewModelMNewsDetailEntitySource = viewModelMNewsDetailEntity.getSource();
            }


            // read TextUtils.isEmpty(viewModel.mNewsDetailEntity.get().firstCoverImage)
            viewModelMNewsDetailEntityFirstCoverImageIsEmpty = android.text.TextUtils.isEmpty(viewModelMNewsDetailEntityFirstCoverImage);
            // read CommUtils.dateFormat(viewModel.mNewsDetailEntity.get().updated)
            commUtilsDateFormatViewModelMNewsDetailEntityUpdated = com.calrivio.eveningnews.utils.CommUtils.dateFormat(viewModelMNewsDetailEntityUpdated);
            // read viewModel.mNewsDetailEntity.get().source + "   "
            viewModelMNewsDetailEntitySource = viewModelMNewsDetailEntitySource + "   ";
        if((dirtyFlags & 0x7L) != 0) {
            // TextUtils.isEmpty is true for a null or empty URI, which gives View.GONE for the
            // image; any non-empty URI gives VISIBLE.
            if(viewModelMNewsDetailEntityFirstCoverImageIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read TextUtils.isEmpty(viewModel.mNewsDetailEntity.get().firstCoverImage) ? View.GONE : View.VISIBLE
            viewModelMNewsDetailEntityFirstCoverImageViewModelGONEViewModelVISIBLE = ((viewModelMNewsDetailEntityFirstCoverImageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (viewModel.mNewsDetailEntity.get().source + "   ") + (CommUtils.dateFormat(viewModel.mNewsDetailEntity.get().updated))
            commUtilsDateFormatViewModelMNewsDetailEntityUpdatedJavaLangStringSource = (viewModelMNewsDetailEntitySource) + (commUtilsDateFormatViewModelMNewsDetailEntityUpdated);
            // The click command depends only on the model itself. An entity change alone gives 0x1
            // & 0x6 = 0, so the existing wiring is left as it is.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command goes on the root, so a tap anywhere in the row reaches it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMNewsDetailEntityTitle);
            // The line is source, then three spaces, then CommUtils.dateFormat(updated); a source
            // "A" with formatted time "T" gives "A   T". Java string concatenation turns a null
            // source into the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commUtilsDateFormatViewModelMNewsDetailEntityUpdatedJavaLangStringSource);
            // Visibility is set before the image adapter runs, so with an empty URI the view is
            // already hidden when the adapter gets that value.
            this.mboundView3.setVisibility(viewModelMNewsDetailEntityFirstCoverImageViewModelGONEViewModelVISIBLE);
            // The trailing arguments 0, 1f, 0f and null are the same on every pass; only the URI
            // changes.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.mboundView3, viewModelMNewsDetailEntityFirstCoverImage, 0, 1f, 0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mNewsDetailEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): cover image present
        flag 4 (0x10L): cover image empty
    flag mapping end*/
}
