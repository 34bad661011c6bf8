/*
 * Binds one picture row of a dynamic detail list: avatar, user name, content, creation time and a
 * rounded picture, all read from the ItemDDBaseVM's entity field. A tap on the picture hands the
 * picture URL to an OnItemOnClickListener. Setters and the entity field's change callback only set
 * bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under
 * the instance lock and refreshes the views. The listener never feeds a view and is read only when
 * the picture is tapped.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralronor.BR;

public class ItemDynamicDetailImageBindingImpl extends ItemDynamicDetailImageBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Bit meanings are 0x1 for a new entity value, 0x2 for a replaced listener, 0x4 for a replaced
     * view model and 0x8 for a full invalidation. The constructor's invalidateAll swaps the
     * all-ones start value for 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDynamicDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. Here index 3 is the creation time and index 5 the picture, an
        // order that differs from the comment row binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one field is observed: id 0, the view model's entity.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.createTime.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd mask, so the pass after an invalidation redraws every
                // view and attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Two variable ids are accepted; any other returns false.
        if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnItemOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Worked example: setListener alone leaves dirtyFlags at 0x2, and 0x2 & 0xd is 0, so
            // executeBindings changes no view. The new listener still takes effect because the
            // click handler reads mListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so a new view model rebinds every view and moves the
            // registration to that model's entity field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false without marking anything
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity> ViewModelEntity, int fieldId) {
        // An ObservableField reports a new value with field id 0. That sets 0x1, which is inside
        // the 0xd mask, so the views are refreshed.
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
            // The flags are copied and then cleared under the lock, so changes made during the
            // pass set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityImgUrl = null;
        java.lang.String viewModelEntityUserName = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity> viewModelEntity = null;
        java.lang.String viewModelEntityUserHeadImg = null;
        java.lang.String viewModelEntityContent = null;
        int viewModelEntityGetDefaultHeadImg = 0;
        java.lang.String viewModelEntityCreateTime = null;
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener Listener = mListener;
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM viewModel = mViewModel;
        com.calrivio.eveningnews.entity.DynamicCommentEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registers on the current model's entity field and drops the field of any
                // previous model; a null field leaves nothing observed.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no entity value, all strings stay null and the default avatar id stays 0,
                // so the views receive null text and null image URLs.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().imgUrl
                    viewModelEntityImgUrl = viewModelEntityGet.getImgUrl();
                    // read viewModel.entity.get().userName
                    viewModelEntityUserName = viewModelEntityGet.getUserName();
                    // read viewModel.entity.get().userHeadImg
                    viewModelEntityUserHeadImg = viewModelEntityGet.getUserHeadImg();
                    // read viewModel.entity.get().content
                    viewModelEntityContent = viewModelEntityGet.getContent();
                    // read viewModel.entity.get().defaultHeadImg
                    viewModelEntityGetDefaultHeadImg = viewModelEntityGet.getDefaultHeadImg();
                    // read viewModel.entity.get().createTime
                    viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCreateTime);
            // The picture and avatar both load through the app's ViewAdapter, and the avatar
            // passes the entity's default image id as its fallback.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.image, viewModelEntityImgUrl, 0, 6.0f, 0.0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityContent);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.userHeadImg, viewModelEntityUserHeadImg, viewModelEntityGetDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityUserName);
        }
        // Setting a view model or listener does not re-attach the click listener; only the 0x8 bit
        // does.
        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewModel.entity != null
        boolean viewModelEntityJavaLangObjectNull = false;
        // viewModel.entity.get() != null
        boolean viewModelEntityJavaLangObjectNullViewModelEntityGetJavaLangObjectNull = false;
        // listener
        com.calrivio.eveningnews.interfaces.OnItemOnClickListener listener = mListener;
        // viewModel.entity
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity> viewModelEntity = null;
        // viewModel
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM viewModel = mViewModel;
        // viewModel.entity.get()
        com.calrivio.eveningnews.entity.DynamicCommentEntity viewModelEntityGet = null;
        // viewModel.entity.get().imgUrl
        java.lang.String viewModelEntityImgUrl = null;



        // The tap does nothing unless the listener, view model, entity field and entity value are
        // all non-null at tap time. The URL passed on may still be null if the entity has none.
        // sourceId is not checked because this layout has a single callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;
                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();
                    viewModelEntityJavaLangObjectNullViewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityJavaLangObjectNullViewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityImgUrl = viewModelEntityGet.getImgUrl();


                        listener.onItemClick(viewModelEntityImgUrl);
                    }
                }
            }
        }
    }
}
