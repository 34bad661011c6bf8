/*
 * Binds a comment entity, held in the view model's observable field, to seven views in a row
 * layout: avatar, nickname, like count with its icon, content, time and reply count. Changes are
 * kept as bits in mDirtyFlags: 0x1 when the observed entity field fires, 0x2 when a new view model
 * is set, and 0x4 from invalidateAll. executeBindings takes and clears those bits under the lock,
 * moves the listener to the current field, reads the entity and pushes its values through the
 * binding adapters. Click commands are rebound only for the 0x2 and 0x4 bits. The constructor
 * caches the views and calls invalidateAll, so the first pass fills every view.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.CommentEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class CommentItemBinding2 extends CommentItemBaseBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout rootLayout;
  private final ImageView headImage;
  private final TextView nickNameText;
  private final TextView likeText;
  private final TextView contentText;
  private final TextView timeText;
  private final TextView countText;
  /**
   * Pending change bits, set by listeners and setters and taken by executeBindings, so every read
   * and write goes through synchronized(this). The -1 start value is replaced by 0x4 when the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Reached through onFieldChange for slot 0. It marks bit 0x1 and returns true to ask for a
   * rebind, while any other field id returns false and leaves the flags unchanged.
   */
  private boolean onChangeViewModelMCommentEntity(ObservableField<CommentEntity> MCommentEntity, int fieldId) {
    // field id 0 means every property changed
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
    // Copying and then zeroing the flags under the lock means a change marked during the rest of
    // this pass sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentViewModel viewModel = mViewModel;
    int viewModelMCommentEntityDefaultHeadImg = 0;
    java.lang.String viewModelMCommentEntityHeadImg = null;
    java.lang.String viewModelMCommentEntityCountStr = null;
    java.lang.String integertoStringViewModelMCommentEntityCommentLikeCount = null;
    java.lang.String dateFormatViewModelMCommentEntityCreated = null;
    Drawable viewModelMCommentEntityLikedFlagDrawable = null;
    java.lang.String viewModelMCommentEntityNickName = null;
    java.lang.String viewModelMCommentEntityContent = null;
    BindingCommand viewModelLikeClickCommand = null;
    BindingCommand viewModelCountClickCommand = null;

    // Any of the three bits requires reading the entity again, because a new view model or a full
    // invalidation may point at a different field.
    if ((dirtyFlags & 0x7L) != 0) {
            java.lang.Integer viewModelMCommentEntityCommentLikeCount = null;
            java.lang.Long viewModelMCommentEntityCreated = null;
            java.lang.Integer viewModelMCommentEntityLikedFlag = null;
            ObservableField<CommentEntity> modelMCommentEntity = null;
            CommentEntity modelMCommentEntityJavaLangObjectNullCheck = null;

            if (viewModel != null) {
                // read mViewModel.mCommentEntity
                modelMCommentEntity = viewModel.mCommentEntity;
            }
            // Moves the slot 0 listener to the current field, or drops it when the view model or
            // field is null, so later set calls on that field reach onFieldChange.
            updateRegistration(0, modelMCommentEntity);

            // read mViewModel.mCommentEntity.get()
            modelMCommentEntityJavaLangObjectNullCheck = modelMCommentEntity != null ? modelMCommentEntity.get() : null;
            // With no entity, every text stays null, the default avatar id stays 0 and the boxed
            // numbers stay null for the unboxing below.
            if (modelMCommentEntityJavaLangObjectNullCheck != null) {
                viewModelMCommentEntityHeadImg = modelMCommentEntityJavaLangObjectNullCheck.getHeadImg();
                viewModelMCommentEntityDefaultHeadImg = modelMCommentEntityJavaLangObjectNullCheck.getDefaultHeadImg();
                viewModelMCommentEntityNickName = modelMCommentEntityJavaLangObjectNullCheck.getNickName();
                viewModelMCommentEntityLikedFlag = modelMCommentEntityJavaLangObjectNullCheck.getCommentLikedFlag();
                viewModelMCommentEntityContent = modelMCommentEntityJavaLangObjectNullCheck.getContent();
                viewModelMCommentEntityCommentLikeCount = modelMCommentEntityJavaLangObjectNullCheck.getCommentLikeCount();
                viewModelMCommentEntityCreated = modelMCommentEntityJavaLangObjectNullCheck.getCreated();
                viewModelMCommentEntityCountStr = modelMCommentEntityJavaLangObjectNullCheck.getCountStr();
            }

            // safeUnbox turns a null flag into 0, which counts as not liked below, so a missing
            // entity shows the normal icon.
            int viewModelMCommentEntityLikedFlagInt = ViewDataBinding.safeUnbox(viewModelMCommentEntityLikedFlag);
            // String concatenation renders a null count as the text "null"; a count of 12 becomes
            // "12".
            integertoStringViewModelMCommentEntityCommentLikeCount = ("" + (viewModelMCommentEntityCommentLikeCount));
            // A null creation time becomes 0 before it is formatted.
            long viewModelMCommentEntityCreatedLong = ViewDataBinding.safeUnbox(viewModelMCommentEntityCreated);
            // a liked flag of 0 means the comment is not liked yet
            boolean viewModelMCommentEntityNotLiked = viewModelMCommentEntityLikedFlagInt == 0;
            dateFormatViewModelMCommentEntityCreated = CommUtils.dateFormat(viewModelMCommentEntityCreatedLong);

            // Records in the local flag copy which liked branch was taken: 0x10 for not liked, 0x8
            // for liked.
            if((dirtyFlags & 7L) != 0) {
                if(viewModelMCommentEntityNotLiked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // A liked flag of 0 selects like_icon_normal, and any other value, for example 1,
            // selects like_icon_checked; the drawable is resolved against the like text view's
            // context.
            viewModelMCommentEntityLikedFlagDrawable = ResourceCompatHelper.getDrawable(likeText.getContext(), (((viewModelMCommentEntityNotLiked) ? (R.drawable.like_icon_normal) : (R.drawable.like_icon_checked))));

            // The commands come from the view model itself, so an entity change alone (only 0x1)
            // skips this step and keeps the click listeners from the previous pass.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelCountClickCommand = viewModel.countClickCommand;
                viewModelLikeClickCommand = viewModel.likeClickCommand;
            }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Loads the avatar URL into the round image, with the entity's default drawable id as the
      // fallback.
      com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.headImage, viewModelMCommentEntityHeadImg, viewModelMCommentEntityDefaultHeadImg);
      TextBindingAdapter.setText(this.nickNameText, viewModelMCommentEntityNickName);

      // The icon goes to the right of the like count, so both share one view.
      TextBindingAdapter.setDrawableRight(this.likeText, (viewModelMCommentEntityLikedFlagDrawable));
      TextBindingAdapter.setText(this.likeText, integertoStringViewModelMCommentEntityCommentLikeCount);

      TextBindingAdapter.setText(this.contentText, viewModelMCommentEntityContent);

      TextBindingAdapter.setText(this.timeText, dateFormatViewModelMCommentEntityCreated);
      TextBindingAdapter.setText(this.countText, viewModelMCommentEntityCountStr);
    }
    // 0x6 covers setViewModel and invalidateAll; with a null view model the null commands are
    // passed on.
    if ((dirtyFlags & 0x6L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeText, viewModelLikeClickCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.countText, viewModelCountClickCommand, false);

    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but 0x4 is part of both masks used by executeBindings, so every
        // view and both commands are refreshed anyway.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, registered in executeBindings through
    // updateRegistration(0, ...).
    switch (localFieldId) {
      case 0 :
          return onChangeViewModelMCommentEntity((ObservableField<CommentEntity>) object, fieldId);
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only variable id 18, the same id reported by setViewModel, is accepted; other ids return
      // false so the caller knows nothing was set.
      if (18 == variableId) {
          setViewModel((CommentViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(CommentViewModel ViewModel) {
    // The field is written before the flag is set, so the pass triggered by requestRebind sees the
    // new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field slot, matching the single observable registration.
      super(bindingComponent, root, 1
        );
    // Views arrive in layout order from mapBindings, which was given a count of 7; setTag(null)
    // clears each binding tag after the lookup.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headImage = (ImageView) bindings[1];
    this.headImage.setTag(null);
    this.nickNameText = (TextView) bindings[2];
    this.nickNameText.setTag(null);
    this.likeText = (TextView) bindings[3];
    this.likeText.setTag(null);
    this.contentText = (TextView) bindings[4];
    this.contentText.setTag(null);
    this.timeText = (TextView) bindings[5];
    this.timeText.setTag(null);
    this.countText = (TextView) bindings[6];
    this.countText.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass.
    invalidateAll();
  }

}
