/*
 * Binds a video view model to a card with an avatar image, title, nickname, a like icon and a
 * player container. Two observable fields of the view model are watched: a change to entity sets
 * bit 0x1 and a change to observableLike sets bit 0x2 through onFieldChange, while setViewModel
 * sets 0x4 and invalidateAll sets 0x8. executeBindings reads and clears these bits, recomputes
 * only the values whose masks match and pushes them into the views. Clicks on the like icon come
 * back into _internalCallbackOnClick, which reads the view model's current entity.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.PropertiesEntity;
import com.calrivio.eveningnews.entity.UGCVideoHomeDetailEntity;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class VideoDetailBinding extends ItemHomeUgcVideoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Sends clicks from the like icon to _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener zanClickListener;
    private final LinearLayout likeContainer;
    private final TextView titleView;
    private final TextView nicknameView;
    private final ImageView likeIcon;
    /**
     * Bits: 0x1 entity changed, 0x2 like state changed, 0x4 new view model, 0x8 full invalidation;
     * executeBindings sets higher bits only in its local copy.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        // The prepare view and the bottom layout are found by id and land in slots 6 and 7, which
        // the constructor passes to the base class.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.prepare_view, 6);
        viewsWithIds.put(R.id.ll_news_buttom, 7);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, bindings[0] to bindings[7], are filled here and read by the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched fields: local id 0 for entity and 1 for observableLike,
        // as used by onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3], (LinearLayout) bindings[7], (FrameLayout) bindings[2], (PrepareView) bindings[6]
        );
        this.mDirtyFlags = -1;
        this.coverImage.setTag(null);
        this.likeContainer = (LinearLayout) bindings[0];
        this.likeContainer.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.nicknameView = (TextView) bindings[4];
        this.nicknameView.setTag(null);
        this.likeIcon = (ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.playerContainer.setTag(null);
        setRootTag(root);
        this.zanClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NewsDetailViewModel4 viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        // Only the view model and its entity field are checked; the entity value taken from the
        // field may be null when it is passed to onClickZan.
        if (viewModelJavaLangObjectNull) {
            ObservableField<NewsDetailEntity> viewModelEntityField = viewModel.entity;

            boolean viewModelEntityFieldNotNull = (viewModelEntityField != null);
            if (viewModelEntityFieldNotNull) {


                viewModel.onClickZan(viewModelEntityField.get());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so a change that arrives during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelEntitySourceIsEmptyViewGONEViewVISIBLE = 0;
        Drawable viewModelObservableLikeJavaLangObjectNullViewModelObservableLikeGetDrawableLikeIconGetContextR2131558438DrawableLikeIconGetContextR2131558439 = null;
        java.lang.String viewModelEntityPropertiesVideoInfoTitle = null;
        java.lang.String viewModelEntityPropertiesVideoInfoNickname = null;
        java.lang.String viewModelEntityPropertiesVideoInfoAvatar = null;
        NewsDetailEntity viewModelEntity = null;
        boolean viewModelEntitySourceIsEmpty = false;
        PropertiesEntity viewModelEntityProperties = null;
        ObservableField<Boolean> viewModelObservableLike = null;
        BindingCommand viewModelItemClickCommand = null;
        NewsDetailViewModel4 viewModel = this.viewModel;
        ObservableField<NewsDetailEntity> viewModelEntityField = null;

        // 0xf is any of the four request bits; with none set, nothing is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 or 0x8, so entity-derived values are recomputed when the entity
            // changes, the view model is replaced or everything is invalidated, but not for a like
            // change alone (0x2 & 0xd is 0).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntityField = viewModel.entity;
                }
                // Registers the entity field under local id 0 so its later changes reach
                // onChangeViewModelEntity.
                updateRegistration(0, viewModelEntityField);

                viewModelEntity = (viewModelEntityField != null) ? viewModelEntityField.get() : null;
                // With a null entity, sourceIsEmpty stays false, so the nickname stays visible
                // while the avatar, title and nickname are bound as null.
                if (viewModelEntity != null) {
                    viewModelEntitySourceIsEmpty = viewModelEntity.sourceIsEmpty();
                    viewModelEntityProperties = viewModelEntity.getProperties();
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelEntitySourceIsEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // A source that reports empty hides the nickname with GONE, which also removes it
                // from the layout.
                viewModelEntitySourceIsEmptyViewGONEViewVISIBLE = (viewModelEntitySourceIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;

                UGCVideoHomeDetailEntity viewModelEntityPropertiesVideoInfo = null;
                if (viewModelEntityProperties != null) {
                    // read viewModel.entity.properties.videoInfo
                    viewModelEntityPropertiesVideoInfo = viewModelEntityProperties.getVideoInfo();
                }


                boolean viewModelEntityPropertiesVideoInfoSourceIsEmptyViewModelJavaLangObjectNull = (viewModelEntityPropertiesVideoInfo != null);
                if (viewModelEntityPropertiesVideoInfoSourceIsEmptyViewModelJavaLangObjectNull) {
                    // read viewModel.entity.properties.videoInfo.title
                    viewModelEntityPropertiesVideoInfoTitle = viewModelEntityPropertiesVideoInfo.getTitle();
                    // read viewModel.entity.properties.videoInfo.nickname
                    viewModelEntityPropertiesVideoInfoNickname = viewModelEntityPropertiesVideoInfo.getNickname();
                    // read viewModel.entity.properties.videoInfo.avatar
                    viewModelEntityPropertiesVideoInfoAvatar = viewModelEntityPropertiesVideoInfo.getAvatar();
                }
            }
            // Mask 0xc is 0x4 or 0x8: the click command is a plain field, so it is read again only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
            }
            // Mask 0xe is 0x2, 0x4 or 0x8: the like icon follows like changes, a new view model
            // and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableLike
                    viewModelObservableLike = viewModel.observableLike;
                }
                // Registers observableLike under local id 1 so its changes reach
                // onChangeViewModelObservableLike.
                updateRegistration(1, viewModelObservableLike);


                Boolean viewModelObservableLikeGet = null;
                if (viewModelObservableLike != null) {
                    // read viewModel.observableLike.get()
                    viewModelObservableLikeGet = viewModelObservableLike.get();
                }
                // safeUnbox turns a null like state into false, so an unknown state shows the
                // normal icon.
                boolean viewModelObservableLikeJavaLangObjectNullViewModelObservableLikeGet = ViewDataBinding.safeUnbox(viewModelObservableLikeGet);


                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelObservableLikeJavaLangObjectNullViewModelObservableLikeGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // True picks the pressed drawable and false the normal one; both are loaded with
                // the like icon's context.
                if (viewModelObservableLikeJavaLangObjectNullViewModelObservableLikeGet) {

                    viewModelObservableLikeJavaLangObjectNullViewModelObservableLikeGetDrawableLikeIconGetContextR2131558438DrawableLikeIconGetContextR2131558439 = ResourceCompatHelper.getDrawable(this.likeIcon.getContext(), R.drawable.icon_like_pressed_home);
                } else {

                    viewModelObservableLikeJavaLangObjectNullViewModelObservableLikeGetDrawableLikeIconGetContextR2131558438DrawableLikeIconGetContextR2131558439 = ResourceCompatHelper.getDrawable(this.likeIcon.getContext(), R.drawable.icon_like_normal_home);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewUtils.setCircleImageWithError(this.coverImage, viewModelEntityPropertiesVideoInfoAvatar, R.mipmap.mine_icon_user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelEntityPropertiesVideoInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, viewModelEntityPropertiesVideoInfoNickname);

            this.nicknameView.setVisibility(viewModelEntitySourceIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeContainer, viewModelItemClickCommand, false);
        }
        // Bit 0x8 alone covers setup that does not depend on data: the like icon click listener
        // and the player container's rounded shape.
        if ((dirtyFlags & 0x8L) != 0) {

            this.likeIcon.setOnClickListener(this.zanClickListener);

            com.calrivio.eveningnews.binding.framelayout.ViewAdapter.setRoundCircle(this.playerContainer, 4.0f);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, viewModelObservableLikeJavaLangObjectNullViewModelObservableLikeGetDrawableLikeIconGetContextR2131558438DrawableLikeIconGetContextR2131558439);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 still matches every mask in executeBindings (0xd, 0xc, 0xe and
            // 0x8), so every view rebinds.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the entity field and 1 the like field, as registered in executeBindings;
        // any other id is not handled.
        return switch (localFieldId) {
            case 0 -> onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
            case 1 -> onChangeViewModelObservableLike((ObservableField<Boolean>) object, fieldId);
            default -> false;
        };
    }

    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 sets the entity bit and returns true; other ids return false and cause
        // no rebind.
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
                // The same rule applies to the like field, which sets bit 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other variable id returns false so the caller knows it was not accepted.
            setViewModel((NewsDetailViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NewsDetailViewModel4 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model sets 0x4, which refreshes the entity values, the click command and
            // the like icon, and registers both watched fields again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

}
