/*
 * Binds a CommentBarViewModel to a bottom comment bar of seven views. It wires four click
 * commands, swaps the collect button icon, shows the comment count, and restyles the bar when
 * isImageCollection is true. Setting the view model, or a change in any of its three observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, re-reads only the affected values and pushes them to the views. Reads and writes of
 * mDirtyFlags inside the methods are synchronized on this.
 */
package com.calrivio.eveningnews.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bit layout of mDirtyFlags: 0x1 isCollect, 0x2 commentCount, 0x4 isImageCollection, 0x8 the view
 * model variable, 0x10 a full invalidation. Each output group is refreshed when its own bit, 0x8
 * or 0x10 is set.
 */
public class BottomCommentLayoutBindingImpl extends BottomCommentLayoutBinding  {

    /**
     * The layout has no included layouts and no id-only views, so both tables passed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * View at index 1; only its visibility is bound, and it follows isImageCollection.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Comment-edit box; it takes the edit click command and a background chosen by
     * isImageCollection.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Comment-count label; its text and visibility follow commentCount.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Image view wired to the share click command.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public BottomCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven bound views of the layout into an array indexed 0 to 6 and hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local observable slots, matching ids 0 to 2 used by updateRegistration
        // and onFieldChange; the image views at indices 5 and 3 go to the base class constructor.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags are cleared once mapBindings has placed each view into the array; the binding keeps
        // its own references from here on.
        this.collectBtn.setTag(null);
        this.commentBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Forces a first full pass: invalidateAll replaces the all-ones initial flag value with
        // 0x10 and requests a rebind, so every group in executeBindings runs once, even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping narrower bits, because 0x10 alone already matches every
     * group mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings to clear it.
     */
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
        // Only the commentBarViewModel id is accepted; any other id returns false, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.commentBarViewModel == variableId) {
            setCommentBarViewModel((com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentBarViewModel(@Nullable com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel CommentBarViewModel) {
        this.mCommentBarViewModel = CommentBarViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all four commands and all three observable
            // fields from the new model, moving the listeners to the new observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's own listeners of property id 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isCollect, 1 commentCount, 2
        // isImageCollection. Returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentBarViewModelIsCollect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCommentBarViewModelCommentCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCommentBarViewModelIsImageCollection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentBarViewModelIsCollect(androidx.databinding.ObservableField<java.lang.Boolean> CommentBarViewModelIsCollect, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends on set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentBarViewModelCommentCount(androidx.databinding.ObservableField<java.lang.Integer> CommentBarViewModelCommentCount, int fieldId) {
        // Same rule as above, but for the commentCount slot, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentBarViewModelIsImageCollection(androidx.databinding.ObservableField<java.lang.Boolean> CommentBarViewModelIsImageCollection, int fieldId) {
        // Same rule for the isImageCollection slot, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so a null view model leaves the commands null
        // and every value at its unboxed default.
        CommentBarViewModel<? extends BaseModel> commentBarViewModel = mCommentBarViewModel;
        String commentBarViewModelCommentCountString = null;
        BindingCommand commentBarViewModelCommentEditClick = null;
        Drawable collectBtnDrawable = null;
        BindingCommand commentBarViewModelCommentClick = null;
        Boolean commentBarViewModelIsCollectGet = null;
        ObservableField<Boolean> commentBarViewModelIsCollect = null;
        Drawable mboundView0Background = null;
        ObservableField<Integer> commentBarViewModelCommentCount = null;
        Drawable mboundView2Background = null;
        ObservableField<Boolean> commentBarViewModelIsImageCollection = null;
        BindingCommand commentBarViewModelShareClick = null;
        Integer commentBarViewModelCommentCountGet = null;
        Boolean commentBarViewModelIsImageCollectionGet = null;
        int mboundView1Visibility = 0;
        BindingCommand commentBarViewModelOnCollectClickCommand = null;
        int mboundView4Visibility = 0;
        // 0x1f is the union of the five change bits; if none is set there is nothing to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields with no listener, so they are re-read only when the
            // model itself changes (0x8) or on a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (commentBarViewModel != null) {
                        // read commentBarViewModel.commentEditClick
                        commentBarViewModelCommentEditClick = commentBarViewModel.commentEditClick;
                        // read commentBarViewModel.commentClick
                        commentBarViewModelCommentClick = commentBarViewModel.commentClick;
                        // read commentBarViewModel.shareClick
                        commentBarViewModelShareClick = commentBarViewModel.shareClick;
                        // read commentBarViewModel.onCollectClickCommand
                        commentBarViewModelOnCollectClickCommand = commentBarViewModel.onCollectClickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (commentBarViewModel != null) {
                        // read commentBarViewModel.isCollect
                        commentBarViewModelIsCollect = commentBarViewModel.isCollect;
                    }
                    // Registering slot 0 on the current observable also drops the listener from
                    // the previous one; passing null only unregisters.
                    updateRegistration(0, commentBarViewModelIsCollect);


                    // safeUnbox turns a null value, or a missing observable, into false, which
                    // selects the unchecked icon.
                    if (commentBarViewModelIsCollect != null) {
                        // read commentBarViewModel.isCollect.get()
                        commentBarViewModelIsCollectGet = commentBarViewModelIsCollect.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(commentBarViewModel.isCollect.get())
                    boolean isCollect = ViewDataBinding.safeUnbox(commentBarViewModelIsCollectGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(isCollect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isCollect ? R.drawable.collect_checked_icon : R.drawable.collect_unchecked_icon
                    collectBtnDrawable = AppCompatResources.getDrawable(collectBtn.getContext(), isCollect ? R.drawable.collect_checked_icon : R.drawable.collect_unchecked_icon);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (commentBarViewModel != null) {
                        // read commentBarViewModel.commentCount
                        commentBarViewModelCommentCount = commentBarViewModel.commentCount;
                    }
                    updateRegistration(1, commentBarViewModelCommentCount);


                    // Worked values: a count of 3 gives the text "3" and VISIBLE; 0 gives "0" but
                    // INVISIBLE; a null count gives the text "null" and, since safeUnbox yields 0,
                    // INVISIBLE. INVISIBLE keeps the label's space in the bar.
                    if (commentBarViewModelCommentCount != null) {
                        // read commentBarViewModel.commentCount.get()
                        commentBarViewModelCommentCountGet = commentBarViewModelCommentCount.get();
                    }
                    // read ('')+(commentBarViewModel.commentCount.get())
                    commentBarViewModelCommentCountString = ("")+(commentBarViewModelCommentCountGet);
                    // read (commentBarViewModel.commentCount.get()) > (0)
                    boolean hasComments = (ViewDataBinding.safeUnbox(commentBarViewModelCommentCountGet)) > (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(hasComments) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (commentBarViewModel.commentCount.get()) > (0) ? View.VISIBLE : View.INVISIBLE
                    mboundView4Visibility = ((hasComments) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (commentBarViewModel != null) {
                        // read commentBarViewModel.isImageCollection
                        commentBarViewModelIsImageCollection = commentBarViewModel.isImageCollection;
                    }
                    updateRegistration(2, commentBarViewModelIsImageCollection);


                    // When true, the root and the edit box take the alternate backgrounds and the
                    // view at index 1 becomes INVISIBLE. False, or a null value, picks the default
                    // backgrounds and shows that view.
                    if (commentBarViewModelIsImageCollection != null) {
                        // read commentBarViewModel.isImageCollection.get()
                        commentBarViewModelIsImageCollectionGet = commentBarViewModelIsImageCollection.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(commentBarViewModel.isImageCollection.get())
                    boolean isImageCollection = ViewDataBinding.safeUnbox(commentBarViewModelIsImageCollectionGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(isImageCollection) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isImageCollection ? R.drawable.drawable_1D1E20 : R.drawable.drawable_white
                    mboundView0Background = isImageCollection
                            ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.drawable_1D1E20)
                            : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.drawable_white);
                    // read isImageCollection ? R.drawable.comment_edit_bg_shape2 : R.drawable.comment_edit_bg_shape
                    mboundView2Background = AppCompatResources.getDrawable(mboundView2.getContext(), isImageCollection ? R.drawable.comment_edit_bg_shape2 : R.drawable.comment_edit_bg_shape);


                    // read isImageCollection ? View.INVISIBLE : View.VISIBLE
                    mboundView1Visibility = ((isImageCollection) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // Apply phase: each group writes to its views only when its mask matched. For example, an
        // isCollect change sets 0x1, which meets 0x19 but none of 0x18, 0x1a or 0x1c, so only the
        // collect icon is refreshed.
        if ((dirtyFlags & 0x18L) != 0) {

            // Commands go to collectBtn, commentBtn, the edit box and the image at index 6; with a
            // null view model each command passed is null.
            ViewAdapter.onClickCommand(this.collectBtn, commentBarViewModelOnCollectClickCommand, false);
            ViewAdapter.onClickCommand(this.commentBtn, commentBarViewModelCommentClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, commentBarViewModelCommentEditClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, commentBarViewModelShareClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.collectBtn, collectBtnDrawable);
        }
        // Background and visibility changes share one mask, so the bar's look always switches as a
        // whole.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.mboundView1.setVisibility(mboundView1Visibility);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
        }
        // Text and visibility are set together, so both come from the same count reading.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentBarViewModelCommentCountString);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
