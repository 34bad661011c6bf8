/*
 * Binds a view model's observable news detail to a title text, a cover image and a summary text,
 * and hides the cover or summary layout when that string is empty. Setters and field-change
 * callbacks OR bits into dirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of the flags, clears them and applies only the parts those bits cover. Registration slot 0
 * tracks the view model's newsDetail field, so replacing the entity inside it also leads to a
 * rebind. A click on the container reads the current entity and passes it to the listener.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel;
import com.ralronor.R;

@SuppressWarnings("unchecked")
public class DetailItemBinding extends ItemBindingBase implements ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Puts expend_tv at binding index 6, which the private constructor hands to the base class
        // as bindings[6].
        viewsWithIds.put(R.id.expend_tv, 6);
    }

    private final TextView titleText;
    private final LinearLayout coverLayout;
    private final ImageView coverImage;
    private final LinearLayout summaryLayout;
    private final LinearLayout container;
    // callback
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set, so the first executeBindings treats everything as dirty.
     */
    private long dirtyFlags = -1L;

    public DetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of binding slots, indices 0 to 6, that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registrations this binding uses; slot 0 is the
        // newsDetail field.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // views
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.coverLayout = (LinearLayout) bindings[2];
        this.coverLayout.setTag(null);
        this.coverImage = (ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[4];
        this.summaryLayout.setTag(null);
        summaryText.setTag(null);
        setRootTag(root);
        // Routes container clicks back to this binding with source id 1.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // marks a fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String mNewsDetailSummary = null;
        java.lang.String mNewsDetailCoverImage = null;
        java.lang.String mNewsDetailTitle = null;
        int coverVisibility = 0;
        int summaryVisibility = 0;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelMNewsDetail = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity newsDetailEntity = null;
        DetailViewModel ViewModel = viewModel;

        // 0x1: news detail field changed, 0x4: view model changed, 0x8: full rebind
        if ((dirtyFlags & 0xdL) != 0) {
            if (ViewModel != null) {
                ViewModelMNewsDetail = ViewModel.newsDetail;
            }
            // This runs even when ViewModel is null, so a null moves slot 0 off the old view
            // model's field rather than leaving it observed.
            updateRegistration(0, ViewModelMNewsDetail);

            if (ViewModelMNewsDetail != null) {
                newsDetailEntity = ViewModelMNewsDetail.get();
            }
            if (newsDetailEntity != null) {
                mNewsDetailTitle = newsDetailEntity.getTitle();
                mNewsDetailSummary = newsDetailEntity.getSummary();
                mNewsDetailCoverImage = newsDetailEntity.getFirstCoverImage();
            }
            // Null and "" both count as empty. For example, a detail with no cover image gives
            // coverVisibility GONE, while a detail whose summary is set keeps summaryVisibility
            // VISIBLE.
            boolean summaryEmpty = TextUtils.isEmpty(mNewsDetailSummary);
            boolean coverImageEmpty = TextUtils.isEmpty(mNewsDetailCoverImage);
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= summaryEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= coverImageEmpty ? 0x80L : 0x40L;
            }

            summaryVisibility = summaryEmpty ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            coverVisibility = coverImageEmpty ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The click listener is attached only on a full rebind (bit 0x8), because it reads the
        // listener and view model at click time rather than capturing them here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.titleText, mNewsDetailTitle);
            this.coverLayout.setVisibility(coverVisibility);
            ImageViewUtils.setRoundCircleImageUri(this.coverImage, mNewsDetailCoverImage, 0, (float) 2.0f, (float) 0.0f);
            this.summaryLayout.setVisibility(summaryVisibility);
            TextBindingAdapter.setText(this.summaryText, mNewsDetailSummary);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are copied to locals and null-checked, so a click before both listener and view
        // model are set does nothing.
        FeaturedListViewModel.OnNewsClickListener listener = this.listener;
        DetailViewModel viewModel = this.viewModel;
        if (listener != null && viewModel != null) {
            androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelNewsDetail = viewModel.newsDetail;
            if (viewModelNewsDetail != null) {
                listener.onClick(viewModelNewsDetail.get());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already makes executeBindings rebuild
            // every bound view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, which is the newsDetail field set up in
                // executeBindings.
                return onChangeViewModelMNewsDetailEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMNewsDetailEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelMNewsDetail, int fieldId) {
        // A fieldId of 0 means the whole observable value changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(FeaturedListViewModel.OnNewsClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 13 and 18 are the variable ids that setVariable also dispatches on.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setListener((FeaturedListViewModel.OnNewsClickListener) variable);
        } else if (18 == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            // Any other id is reported as not handled, so the caller can tell that this layout has
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
