/*
 * Binds one dynamic-comment row: it reads the view model's comment and selected observables, fills
 * the theme title, content and comment count text views, toggles title and count visibility, and
 * hands the same view model to an included content layout. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll or the observable callbacks in onFieldChange, and
 * each of these then requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose masks match. It also re-registers the observables it
 * reads so that later changes flow back in, and theme title clicks go to the view model's
 * onThemeClick.
 */
package unnamed;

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
import androidx.databinding.DataBindingComponent;

public class DynamicCommentBinding extends ItemDynamicDetailTextBinding implements IndexedClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener themeClickListener;
    /**
     * Bits: 1 means the comment field changed, 2 the selected field changed, 4 a new view model
     * and 8 a full rebind; the constructor's invalidateAll sets it to 8 before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout outerLayout;
    private final LinearLayout innerLayout;
    private final TextView commentNumView;
    private final DynamicCommentContentBinding commentContentBinding;

    public DynamicCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots from the layout: 0 is the outer layout, 1 the inner layout, 2 the content
        // text, 3 the title text, 4 the comment count and 5 the included content binding, which
        // sIncludes places under slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DynamicCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved here, matching registration ids 0 (comment) and 1
        // (selected) in executeBindings.
        super(bindingComponent, root, 2, (TextView) bindings[3], (TextView) bindings[2]);
        this.outerLayout = (LinearLayout) bindings[0];
        this.outerLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.commentContentBinding = (DynamicCommentContentBinding) bindings[5];
        // Registering the included binding as contained makes it a child of this one, and it is
        // later driven through setViewModel and executeBindingsOn.
        this.setContainedBinding(this.commentContentBinding);
        this.commentNumView = (TextView) bindings[4];
        this.commentNumView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.setRootTag(root);
        // Created with this binding as the callback and source id 1; it is attached to the title
        // view only in a pass that carries bit 8.
        this.themeClickListener = new IndexedClickListener(this, 1);
        // Ending with invalidateAll makes the first pass bind every view and attach the listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 8, which every mask in
            // executeBindings contains.
            this.mDirtyFlags = 8L;
        }
        // The included binding is invalidated too, so both refresh on the next pass.
        this.commentContentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included content layout also counts as pending here.
        if (this.commentContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted, and any other id returns false; the cast throws if a
        // different type arrives under that id.
        if (18 == variableId) {
            this.setViewModel((DynamicCommentItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        this.commentContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the comment field, 1 for the
        // selected field.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelEntity((ObservableField<DynamicCommentEntity>) object, fieldId);
            case 1:
                return this.onChangeViewModelObShowCommmentTextView((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<DynamicCommentEntity> viewModelEntity, int fieldId) {
        // fieldId 0 marks a change of the whole value; other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObShowCommmentTextView(ObservableField<Boolean> viewModelObShowCommmentTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DynamicCommentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls inside masks 13, 14 and 12, so a new view model refreshes the texts, the
            // count visibility and the included layout.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String viewModelEntityCommentNum = null;
        String viewModelEntityContent = null;
        String viewModelEntityThemeName = null;
        boolean viewModelEntityThemeNameIsEmpty = false;
        int viewModelEntityThemeNameIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelObShowCommmentTextViewGet = false;
        int viewModelObShowCommmentTextViewGetViewVISIBLEViewGONE = 0;
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DynamicCommentItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 15) != 0) {


            // Mask 13 is bits 1, 4 and 8. A change of only the selected field (bit 2) skips this
            // block and leaves the texts untouched.
            if ((dirtyFlags & 13) != 0) {

                // read viewModel.comment
                ObservableField<DynamicCommentEntity> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.comment;
                }
                // Re-registering under id 0 follows the current comment field; with a null view
                // model it passes null and drops the old registration.
                this.updateRegistration(0, viewModelEntity);


                // read comment.get()
                DynamicCommentEntity commentEntity = null;
                if (viewModelEntity != null) {
                    commentEntity = viewModelEntity.get();
                }


                // With no comment entity all three strings stay null, so the texts are cleared and
                // the title is hidden.
                if (commentEntity != null) {
                    // read comment.CommentNum
                    viewModelEntityCommentNum = commentEntity.getCommentNum();
                    // read comment.Content
                    viewModelEntityContent = commentEntity.getContent();
                    // read comment.ThemeName
                    viewModelEntityThemeName = commentEntity.getThemeName();
                }


                viewModelEntityThemeNameIsEmpty = StringUtils.isEmpty(viewModelEntityThemeName);
                if ((dirtyFlags & 13) != 0) {
                    if (viewModelEntityThemeNameIsEmpty) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }


                // A null or empty theme name gives GONE; any non-empty name gives VISIBLE.
                viewModelEntityThemeNameIsEmptyViewVISIBLEViewGONE = viewModelEntityThemeNameIsEmpty ? View.GONE : View.VISIBLE;
            }
            // Mask 14 is bits 2, 4 and 8.
            if ((dirtyFlags & 14) != 0) {

                // read viewModel.obShowCommmentTextView
                ObservableField<Boolean> viewModelObShowCommmentTextView = null;
                if (viewModel != null) {
                    // The value comes from the view model's selected field, whatever the local
                    // name says.
                    viewModelObShowCommmentTextView = viewModel.selected;
                }
                this.updateRegistration(1, viewModelObShowCommmentTextView);


                // read obShowCommmentTextView.get()
                viewModelObShowCommmentTextViewGet = ViewDataBinding.safeUnbox(viewModelObShowCommmentTextView != null ? viewModelObShowCommmentTextView.get() : null);

                if ((dirtyFlags & 14) != 0) {
                    if (viewModelObShowCommmentTextViewGet) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }


                viewModelObShowCommmentTextViewGetViewVISIBLEViewGONE = viewModelObShowCommmentTextViewGet ? View.VISIBLE : View.GONE;
            }
        }
        // Binding behavior
        if ((dirtyFlags & 12) != 0) {
            // Binding操作
            this.commentContentBinding.setViewModel(viewModel);
        }
        // Binding操作
        if ((dirtyFlags & 13) != 0) {
            // Runs under mask 13; count, title and content are set together from the values read
            // above, even when they are null.
            TextBindingAdapter.setText(this.commentNumView, viewModelEntityCommentNum);
            TextBindingAdapter.setText(this.titleText, viewModelEntityThemeName);

            this.titleText.setVisibility(viewModelEntityThemeNameIsEmptyViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.contentText, viewModelEntityContent);
        }
        // Event Injection
        if ((dirtyFlags & 8) != 0) {

            // The listener is attached only in a full rebind (bit 8), because the same listener
            // object serves every view model.
            this.titleText.setOnClickListener(themeClickListener);

        }
        // Binding behavior
        if ((dirtyFlags & 14) != 0) {
            // Binding操作
            this.commentNumView.setVisibility(viewModelObShowCommmentTextViewGetViewVISIBLEViewGONE);
        }
        // Flushes the included layout in this same pass, so the view model just handed to it is
        // bound at once.
        ViewDataBinding.executeBindingsOn(this.commentContentBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // callback call
        DynamicCommentItemViewModel viewModel = this.viewModel;
        // sourceId and the view are not used; with no view model a click does nothing.
        boolean viewModelCommentThemeIdLongObjectNull = (viewModel != null);
        if (viewModelCommentThemeIdLongObjectNull) {


            viewModel.onThemeClick();

        }
    }

    static {
        // Size 6 matches the slot count given to mapBindings; the include puts binding slot 5
        // under the inner layout (slot 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"dynamic_detail_comm_content_layout"}, new int[]{5}, new int[]{R.layout.dynamic_detail_comm_content_layout});
    }
}
