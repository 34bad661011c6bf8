/*
 * Binds one comment item view: a CommentItemViewModel's observable comment entity fills the
 * comment-count, title and content texts and starts the video view, its observable selected flag
 * shows or hides the comment-count text, and an included content layout receives the same view
 * model. Changes arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll or
 * onFieldChange for the two registered observables. executeBindings later reads and clears those
 * bits and updates only the views tied to them. Clicks on the title reach the view model's
 * onThemeClick through _internalCallbackOnClick.
 */
package unnamed;

import com.calrivio.eveningnews.binding.videoview.VideoViewAdapter;
import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.utils.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.ralronor.R;

import xyz.doikki.videoplayer.player.VideoView;
import androidx.databinding.DataBindingComponent;

public class DynamicCommentItemBinding2 extends ItemDynamicDetailVideoBinding implements IndexedClickListener.ClickCallback {
    /**
     * Seven binding slots, matching the views and include that mapBindings collects in the
     * constructor; slot 6 holds the included layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = null;
    // bits: 1 entity, 2 show-comment flag, 4 view model, 8 invalidate all
    private long mDirtyFlags = -1L;
    private final LinearLayout mOuterLayout;
    private final LinearLayout mInnerLayout;
    private final DynamicCommentContentBinding mContentBinding;
    private final TextView mCommentNumText;
    /**
     * One click listener created with source id 1; it is attached to titleText only when the
     * invalidate-all bit 8 is set.
     */
    private final View.OnClickListener mClickCallback;

    static {
        // Places the included dynamic_detail_comm_content_layout inside the view at slot 1, the
        // inner LinearLayout, and stores its binding at slot 6.
        sIncludes.setIncludes(1, new String[]{"dynamic_detail_comm_content_layout"}, new int[]{6}, new int[]{R.layout.dynamic_detail_comm_content_layout});
    }

    public DynamicCommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the views under root into a seven-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DynamicCommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding can register, matching local ids 0
        // and 1 in onFieldChange; slots 3, 4 and 2 become the video, title and count views.
        super(bindingComponent, root, 2, (VideoView)bindings[3], (TextView)bindings[4], (TextView)bindings[2]);
        this.mOuterLayout = (LinearLayout)bindings[0];
        this.mOuterLayout.setTag((Object)null);
        this.mInnerLayout = (LinearLayout)bindings[1];
        this.mInnerLayout.setTag((Object)null);
        this.mContentBinding = (DynamicCommentContentBinding)bindings[6];
        this.setContainedBinding(this.mContentBinding);
        this.mCommentNumText = (TextView)bindings[5];
        this.mCommentNumText.setTag((Object)null);
        this.videoView.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.setRootTag(root);
        this.mClickCallback = new IndexedClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings fills every view and attaches
        // the click listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The item still counts as pending when only the included content layout has queued work.
        if (this.mContentBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough because every mask tested in executeBindings (15, 13, 14, 12,
            // 8) contains it, so all branches run.
            this.mDirtyFlags = 8L;
        }

        this.mContentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings: 0 is the comment
        // entity field, 1 is the selected flag.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelEntity((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelObShowCommmentTextView((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<DynamicCommentEntity> ViewModelEntity, int fieldId) {
        // Only field id 0, a change of the whole ObservableField value, sets the bit; any other
        // property id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelObShowCommmentTextView(ObservableField<Boolean> ViewModelObShowCommmentTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelEntityGetCommentNum = null;
        int viewModelObShowCommmentTextViewViewVISIBLEViewGONE = 0;
        String viewModelEntityGetThemeName = null;
        DynamicCommentEntity viewModelGetComment = null;
        String viewModelEntityGetContent = null;
        CommentItemViewModel viewModel = this.viewModel;
        int viewModelThemeNameNULLVIEWGONEViewVISIBL = 0;
        ObservableField<DynamicCommentEntity> viewModelEntity = null;
        ObservableField<Boolean> viewModelObShowCommmentTextView = null;
        // Masks: 13 means entity, view model or invalidate-all changed; 14 means selected flag,
        // view model or invalidate-all; 12 means view model or invalidate-all.
        if ((15L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    viewModelEntity = viewModel.comment;
                }

                // Registers the current entity field under local id 0, so a later set on it calls
                // onFieldChange; passing null drops the registration.
                this.updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    viewModelGetComment = (DynamicCommentEntity)viewModelEntity.get();
                }

                if (viewModelGetComment != null) {
                    viewModelEntityGetContent = viewModelGetComment.getContent();
                    viewModelEntityGetCommentNum = viewModelGetComment.getCommentNum();
                    viewModelEntityGetThemeName = viewModelGetComment.getThemeName();
                }

                // An empty or missing theme name, including a null entity, hides the title: 8 is
                // View.GONE and 0 is View.VISIBLE.
                boolean viewModelThemeNameNULL = StringUtils.isEmpty(viewModelEntityGetThemeName);
                if ((dirtyFlags & 13L) != 0L) {
                    if (viewModelThemeNameNULL) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                viewModelThemeNameNULLVIEWGONEViewVISIBL = viewModelThemeNameNULL ? 8 : 0;
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    viewModelObShowCommmentTextView = viewModel.selected;
                }

                this.updateRegistration(1, viewModelObShowCommmentTextView);
                // A null field or null value unboxes to false, so the comment count shows (0) only
                // when selected holds true and is otherwise GONE (8).
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObShowCommmentTextView = safeUnbox(viewModelObShowCommmentTextView != null ? viewModelObShowCommmentTextView.get() : null);
                if ((dirtyFlags & 14L) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelObShowCommmentTextView) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                viewModelObShowCommmentTextViewViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelObShowCommmentTextView ? 0 : 8;
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            // The included layout gets the view model only when the view model itself changed or
            // everything is invalidated.
            this.mContentBinding.setViewModel(viewModel);
        }

        if ((13L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.mCommentNumText, viewModelEntityGetCommentNum);
            // The video view receives the whole entity, which is null when no entity is set.
            VideoViewAdapter.playVideo(this.videoView, viewModelGetComment);
            TextBindingAdapter.setText(this.titleText, viewModelEntityGetThemeName);
            this.titleText.setVisibility(viewModelThemeNameNULLVIEWGONEViewVISIBL);
            TextBindingAdapter.setText(this.countText, viewModelEntityGetContent);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.mCommentNumText.setVisibility(viewModelObShowCommmentTextViewViewVISIBLEViewGONE);
        }

        // The listener does not depend on any variable, so it is attached once on full
        // invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            this.titleText.setOnClickListener(this.mClickCallback);
        }

        // Runs the included binding's pending updates after this binding's own views are set.
        executeBindingsOn(this.mContentBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 18 is the view model; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean androidxDatabindingUICommon = true;
        switch(variableId) {
            case 18:
                this.setViewModel((DynamicCommentItem)variable);
                break;
            default:
                androidxDatabindingUICommon = false;
        }

        return androidxDatabindingUICommon;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle as this one.
        this.mContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DynamicCommentItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // Notifies observers of property 18, the id setVariable accepts, then schedules a rebind
        // that will see bit 4.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CommentItemViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObShowCommmentTextView = false;
        // A click is dropped while no view model is set.
        androidxDatabindingViewDataBindingSafeUnboxViewModelObShowCommmentTextView = viewModel != null;
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelObShowCommmentTextView) {
            viewModel.onThemeClick();
        }

    }
}
