/*
 * Binds one comment row (a LinearLayout with the commenter's avatar, name, content, publish time
 * and a like icon) to an ItemDDBaseVM. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and pushes only the affected values into the views. The view model's entity field
 * drives the avatar and three text views, and its observableLike field picks the like icon. A tap
 * on the icon goes through the single click callback back to the view model's onClickZan.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.BR;
import com.ralronor.R;

public class ItemDynamicDetailCommentBindingImpl extends ItemDynamicDetailCommentBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Bit meanings are 0x1 for a new entity value, 0x2 for a new like value, 0x4 for a replaced
     * view model and 0x8 for a full invalidation. The all-ones start value is replaced by 0x8 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDynamicDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates six views, and the constructor below reads them by index: 0 root
        // layout, 1 avatar, 2 name, 3 like icon, 4 content, 5 publish time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is viewModel.entity and id 1 is
        // viewModel.observableLike, matching the cases in onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.createTime.setTag(null);
        this.ivZan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        // Ties the root view to this binding object, so later lookups of a binding for that view
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback59 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. That is harmless
                // because 0x8 lies inside both the 0xd and 0xe masks, so the next pass refreshes
                // every view and also attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller can tell it was not accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM ViewModel) {
        this.mViewModel = ViewModel;
        // 0x4 is inside both masks, so a new view model refreshes the texts, avatar and like icon,
        // and moves both registrations to the new model's fields.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity> ViewModelEntity, int fieldId) {
        // An ObservableField reports a new value with field id 0; any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableLike(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityCmmUserNickname = null;
        java.lang.Boolean viewModelObservableLikeGet = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity> viewModelEntity = null;
        int viewModelEntityGetDefaultHeadImg = 0;
        java.lang.String viewModelEntityCmmContent = null;
        boolean viewModelObservableLikeGetBoolean = false;
        java.lang.String viewModelEntityCmmUserImg = null;
        java.lang.String viewModelEntityCmmPublishTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableLike = null;
        com.calrivio.eveningnews.entity.DynamicCommentEntity viewModelEntityGet = null;
        android.graphics.drawable.Drawable ivZanAndroidViewViewGetContext1RVImgZanSelectR0mipmapIconZanIvZanAndroidViewViewGetContextR0mipmapIconZan = null;
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked example: if only the like value changed, dirtyFlags is 0x2. Since 0x2 & 0xd
            // is 0, this block and the text updates are skipped, while 0x2 & 0xe is 2, so only the
            // icon is redrawn.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registers on whichever entity field the current view model holds, so after a
                // model swap the old field no longer marks this binding dirty. Passing null leaves
                // nothing observed for id 0.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no entity value, every string stays null and the default avatar id stays 0,
                // so the text views are cleared below.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().cmmUserNickname
                    viewModelEntityCmmUserNickname = viewModelEntityGet.getCmmUserNickname();
                    // read viewModel.entity.get().defaultHeadImg
                    viewModelEntityGetDefaultHeadImg = viewModelEntityGet.getDefaultHeadImg();
                    // read viewModel.entity.get().cmmContent
                    viewModelEntityCmmContent = viewModelEntityGet.getCmmContent();
                    // read viewModel.entity.get().cmmUserImg
                    viewModelEntityCmmUserImg = viewModelEntityGet.getCmmUserImg();
                    // read viewModel.entity.get().cmmPublishTime
                    viewModelEntityCmmPublishTime = viewModelEntityGet.getCmmPublishTime();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableLike
                    viewModelObservableLike = viewModel.observableLike;
                }
                // Same swap of the observed field as for id 0, here for the like flag under id 1.
                updateRegistration(1, viewModelObservableLike);


                // safeUnbox below turns a missing or null Boolean into false, so with no model or
                // no value the plain icon_zan drawable is shown.
                if (viewModelObservableLike != null) {
                    // read viewModel.observableLike.get()
                    viewModelObservableLikeGet = viewModelObservableLike.get();
                }


                // read ViewModelObservableLikeGet
                viewModelObservableLikeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableLikeGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelObservableLikeGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModelObservableLikeGet ? @mipmap/icon_zan_select : @mipmap/icon_zan
                ivZanAndroidViewViewGetContext1RVImgZanSelectR0mipmapIconZanIvZanAndroidViewViewGetContextR0mipmapIconZan = viewModelObservableLikeGetBoolean ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_zan_select) : androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_zan);
        }
        // The avatar passes the entity's own default image id to setCircleImageWithError as its
        // fallback.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCmmPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityCmmContent);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.userHeadImg, viewModelEntityCmmUserImg, viewModelEntityGetDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityCmmUserNickname);
        }
        // Only a full invalidation (the constructor or an explicit invalidateAll) attaches the
        // listener; setting a view model alone does not.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivZan.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivZan, ivZanAndroidViewViewGetContext1RVImgZanSelectR0mipmapIconZanIvZanAndroidViewViewGetContextR0mipmapIconZan);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.entity != null
        boolean viewModelEntityJavaLangObjectNull = false;
        // viewModel.entity
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity> viewModelEntity = null;
        // viewModel
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM viewModel = mViewModel;
        // viewModel.entity.get()
        com.calrivio.eveningnews.entity.DynamicCommentEntity viewModelEntityGet = null;



        // The view model and entity field are read at tap time, not taken from the last bind, so a
        // tap always uses the current model. The result of entity.get() is passed to onClickZan
        // even when it is null. sourceId is not checked because this layout has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelEntity = viewModel.entity;
            viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
            if (viewModelEntityJavaLangObjectNull) {


                viewModelEntityGet = viewModelEntity.get();


                viewModel.onClickZan(viewModelEntityGet);
            }
        }
    }
}
