/*
 * Binds a NewsDetailViewModel3's observable NewsDetailEntity into a title row, with a click
 * command on the root layout. The row shows the title, source, formatted publish time, a cover
 * image and a news label. Once the view model is bound, its entity field is observed through
 * registration slot 0, so a set() on that field marks bit 0x1 and schedules a rebind without
 * setting the view model again. Bit 0x2 (view model replaced) and bit 0x4 (full refresh) also
 * refresh the click command. Bit 0x1 alone refreshes only the text, image and visibility views.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import androidx.databinding.DataBindingComponent;

public class NewsDetailTitleBinding extends DetailRecommendNewsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final TextView titleText2;
    private final TextView sourceText;
    private final TextView timeText;
    private final ImageView coverImage;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NewsDetailTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Six view slots: 0 is the root, 1 to 3 are texts, 4 is the label text passed to the
        // parent, and 5 is the cover image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsDetailTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent that one observable field slot is used, matching the slot 0
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[1];
        this.titleText2.setTag(null);
        this.sourceText = (android.widget.TextView) bindings[2];
        this.sourceText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[5];
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false, so callers know this binding holds no such variable.
        if (18 == variableId) {
            setViewModel((NewsDetailViewModel3) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NewsDetailViewModel3 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model's entity field, is registered, so changes reported on other
        // slot ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelMNewsDetailEntity((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelMNewsDetailEntity(ObservableField<NewsDetailEntity> newsDetailEntity, int fieldId) {
        // fieldId 0 is the id ObservableField.set reports. Only then is bit 0x1 set and true
        // returned, so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final NewsDetailViewModel3 viewModel = this.viewModel;
        BindingCommand viewModelDetailItemClick = null;
        // 0x7 means the entity changed, the view model changed, or a full refresh was requested.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        String viewModelDetailEntitySource;
        String viewModelDetailEntityCoverImage;
        String viewModelDetailEntityPublishTimeText;
        int viewModelDetailEntityNewsLabelVisibility;
        String viewModelDetailEntityNewsLabel;
        String viewModelDetailEntityTitle;
        int viewModelDetailEntityCoverImageVisibility;

        if (viewModelDirtyFlags != 0L) {
            ObservableField<NewsDetailEntity> viewModelDetailEntity;
            if (viewModel != null) {
                viewModelDetailEntity = viewModel.mNewsDetailEntity;
            } else {
                viewModelDetailEntity = null;
            }
            // Registering during the bind moves the slot-0 observer to the current view model's
            // field, or drops it when the view model is null. Replacing the view model therefore
            // stops updates from the old field.
            updateRegistration(0, viewModelDetailEntity);

            NewsDetailEntity detailEntity;
            if (viewModelDetailEntity != null) {
                detailEntity = viewModelDetailEntity.get();
            } else {
                detailEntity = null;
            }

            String viewModelDetailEntityPublishTime;
            // A null view model, field or entity leaves every text and the cover URL null.
            if (detailEntity != null) {
                viewModelDetailEntitySource = detailEntity.getSource();
                viewModelDetailEntityPublishTime = detailEntity.getPublishTime();
                viewModelDetailEntityNewsLabel = detailEntity.getNewsLabel();
                viewModelDetailEntityTitle = detailEntity.getTitle();
                viewModelDetailEntityCoverImage = detailEntity.getFirstCoverImage();
            } else {
                viewModelDetailEntityCoverImage = null;
                viewModelDetailEntitySource = null;
                viewModelDetailEntityPublishTime = null;
                viewModelDetailEntityNewsLabel = null;
                viewModelDetailEntityTitle = null;
            }

            viewModelDetailEntityPublishTimeText = CommUtils.dateFormat(viewModelDetailEntityPublishTime);
            boolean viewModelDetailEntityNewsLabelEmpty = TextUtils.isEmpty(viewModelDetailEntityNewsLabel);
            boolean viewModelDetailEntityCoverImageEmpty = TextUtils.isEmpty(viewModelDetailEntityCoverImage);
            if (viewModelDirtyFlags != 0L) {
                dirtyFlags |= viewModelDetailEntityCoverImageEmpty ? 0x10L : 0x8L;
            }
            boolean viewModelDetailEntityHasNewsLabel = !viewModelDetailEntityNewsLabelEmpty;
            // Example: an empty cover URL gives GONE, which collapses the image. An empty news
            // label gives INVISIBLE, so the label keeps its space.
            viewModelDetailEntityCoverImageVisibility = viewModelDetailEntityCoverImageEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= viewModelDetailEntityHasNewsLabel ? 0x40L : 0x20L;
            }
            viewModelDetailEntityNewsLabelVisibility = viewModelDetailEntityHasNewsLabel ? View.VISIBLE : View.INVISIBLE;

            // The click command is read only when the view model itself changed or on a full
            // refresh. An entity change alone leaves it null here, and in that case the click
            // binding below is skipped too.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                viewModelDetailItemClick = viewModel.itemClick;
            }
        } else {
            viewModelDetailEntityTitle = null;
            viewModelDetailEntityCoverImage = null;
            viewModelDetailEntitySource = null;
            viewModelDetailEntityNewsLabel = null;
            viewModelDetailEntityPublishTimeText = null;
            viewModelDetailEntityNewsLabelVisibility = 0;
            viewModelDetailEntityCoverImageVisibility = 0;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            // Runs under 0x6, so the command is reattached whenever the view model changes. With a
            // null view model, a null command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelDetailItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // titleText2 shows the entity title, while titleText, inherited from the parent, shows
            // the news label.
            TextBindingAdapter.setText(this.titleText2, viewModelDetailEntityTitle);
            TextBindingAdapter.setText(this.sourceText, viewModelDetailEntitySource);
            TextBindingAdapter.setText(this.timeText, viewModelDetailEntityPublishTimeText);
            this.coverImage.setVisibility(viewModelDetailEntityCoverImageVisibility);
            ImageViewUtils.setRoundCircleImageUri(this.coverImage, viewModelDetailEntityCoverImage, 0, 1f, 0f);
            TextBindingAdapter.setText(this.titleText, viewModelDetailEntityNewsLabel);
            titleText.setVisibility(viewModelDetailEntityNewsLabelVisibility);
        }
    }
}
