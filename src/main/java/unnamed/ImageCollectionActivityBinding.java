/*
 * Binds an image-collection screen to its view model. The view model setter and the observed
 * controlsVisible field set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose bits are
 * set. controlsVisible shows or hides the title, the close image and the included comment bar
 * together, and the view model's self value is handed to that bar. A click on the close image
 * calls finish on the view model, and the included binding is invalidated, given the lifecycle
 * owner and executed alongside this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cc.shinichi.library.view.HackyViewPager;

import com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel;
import com.calrivio.eveningnews.ui.news.detail.ImageCollectionViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ImageCollectionActivityBinding extends ImageCollectionBinding implements OnClickListener.Listener {

    /**
     * The view in binding slot 2, the comment container, hosts an included bottom_comment_layout
     * whose binding is stored in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * The view pager has no binding expression; mapping it to slot 5 lets mapBindings find it so
     * the constructor can pass it to the superclass.
     */
    private static final SparseIntArray VIEW_SPARSE_ARRAY;

    /**
     * Bit 1 marks a controlsVisible change, bit 2 a new view model and bit 4 a full rebind;
     * starting at -1 keeps every bit set until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final ImageView closeImage;
    private final LinearLayout commentContainer;
    private final BottomCommentLayoutBinding bottomCommentBinding;
    private final View.OnClickListener clickListener;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(2,
                new String[]{"bottom_comment_layout"},
                new int[]{4}, new int[]{R.layout.bottom_comment_layout});
        VIEW_SPARSE_ARRAY = new SparseIntArray();
        VIEW_SPARSE_ARRAY.put(R.id.viewPager, 5);
    }

    public ImageCollectionActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES,
                VIEW_SPARSE_ARRAY));
    }

    private ImageCollectionActivityBinding(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks; its only local field id, 0,
        // is the controlsVisible registration made in executeBindings.
        super(bindingComponent, root, 1, (TextView) bindings[3],
                (HackyViewPager) bindings[5]);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.commentContainer = (LinearLayout) bindings[2];
        this.commentContainer.setTag(null);
        this.bottomCommentBinding = (BottomCommentLayoutBinding) bindings[4];
        setContainedBinding(this.bottomCommentBinding);
        setRootTag(root);
        // The wrapper forwards clicks to _internalCallbackOnClick with source id 1, the only
        // source id created here.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 4 alone already satisfies every mask in
            // executeBindings (7, 6 and 4).
            mDirtyFlags = 4;
        }
        bottomCommentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomCommentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.news.detail.ImageCollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ImageCollectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomCommentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsShow(ObservableField<Boolean> viewModelIsShow, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports from set, and it is the
        // only kind that dirties the controls bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are snapshotted and cleared under the lock, a change that arrives
        // while views are being updated sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowGet = false;
        int viewModelIsShowVisibility = 0;
        CommentBarViewModel viewModelSelf = null;
        com.calrivio.eveningnews.ui.news.detail.ImageCollectionViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelIsShow = null;

        if ((dirtyFlags & 7) != 0) {


            if ((dirtyFlags & 6) != 0) {

                if (viewModel != null) {
                    viewModelSelf = viewModel.self;
                }
            }

            if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    viewModelIsShow = viewModel.controlsVisible;
                }
                // Moves the listener for local field 0 onto the current controlsVisible field;
                // when there is no view model the argument is null and any earlier registration is
                // dropped.
                updateRegistration(0, viewModelIsShow);


                if (viewModelIsShow != null) {
                    // safeUnbox turns a null Boolean into false, so an unset flag hides the
                    // controls.
                    viewModelIsShowGet = ViewDataBinding.safeUnbox(viewModelIsShow.get());
                }
                if ((dirtyFlags & 7) != 0) {
                    if (viewModelIsShowGet) {
                        dirtyFlags |= 16;
                    } else {
                        dirtyFlags |= 8;
                    }
                }


                // Example: a flag holding true gives VISIBLE; false, null or no view model gives
                // INVISIBLE, which keeps the hidden views' layout space.
                viewModelIsShowVisibility = viewModelIsShowGet ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 7) != 0) {

            this.titleView.setVisibility(viewModelIsShowVisibility);
            this.closeImage.setVisibility(viewModelIsShowVisibility);
            this.bottomCommentBinding.getRoot().setVisibility(viewModelIsShowVisibility);
        }
        if ((dirtyFlags & 4) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.closeImage.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6) != 0) {

            this.bottomCommentBinding.setCommentBarViewModel(viewModelSelf);
        }
        // Runs any pending bindings of the included bar right after this binding's own updates.
        ViewDataBinding.executeBindingsOn(bottomCommentBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.calrivio.eveningnews.ui.news.detail.ImageCollectionViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        // A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finish();
        }
    }

}
