/*
 * Binds a home news item with a cover image. It reads the view model's newsDetail observable,
 * loads the first cover image's url into the image view, shows the news label or hides it when
 * null, and wires the root layout to the view model's click command. Bits in mDirtyFlags record
 * what changed: 1 for the newsDetail field, 2 for a new view model, 4 for a full rebind.
 * setViewModel, invalidateAll and onFieldChange set these bits and request a rebind, and
 * executeBindings clears them and updates only the views whose masks match.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.CoverImagesInfo;
import com.calrivio.eveningnews.entity.NewsDetailEntity;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public class NewsDetailBinding2 extends ItemHomeImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final TextView newsLabelView;
    private long mDirtyFlags = -1L;

    public NewsDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root constraint layout, 1 the image view handed to the superclass,
        // 2 the label text view; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewsDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used as registration id 0 for the newsDetail field.
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsLabelView = (TextView) bindings[2];
        this.newsLabelView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 and replaces pending bits; 4 lies inside both masks 7 and 6.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is handled; any other id returns false.
        if (18 == variableId) {
            this.setViewModel((NewsDetailViewModel4) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelEntity((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> viewModelEntity, int fieldId) {
        // fieldId 0 is a whole-value change of newsDetail and sets bit 1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(NewsDetailViewModel4 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in masks 7 and 6, so a new view model rebinds the image, the label and the
            // click command.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int viewModelEntityNewsLabelNullViewVISIBLEViewGONE = 0;
        String viewModelEntityNewsLabel = null;
        String viewModelEntityCoverImagesInt0Url = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing under the lock lets a change made during the pass schedule
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NewsDetailViewModel4 viewModel = this.viewModel;
        boolean viewModelEntityNewsLabelNull = false;
        int jleftshift_0 = 0;
        ObservableField<NewsDetailEntity> viewModelEntity = null;
        if ((dirtyFlags & 7) != 0L) {
            if (viewModel != null) {
                viewModelEntity = viewModel.newsDetail;
            }

            // Tracks the current newsDetail field under id 0 so that its later changes reach
            // onFieldChange; a null view model unregisters it.
            this.updateRegistration(0, viewModelEntity);
            NewsDetailEntity newsDetailEntity = null;
            if (viewModelEntity != null) {
                newsDetailEntity = viewModelEntity.get();
            }

            List<CoverImagesInfo> viewModelEntityCoverImages = null;
            if (newsDetailEntity != null) {
                viewModelEntityCoverImages = newsDetailEntity.getCoverImages();
                viewModelEntityNewsLabel = newsDetailEntity.getNewsLabel();
            }

            // Only null hides the label; an empty string stays VISIBLE with empty text.
            viewModelEntityNewsLabelNull = viewModelEntityNewsLabel == null;
            if ((dirtyFlags & 7) != 0L) {
                if (viewModelEntityNewsLabelNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            CoverImagesInfo viewModelEntityCoverImagesInt = null;
            if (viewModelEntityCoverImages != null) {
                // getFromList returns null for an index outside the list, so an empty cover list
                // leaves the url null instead of throwing.
                viewModelEntityCoverImagesInt = getFromList(viewModelEntityCoverImages, 0);
            }

            if (viewModelEntityCoverImagesInt != null) {
                viewModelEntityCoverImagesInt0Url = viewModelEntityCoverImagesInt.getUrl();
            }

            viewModelEntityNewsLabelNullViewVISIBLEViewGONE = viewModelEntityNewsLabelNull ? View.GONE : View.VISIBLE;
        }
        BindingCommand clickCommand = null;
        // A newsDetail change alone (bit 1) does not reread the click command, since 1 & 6 is 0.
        if ((dirtyFlags & 6) != 0L && viewModel != null) {
            clickCommand = viewModel.clickCommand;
        }

        if ((dirtyFlags & 7) != 0) {
            // The url may be null when there is no entity or no cover image.
            ImageViewUtils.setRoundCircleImageUri(this.imageView, viewModelEntityCoverImagesInt0Url, jleftshift_0, 1.0F, 1.7777778F);
            TextBindingAdapter.setText(this.newsLabelView, viewModelEntityNewsLabel);
            this.newsLabelView.setVisibility(viewModelEntityNewsLabelNullViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 6) != 0) {
            // The command is null when the view model is null, and it is applied only after a new
            // view model or a full rebind.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, clickCommand, false);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
