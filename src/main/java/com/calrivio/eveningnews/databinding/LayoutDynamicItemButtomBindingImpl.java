/*
 * Keeps a post's count row in step with its ItemTDBaseVM. executeBindings registers four of the
 * model's observables in slots 0 to 3: the comment, like and share counts and the like state. It
 * writes the three counts as text and picks the pressed or normal like icon. When a registered
 * observable reports a whole-value change, onFieldChange marks the binding dirty and a rebind
 * follows, so the row tracks the model without more setter calls.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM;
import com.ralronor.BR;
import com.ralronor.R;

/**
 * Binding of layout_dynamic_item_buttom: shows the comment, like and share counts of a post and
 * marks the like; the comment and share counts open their actions.
 */
public class LayoutDynamicItemButtomBindingImpl extends LayoutDynamicItemButtomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public LayoutDynamicItemButtomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 tagged views: the LinearLayout root and the three count texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDynamicItemButtomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, matching the four updateRegistration slots in executeBindings.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvShare.setTag(null);
        this.tvZan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means a full rebind; setViewModel adds 0x1.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ItemTDBaseVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemTDBaseVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notices count; ObservableField.set reports BR._all. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTDBaseVM viewModel = mViewModel;
        // Without a model the texts keep their old values, and earlier registrations stay in
        // place.
        if (viewModel == null) {
            return;
        }
        // Registering the same observable again changes nothing. A different one replaces the old
        // listener in that slot, so a row rebound to another post stops following the previous
        // one.
        updateRegistration(0, viewModel.obCommentNum);
        updateRegistration(1, viewModel.obLikeNum);
        updateRegistration(2, viewModel.obShareNum);
        updateRegistration(3, viewModel.observableLike);
        // safeUnbox turns a null into zero, so a missing field or empty value shows "0". For
        // example, obCommentNum holding 12 shows "12".
        this.tvComment.setText(String.valueOf(safeUnbox(viewModel.obCommentNum == null ? null : viewModel.obCommentNum.get())));
        this.tvZan.setText(String.valueOf(safeUnbox(viewModel.obLikeNum == null ? null : viewModel.obLikeNum.get())));
        this.tvShare.setText(String.valueOf(safeUnbox(viewModel.obShareNum == null ? null : viewModel.obShareNum.get())));
        // Only an explicit TRUE counts as liked; a null field or null value shows the normal icon.
        boolean liked = viewModel.observableLike != null && Boolean.TRUE.equals(viewModel.observableLike.get());
        // The icon is placed left of the count at its intrinsic size. AppCompatResources also
        // resolves vector drawables on older platforms.
        this.tvZan.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this.tvZan.getContext(),
                liked ? R.drawable.icon_dynamic_like_pressed : R.drawable.icon_dynamic_like_normal), null, null, null);
        // The click commands are set again on every pass, so a rebound row runs the current
        // model's commands.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvComment, viewModel.onClickComment, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvShare, viewModel.onClickShare, false);
    }
}
