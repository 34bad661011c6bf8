/*
 * Binds a share row in the detail list to a DetailShareItemViewModel. Four tappable LinearLayouts
 * get click commands, an ImageView shows a liked or unliked drawable, and a TextView shows the
 * like count or a fixed label. setViewModel and the two observed fields, isLike and likeCount,
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * refreshes only the views whose inputs changed. Every read and write of the flags happens under
 * the instance lock, so a change that arrives during a bind pass is kept for the next pass.
 */
package com.calrivio.eveningnews.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrivio.eveningnews.ui.news.detail.item.DetailShareItemViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DetailListShareItemBindingImpl extends DetailListShareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LinearLayout wxShareView;

    @NonNull
    private final LinearLayout wxCircleShareView;

    @NonNull
    private final LinearLayout sinaShareView;

    @NonNull
    private final LinearLayout likeShareView;

    @NonNull
    private final ImageView likeIconView;

    @NonNull
    private final TextView likeCountView;

    /**
     * Dirty bits: 0x1 means isLike changed, 0x2 likeCount changed, 0x4 the view model was replaced
     * and 0x8 a full invalidate. Bits 0x10 to 0x80 are set only on the local copy inside
     * executeBindings, to record which branch a condition took. Starting at -1 keeps every bit
     * dirty until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1;

    public DetailListShareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views in the order the
        // private constructor casts them, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DetailListShareItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 2 is the number of observable fields this binding can track, matching local ids 0
        // and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        wxShareView = (LinearLayout) bindings[1];
        wxShareView.setTag(null);

        wxCircleShareView = (LinearLayout) bindings[2];
        wxCircleShareView.setTag(null);

        sinaShareView = (LinearLayout) bindings[3];
        sinaShareView.setTag(null);

        likeShareView = (LinearLayout) bindings[4];
        likeShareView.setTag(null);

        likeIconView = (ImageView) bindings[5];
        likeIconView.setTag(null);

        likeCountView = (TextView) bindings[6];
        likeCountView.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x8 alone falls inside every mask that
            // executeBindings checks (0xd, 0xc, 0xe and 0xf), so it forces every view to refresh.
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((DetailShareItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailShareItemViewModel viewModel) {
        // The 0x4 bit is inside both field masks, so the next pass re-reads isLike and likeCount
        // from the new model and registers them in place of the old model's fields.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the bindable property changed, then schedules a
        // bind pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for isLike and 1 for likeCount.
        // The casts rely on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLike((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLikeCount((ObservableField<Long>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsLike(
            ObservableField<Boolean> viewModelIsLike,
            int fieldId
    ) {
        // fieldId 0 means the ObservableField's whole value changed. Only then is the bit set and
        // true returned to ask for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikeCount(ObservableField<Long> viewModelLikeCount, int fieldId) {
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
            // Takes and clears the pending bits in one locked step. A change that arrives while
            // the views are being updated then sets new bits and triggers another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String likeToString = null;
        Drawable viewModelIsLikeBooleanIsDrawableIcon = null;
        ObservableField<Long> viewModelLikeCount = null;
        BindingCommand viewModelWxShareOnClick = null;
        DetailShareItemViewModel viewModel = mViewModel;
        boolean viewModelLikeCountLongGtZero = false;
        BindingCommand viewModelWxCircleShareOnClick = null;
        ObservableField<Boolean> viewModelIsLike = null;
        Boolean viewModelIsLikeBooleanUnboxed = null;
        Long viewModelLikeCountLong = null;
        BindingCommand viewModelLikeShareOnClick = null;
        BindingCommand viewModelSinaShareOnClick = null;
        long viewModelLikeCountLongUnboxed = 0L;

        // 0xf covers every bit that is set from outside; the branch bits above it are only added
        // below.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers an isLike change, a replaced model or a full invalidate. For example,
            // after setViewModel alone (0x4), this block and the 0xc and 0xe blocks all run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    // Registers isLike under local id 0 so its changes reach onFieldChange. This
                    // runs on every pass through the block, so a new model's field replaces the
                    // previous registration.
                    updateRegistration(0, viewModelIsLike);


                    if (viewModelIsLike != null) {
                        // read viewModel.isLike.get()
                        viewModelIsLikeBooleanUnboxed = viewModelIsLike.get();
                    }


                    // read safeUnbox(viewModel.isLike.get())
                    viewModelIsLikeBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLikeBooleanUnboxed);
                // safeUnbox has just turned a null Boolean (no model, no field or no value) into
                // false, which takes the unliked branch. The branch taken is recorded only in the
                // local flags: 0x80 for liked, 0x40 for not liked.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLikeBooleanUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(viewModel.isLike.get()) ? @drawable/detail_like_checked : @drawable/detail_like_icon
                    viewModelIsLikeBooleanIsDrawableIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIconView.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLikeBooleanUnboxed) ? R.drawable.detail_like_checked : R.drawable.detail_like_icon);
            }
            // The four click commands depend only on the model object. They are re-read only when
            // the model is replaced or everything is invalidated (0xc), not when isLike or
            // likeCount change.
            if((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wxCircleShareOnClick
                        viewModelWxCircleShareOnClick = viewModel.wxCircleShareOnClick;
                        // read viewModel.likeShareOnClick
                        viewModelLikeShareOnClick = viewModel.likeShareOnClick;
                        // read viewModel.sinaShareOnClick
                        viewModelSinaShareOnClick = viewModel.sinaShareOnClick;
                        // read viewModel.wxShareOnClick
                        viewModelWxShareOnClick = viewModel.wxShareOnClick;
                    }
            }
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    // Registers likeCount under local id 1, matching case 1 in onFieldChange.
                    updateRegistration(1, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountLong = viewModelLikeCount.get();
                    }


                    // read safeUnbox(viewModel.likeCount.get())
                    viewModelLikeCountLongUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikeCountLong);


                    // read (safeUnbox(viewModel.likeCount.get())) > (0)
                    viewModelLikeCountLongGtZero = (viewModelLikeCountLongUnboxed) > (0L);
                // For example, a count of 12 is true and sets 0x20, while a null or 0 count is
                // false and sets 0x10. A negative count also takes the not-positive branch.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLikeCountLongGtZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // The numeric text is built only on the positive branch; concatenating the Long 12 gives
        // "12".
        if ((dirtyFlags & 0x20L) != 0) {

                // read ("") + (viewModel.likeCount.get())
                likeToString = ("") + (viewModelLikeCountLong);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read (safeUnbox(viewModel.likeCount.get())) > (0) ? (""+viewModel.likeCount.get()) : "喜欢"
                likeToString = viewModelLikeCountLongGtZero ? likeToString : "喜欢";
        }
        // All four clicks go through the library's onClickCommand. The like view passes true for
        // the adapter's boolean flag, while the three share views pass false.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.wxShareView, viewModelWxShareOnClick, false);
            ViewAdapter.onClickCommand(this.wxCircleShareView, viewModelWxCircleShareOnClick, false);
            ViewAdapter.onClickCommand(this.sinaShareView, viewModelSinaShareOnClick, false);
            ViewAdapter.onClickCommand(this.likeShareView, viewModelLikeShareOnClick, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The views are written last, after every value is computed. Each view is touched only
            // when its own mask matched.
            ImageViewBindingAdapter.setImageDrawable(this.likeIconView, viewModelIsLikeBooleanIsDrawableIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, likeToString);
        }
    }
}
