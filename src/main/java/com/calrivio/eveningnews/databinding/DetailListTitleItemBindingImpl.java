/*
 * Binds a title row to a DetailTitleItemViewModel. A single TextView shows the title, with the
 * comment count appended in full-width brackets when that count is above zero. Replacing the
 * model, a full invalidate, or a change to either observed field (commentCount or title) sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then re-reads both fields and sets the
 * text once. Access to the flags is synchronized on the instance.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrivio.eveningnews.ui.news.detail.item.DetailTitleItemViewModel;
import com.ralronor.BR;

public class DetailListTitleItemBindingImpl extends DetailListTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView titleView;

    /**
     * Bits: 0x1 means commentCount changed, 0x2 title changed, 0x4 the model was replaced and 0x8
     * a full invalidate. 0x10 and 0x20 are set only on the local copy, to record whether the count
     * is positive. -1 keeps every bit dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DetailListTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: the root LinearLayout at index 0 and the title TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DetailListTitleItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Two observable fields are tracked: id 0 is commentCount and id 1 is title.
        super(bindingComponent, root, 2);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        titleView = (TextView) bindings[1];
        titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xf mask that guards every step in executeBindings, so this bit
            // alone refreshes the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((DetailTitleItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailTitleItemViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is inside 0xf, so the next pass re-reads both fields of the new model and
            // registers them again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is commentCount and id 1 is title, as registered in executeBindings; the
        // casts depend on this pairing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCommentCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCommentCount(
            ObservableField<Integer> viewModelCommentCount,
            int fieldId
    ) {
        // Only a change to the whole value (fieldId 0) marks the count dirty and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so changes made during
            // the pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelTitleJavaLangObjectNullViewModelTitleViewModelTitleViewModelTitleDetl = null;
        ObservableField<String> viewModelTitle = null;
        boolean viewModelCommentCountIntegerGtZero = false;
        ObservableField<Integer> viewModelCommentCount = null;
        String viewModelTitle1 = null;
        DetailTitleItemViewModel viewModel = mViewModel;
        Integer viewModelCommentCountInteger = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The count block uses the full 0xf mask, so a change to the title alone (0x2) still
            // re-reads the count, which the combined text needs.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                    }
                    // Keeps commentCount observed under id 0 for the current model.
                    updateRegistration(0, viewModelCommentCount);


                    if (viewModelCommentCount != null) {
                        // read viewModel.commentCount.get()
                        viewModelCommentCountInteger = viewModelCommentCount.get();
                    }


                    // read safeUnbox(viewModel.commentCount.get())
                    viewModelCommentCountInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentCountInteger);


                    // read (safeUnbox(viewModel.commentCount.get())) > (0)
                    viewModelCommentCountIntegerGtZero = (viewModelCommentCountInteger) > (0);
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelCommentCountIntegerGtZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // Whenever the outer block runs, one of 0x10 or 0x20 has just been set, so the title
            // is read on every pass that reaches this point.
            if((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitle1 = viewModelTitle.get();
                    }
                // Only a positive count builds the combined text. For example, the title "Budget"
                // with a count of 3 gives "Budget（3）".
                if((dirtyFlags & 0x20L) != 0) {
                    // read viewModel.title.get() + "（"
                    viewModelTitleJavaLangObjectNullViewModelTitleViewModelTitleViewModelTitleDetl = viewModelTitle1 + "（";
                    // read viewModel.title.get() + "（" + viewModel.commentCount.get()
                    viewModelTitleJavaLangObjectNullViewModelTitleViewModelTitleViewModelTitleDetl = viewModelTitleJavaLangObjectNullViewModelTitleViewModelTitleViewModelTitleDetl + viewModelCommentCountInteger;
                    // read viewModel.title.get() + "（" + viewModel.commentCount.get() + "）"
                    viewModelTitleJavaLangObjectNullViewModelTitleViewModelTitleViewModelTitleDetl = viewModelTitleJavaLangObjectNullViewModelTitleViewModelTitleViewModelTitleDetl + "）";
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read (safeUnbox(viewModel.commentCount.get())) > (0) ? (viewModel.title.get() + "（" + viewModel.commentCount.get() + "）") : viewModel.title.get()
                viewModelTitle1 = viewModelCommentCountIntegerGtZero ? viewModelTitleJavaLangObjectNullViewModelTitleViewModelTitleViewModelTitleDetl : viewModelTitle1;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Sets the text whenever any tracked bit was dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle1);
        }
    }
}
