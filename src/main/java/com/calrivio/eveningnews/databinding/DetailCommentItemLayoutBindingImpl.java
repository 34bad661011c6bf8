/*
 * Binds one comment row to a DetailCommentViewModel: avatar, nickname, formatted creation time,
 * like count with a liked or unliked icon, comment text, and a click command on the like view.
 * Setting the view model or invalidating sets dirty bits and requests a rebind. A change to the
 * view model's observable comment entity reaches onFieldChange and sets another bit.
 * executeBindings takes and clears the bits under the lock, reads every entity field once and
 * pushes the values to the six views. It re-attaches the click command only when the view model
 * itself was replaced or everything was invalidated.
 */
package com.calrivio.eveningnews.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrivio.eveningnews.binding.image.ViewAdapter;
import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.ui.news.detail.item.DetailCommentViewModel;
import com.calrivio.eveningnews.utils.CommUtils;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DetailCommentItemLayoutBindingImpl extends DetailCommentItemLayoutBinding {

    /**
     * Both stay null: the layout has no included layouts and no id-only views, so mapBindings
     * returns just the six bound views, indexed 0 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Bits: 0x1 means the entity's content changed, 0x2 means the view model was replaced, 0x4
     * means a full invalidation. Starting at -1 (all bits set) makes a rebind count as pending
     * before the constructor's invalidateAll runs; every later read or write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DetailCommentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of bound views, matching bindings[0] to bindings[5] read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailCommentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; slot 0 is viewModel.mCommentEntity, registered
        // in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings fills every view and attaches the click
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits; 0x4 alone passes both
                // the 0x7 and 0x6 masks in executeBindings, so every view and the command are
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        // 11 is the generated id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((DetailCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DetailCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so the next pass rereads the entity and re-attaches
            // likeClick from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the comment entity field registered in executeBindings; any
                // other id returns false, so no rebind is requested.
                return onChangeViewModelMCommentEntity((ObservableField<CommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCommentEntity(ObservableField<CommentEntity> ViewModelMCommentEntity, int fieldId) {
        // Only a whole-value change (id 0, which ObservableField.set reports) sets bit 0x1;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable likeIconDrawable = null;
        String viewModelMCommentEntityHeadImg = null;
        int viewModelMCommentEntityDefaultHeadImg = 0;
        String viewModelMCommentEntityNickName = null;
        Integer viewModelMCommentEntityCommentLikedFlag = null;
        ObservableField<CommentEntity> viewModelMCommentEntity = null;
        String viewModelMCommentEntityContent = null;
        CommentEntity viewModelMCommentEntityGet = null;
        String longToStringViewModelMCommentEntityCommentLikeCount = null;
        BindingCommand viewModelLikeClick = null;
        DetailCommentViewModel viewModel = mViewModel;
        Long viewModelMCommentEntityCreated = null;
        String commUtilsDateFormatViewModelMCommentEntityCreated = null;
        Integer viewModelMCommentEntityCommentLikeCount = null;

        // Any of the three bits causes a full reread; there is no per-field tracking, so an entity
        // change refreshes all five views together.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mCommentEntity
                    viewModelMCommentEntity = viewModel.mCommentEntity;
                }
                // Runs on every pass so the listener follows whichever ObservableField the current
                // view model holds, including none when the view model is null.
                updateRegistration(0, viewModelMCommentEntity);

                if (viewModelMCommentEntity != null) {
                    // read viewModel.mCommentEntity.get()
                    viewModelMCommentEntityGet = viewModelMCommentEntity.get();
                }
                // With no view model or an empty entity, every local keeps its default: null
                // strings, 0 for the default head image, null boxed numbers.
                if (viewModelMCommentEntityGet != null) {
                    // read viewModel.mCommentEntity.get().headImg
                    viewModelMCommentEntityHeadImg = viewModelMCommentEntityGet.getHeadImg();
                    // read viewModel.mCommentEntity.get().defaultHeadImg
                    viewModelMCommentEntityDefaultHeadImg = viewModelMCommentEntityGet.getDefaultHeadImg();
                    // read viewModel.mCommentEntity.get().nickName
                    viewModelMCommentEntityNickName = viewModelMCommentEntityGet.getNickName();
                    // read viewModel.mCommentEntity.get().commentLikedFlag
                    viewModelMCommentEntityCommentLikedFlag = viewModelMCommentEntityGet.getCommentLikedFlag();
                    // read viewModel.mCommentEntity.get().content
                    viewModelMCommentEntityContent = viewModelMCommentEntityGet.getContent();
                    // read viewModel.mCommentEntity.get().created
                    viewModelMCommentEntityCreated = viewModelMCommentEntityGet.getCreated();
                    // read viewModel.mCommentEntity.get().commentLikeCount
                    viewModelMCommentEntityCommentLikeCount = viewModelMCommentEntityGet.getCommentLikeCount();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCommentEntity.get().commentLikedFlag)
                int viewModelMCommentEntityCommentLikedFlagUnboxed = ViewDataBinding.safeUnbox(viewModelMCommentEntityCommentLikedFlag);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCommentEntity.get().created)
                long viewModelMCommentEntityCreatedUnboxed = ViewDataBinding.safeUnbox(viewModelMCommentEntityCreated);
                // read (viewModel.mCommentEntity.get().commentLikeCount) + ("")
                longToStringViewModelMCommentEntityCommentLikeCount = (viewModelMCommentEntityCommentLikeCount) + ("");
                // safeUnbox turns a null flag into 0, so a missing flag counts as not liked. The
                // like count is turned into text by string concatenation: a count of 12 gives
                // "12", and a null count gives "null".
                boolean viewModelMCommentEntityCommentLikedFlagInt0 = viewModelMCommentEntityCommentLikedFlagUnboxed == 0;
                // read CommUtils.dateFormat(viewModel.mCommentEntity.get().created)
                commUtilsDateFormatViewModelMCommentEntityCreated = CommUtils.dateFormat(viewModelMCommentEntityCreatedUnboxed);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMCommentEntityCommentLikedFlagInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // a zero like flag shows the normal icon, anything else the checked one
                likeIconDrawable = AppCompatResources.getDrawable(mboundView4.getContext(),
                        viewModelMCommentEntityCommentLikedFlagInt0 ? R.drawable.like_icon_normal
                        : R.drawable.like_icon_checked);
                // likeClick is read only on bits 0x2 or 0x4, so an entity change alone keeps the
                // command already on the view.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.likeClick
                    viewModelLikeClick = viewModel.likeClick;
                }
        }

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setCircleImageWithError(this.mboundView1, viewModelMCommentEntityHeadImg, viewModelMCommentEntityDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMCommentEntityNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commUtilsDateFormatViewModelMCommentEntityCreated);
            // Puts the like icon on the right side of the same TextView that shows the count.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView4, likeIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, longToStringViewModelMCommentEntityCommentLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMCommentEntityContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, likeClick stays null and that null is what gets passed for
            // the like view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelLikeClick, false);
        }
    }

}
