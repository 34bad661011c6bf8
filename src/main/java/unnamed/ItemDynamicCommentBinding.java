/*
 * Concrete data binding for a post-comment row. It fills nickname, avatar, time, text, the zan
 * icon and delete visibility from a DynamicCommentItemViewModel, and sends row, zan and delete
 * clicks back to it. Changes are recorded as bits in mDirtyFlags: 0x1 for the comment observable,
 * 0x2 for the liked observable, 0x4 for a replaced view model and 0x8 for full invalidation.
 * executeBindings takes those bits and updates only the views that depend on them. The two
 * observables are registered as local fields 0 and 1, so their notifications come back through
 * onFieldChange as bits 0x1 and 0x2.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.databinding.ItemDynamicDetailCommentBinding;
import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The superclass holds createTime, ivZan, tvTitle, userHeadImg, userName and mViewModel. This
 * class adds the row layout, the delete button and click dispatch.
 */
public class ItemDynamicCommentBinding extends ItemDynamicDetailCommentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Both are null, so mapBindings finds all seven views through their binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout itemLayout;

    @NonNull
    private final TextView deleteButton;

    private final android.view.View.OnClickListener zanClickListener;

    private final android.view.View.OnClickListener commentClickListener;

    private final android.view.View.OnClickListener deleteClickListener;

    /**
     * The all-ones start value is replaced with 8 by invalidateAll at the end of the private
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemDynamicCommentBinding(DataBindingComponent bindingComponent, View _root) {
        // mapBindings returns seven views indexed by binding tag, and the private constructor
        // unpacks them.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        DynamicCommentItemViewModel viewModelObject = null;
        int viewModelDeleteVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLikedBooleanValue = false;
        long dirtyFlags = 0;
        String nickname = null;
        int userDefaultImage = 0;
        String userImageUrl = null;
        Drawable zanIconDrawable = null;
        DynamicCommentEntity entity = null;
        CharSequence viewModelCommentText = null;

        String time = null;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModelObject = (DynamicCommentItemViewModel) mViewModel;
        }

        // 0xf is the union of all four source bits. With none set, nothing is computed and no view
        // is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. For example, when only liked changed, dirtyFlags is 0x2 and
            // 0x2 & 0xd is 0, so the entity fields are not reread.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<DynamicCommentEntity> viewModelObjectComment = null;
                if (viewModelObject != null) {
                    viewModelObjectComment = viewModelObject.comment;
                }
                // Points slot 0 at the current model's comment observable, so notifications from a
                // model that was replaced stop arriving here.
                updateRegistration(0, viewModelObjectComment);
                entity = null;


                if (viewModelObjectComment != null) {
                    entity = viewModelObjectComment.get();
                }

                // With a null model, comment or entity, the name, avatar URL and time stay null
                // and the default image stays 0.
                if (entity != null) {
                    nickname = entity.getCmmUserNickname();
                    userDefaultImage = entity.getDefaultHeadImg();
                    userImageUrl = entity.getCmmUserImg();
                    time = entity.getCmmPublishTime();
                }
            }
            // 0xc is 0x4 | 0x8. These are plain getters, not observables, so they are refreshed
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModelObject != null) {
                    viewModelDeleteVisibility = viewModelObject.getDeleteVisibility();
                }
                if (viewModelObject != null) {
                    viewModelCommentText = viewModelObject.getCommentText();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                ObservableField<Boolean> viewModelObjectLike = null;

                Boolean viewModelLikedJavaLangBoolean = null;
                if (viewModelObject != null) {
                    viewModelObjectLike = viewModelObject.liked;
                }
                // Slot 1 tracks the liked observable. Its changes arrive as bit 0x2, which only
                // the 0xe branches read.
                updateRegistration(1, viewModelObjectLike);


                if (viewModelObjectLike != null) {
                    viewModelLikedJavaLangBoolean = viewModelObjectLike.get();
                }

                // safeUnbox turns a null Boolean into false, so an unset liked value shows
                // icon_zan.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLikedBooleanValue = ViewDataBinding.safeUnbox(viewModelLikedJavaLangBoolean);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLikedBooleanValue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                int zanIconResId = 0;
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLikedBooleanValue) {
                    zanIconResId = R.mipmap.icon_zan_select;
                } else {
                    zanIconResId = R.mipmap.icon_zan;
                }

                zanIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), zanIconResId);
            }
        }



        if ((dirtyFlags & 0xdL) != 0) {


            TextViewBindingAdapter.setText(this.createTime, time);


            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.userHeadImg, userImageUrl, userDefaultImage);
            TextViewBindingAdapter.setText(
                    this.userName, nickname);
        }
        // The three listeners are final and independent of the model, so they are set only on full
        // invalidation. setViewModel's 0x4 gives 0x4 & 0x8 = 0, which leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {


            ivZan.setOnClickListener(zanClickListener);
            itemLayout.setOnClickListener(commentClickListener);
            deleteButton.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            ImageViewBindingAdapter.setImageDrawable(this.ivZan, zanIconDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {


            deleteButton.setVisibility(viewModelDeleteVisibility);
            TextViewBindingAdapter.setText(
                    this.tvTitle, viewModelCommentText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it. Since 8 falls inside 0xd, 0xc, 0xe and 0x8, the
            // next pass rewrites every view and listener.
            mDirtyFlags = 8;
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
        // Accepts only id 18, the same id setViewModel notifies. Other ids return false so the
        // caller knows the variable was not taken.
        if (18 == variableId) {
            setViewModel((DynamicCommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemDDBaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 feeds masks 0xd, 0xc and 0xe, so text, avatar, icon and delete visibility
            // are all recomputed from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. Returning true tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<DynamicCommentEntity>) object, fieldId);
            case 1:
                return onChangeViewModelObservableLike((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<DynamicCommentEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Other property ids
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableLike(ObservableField<Boolean> ViewModelObservableLike, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source ids come from the OnClickListeners built in the constructor: 1 is the item, 2
     * the zan icon, 3 delete.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Each case reads mViewModel at click time, so clicks reach the current model. With no
        // model set, the click is ignored.
        switch (sourceId) {
            case 1: {

                DynamicCommentItemViewModel viewModelObject = (DynamicCommentItemViewModel) mViewModel;

                if (viewModelObject != null) {
                    viewModelObject.onCommentClick();
                }
                break;
            }
            case 2: {

                DynamicCommentItemViewModel viewModelObject = (DynamicCommentItemViewModel) mViewModel;

                if (viewModelObject != null) {
                    ObservableField<DynamicCommentEntity> viewModelObjectComment = viewModelObject.comment;

                    if (viewModelObjectComment != null) {
                        // Passes the entity held at click time, which may be null, rather than a
                        // value cached during binding.
                        viewModelObject.onClickZan(viewModelObjectComment.get());
                    }
                }
                break;
            }
            case 3: {

                DynamicCommentItemViewModel viewModelObject = (DynamicCommentItemViewModel) mViewModel;

                if (viewModelObject != null) {
                    viewModelObject.onCommentDeleteClick();
                }
                break;
            }
        }
    }

    private ItemDynamicCommentBinding(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // In mapBindings order, index 0 is the row layout and 6 is the delete button. The others
        // go to the superclass, and 2 is the number of observable slots.
        super(bindingComponent, _root, 2,
                (TextView)_bindings[5],
                (ImageView)_bindings[3],
                (TextView)_bindings[4],
                (ImageView)_bindings[1],
                (TextView)_bindings[2]);
        // Clears the binding tag each view carried for mapBindings. setRootTag then attaches this
        // binding to the root.
        this.createTime.setTag(null);
        this.ivZan.setTag(null);
        this.itemLayout = (LinearLayout)_bindings[0];
        this.itemLayout.setTag(null);
        this.deleteButton = (TextView)_bindings[6];
        this.deleteButton.setTag(null);
        this.tvTitle.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(_root);
        // The ids 2, 1 and 3 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        this.zanClickListener = new OnClickListener(this, 2);
        this.commentClickListener = new OnClickListener(this, 1);
        this.deleteClickListener = new OnClickListener(this, 3);
        // Runs last so the first pass binds every view and also installs the three listeners.
        invalidateAll();
    }
}
