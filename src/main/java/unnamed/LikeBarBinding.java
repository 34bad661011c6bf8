/*
 * Data-binding class for a share and like bar. It maps seven views from the layout and watches
 * three observable fields of a NewsDetailShareLikeItem: isLike, hideLike and likeCount. Setters
 * and field callbacks only set dirty bits under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the affected values, and
 * pushes them into the views: click commands on four layouts, the visibility of layoutHide, the
 * like icon drawable and the count text.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public class LikeBarBinding extends DetailListShareItemBinding  {

    /**
     * Both tables are null, which tells mapBindings that there are no included layouts and no
     * extra id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout layoutComment;
    @NonNull
    private final android.widget.LinearLayout layoutCollect;
    @NonNull
    private final android.widget.LinearLayout layoutHide;
    @NonNull
    private final android.widget.LinearLayout layoutLike;
    @NonNull
    private final android.widget.ImageView likeIcon;
    @NonNull
    private final android.widget.LinearLayout layoutShare;
    @NonNull
    private final android.widget.TextView likeCountText;

    /**
     * mapBindings gathers the 7 tagged views into an array in the index order that the private
     * constructor reads.
     */
    public LikeBarBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LikeBarBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registrations 0 to 2 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.layoutShare = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the view's tag free.
        this.layoutShare.setTag(null);
        this.layoutComment = (android.widget.LinearLayout) bindings[1];
        this.layoutComment.setTag(null);
        this.layoutLike = (android.widget.LinearLayout) bindings[2];
        this.layoutLike.setTag(null);
        this.layoutCollect = (android.widget.LinearLayout) bindings[3];
        this.layoutCollect.setTag(null);
        this.layoutHide = (android.widget.LinearLayout) bindings[4];
        this.layoutHide.setTag(null);
        this.likeIcon = (android.widget.ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[6];
        this.likeCountText.setTag(null);
        // Registers this binding on the root view, so later bind calls on the same view return
        // this instance instead of creating another.
        setRootTag(root);
        // Forces the first pass to bind every value; without it, the views would keep their layout
        // defaults until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, because a full rebind already covers any bits
                // that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // 18 is the same id that setViewModel announces. Any other id returns false so the caller
        // knows it was not handled, and a value of the wrong type fails at the cast.
        if (18 == variableId) {
            setViewModel((NewsDetailShareLikeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsDetailShareLikeItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings (0x18, 0x19, 0x1a and 0x1c) includes 0x8, so a new
            // model makes each block re-read and re-register its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHideLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLike, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its whole value changes, marks
        // the field dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideLike(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHideLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.Long> ViewModelLikeCount, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHideLikeViewGONEViewVISIBLE = 0;
        boolean viewModelIsLikeGet = false;
        java.lang.Long viewModelLikeCountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLike = null;
        boolean viewModelHideLikeGet = false;
        androidx.databinding.ObservableField<java.lang.Long> viewModelLikeCount = null;
        java.lang.String traverleCountstr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHideLike = null;
        android.graphics.drawable.Drawable viewModelIsLikeViewResDrawableDetailLikeCheckedViewResDrawableDetailLikeIcon = null;
        NewsDetailShareLikeItem viewModel = mViewModel;
        BindingCommand viewModelWeChatMomentsShareCommand = null;
        BindingCommand viewModelLikeCommand = null;
        BindingCommand viewModelWeiboShareCommand = null;
        boolean viewModelLikeCountGetJavaLangObjectNull = false;
        BindingCommand viewModelWeChatShareCommand = null;
        java.lang.String viewModelLikeCountGetJavaLangObjectNullTraverleCountstr = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is isLike, viewModel or full rebind, so this block is skipped when only
                // hideLike or likeCount changed.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    // Moves the listener to the current observable, or drops it when the model or
                    // field is null, so later set() calls reach onFieldChange slot 0.
                    updateRegistration(0, viewModelIsLike);


                    if (viewModelIsLike != null) {
                        // read viewModel.isLike.get()
                        viewModelIsLikeGet = safeUnbox(viewModelIsLike.get());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLikeGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isLike.get() ? @drawable/detail_like_checked : @drawable/detail_like_icon
                    viewModelIsLikeViewResDrawableDetailLikeCheckedViewResDrawableDetailLikeIcon = viewModelIsLikeGet ? ResourceCompatHelper.getDrawable(likeIcon.getContext(), R.drawable.detail_like_checked) : ResourceCompatHelper.getDrawable(likeIcon.getContext(), R.drawable.detail_like_icon);
                }
                // Commands are plain fields, not observables, so they are re-read only when the
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wechatMomentsShareCommand
                        viewModelWeChatMomentsShareCommand = viewModel.wechatMomentsShareCommand;
                        // read viewModel.likeCommand
                        viewModelLikeCommand = viewModel.likeCommand;
                        // read viewModel.weiboShareCommand
                        viewModelWeiboShareCommand = viewModel.weiboShareCommand;
                        // read viewModel.wechatShareCommand
                        viewModelWeChatShareCommand = viewModel.wechatShareCommand;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hideLike
                        viewModelHideLike = viewModel.hideLike;
                    }
                    updateRegistration(1, viewModelHideLike);


                    if (viewModelHideLike != null) {
                        // read viewModel.hideLike.get()
                        viewModelHideLikeGet = safeUnbox(viewModelHideLike.get());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHideLikeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.hideLike.get() ? View.GONE : View.VISIBLE
                    viewModelHideLikeViewGONEViewVISIBLE = ((viewModelHideLikeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    updateRegistration(2, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }


                    // read viewModel.likeCount.get() > 0
                    viewModelLikeCountGetJavaLangObjectNull = safeUnbox(viewModelLikeCountGet) > 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLikeCountGetJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // The string is built only when bit 0x100 marks a positive count; for example, a count of
        // 12 becomes "12".
        if((dirtyFlags & 0x100L) != 0) {
                // read "" + viewModel.likeCount.get()
                traverleCountstr = "" + viewModelLikeCountGet;
        }

        if (((dirtyFlags & 0x1cL) != 0)) {
                if(viewModelLikeCountGetJavaLangObjectNull) {
                        viewModelLikeCountGetJavaLangObjectNullTraverleCountstr = traverleCountstr;
                }
                else {
                        // A count of 0 or null shows this fixed label instead of a number.
                        viewModelLikeCountGetJavaLangObjectNullTraverleCountstr = "喜欢";
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null model passes null commands here, which replaces any handlers set by an
            // earlier model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutComment, viewModelWeChatShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutLike, viewModelWeChatMomentsShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCollect, viewModelWeiboShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutHide, viewModelLikeCommand, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // layoutHide also carries likeCommand, so hiding it removes that click target as well.
            this.layoutHide.setVisibility(viewModelHideLikeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageAdapter.setImageDrawable(this.likeIcon, viewModelIsLikeViewResDrawableDetailLikeCheckedViewResDrawableDetailLikeIcon);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.likeCountText, viewModelLikeCountGetJavaLangObjectNullTraverleCountstr);
        }
    }
    // dirty flag bits: 0x1 isLike, 0x2 hideLike, 0x4 likeCount, 0x8 viewModel, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
