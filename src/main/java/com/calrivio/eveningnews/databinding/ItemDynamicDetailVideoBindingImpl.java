/*
 * Fills the video feed item from an ItemDDVideoVM: the avatar, user name, post text, creation time
 * and video player all take their data from the DynamicCommentEntity in the model's observable
 * entity field. setViewModel and changes to that field only set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits under the object lock, then rewrites all
 * five views whenever any bit is set, handing the player the whole entity.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralronor.BR;

public class ItemDynamicDetailVideoBindingImpl extends ItemDynamicDetailVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no id-only view table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDynamicDetailVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are 0 root LinearLayout, 1 avatar, 2 user name, 3 creation time, 4 post text
        // and 5 VideoView, and the private constructor casts each slot to that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, which holds the view model's entity.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared after lookup, removing the marker mapBindings used to find that
        // view.
        this.createTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.player.setTag(null);
        this.tvTitle.setTag(null);
        this.userHeadImg.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including an unconsumed full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDVideoVM ViewModel) {
        // Null is allowed; the next pass unregisters the old entity field, clears the texts and
        // passes null to the player.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the entity dirty, and returning true makes the base class request a
        // rebind; other ids are ignored.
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
            // Because the flags are copied and zeroed under the lock, bits set during the view
            // writes stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicCommentEntity> viewModelEntity = null;
        java.lang.String viewModelEntityContent = null;
        com.calrivio.eveningnews.entity.DynamicCommentEntity viewModelEntityGet = null;
        com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDVideoVM viewModel = mViewModel;
        java.lang.String viewModelEntityUserName = null;
        java.lang.String viewModelEntityCreateTime = null;
        java.lang.String viewModelEntityUserHeadImg = null;
        int viewModelEntityGetDefaultHeadImg = 0;

        // 0x7 covers entity 0x1, view model 0x2 and full refresh 0x4, so any change re-reads the
        // whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering on every pass moves the listener to the current entity field, or
                // drops it if that field is null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // If the field holds null, all strings stay null, the default image id stays 0,
                // and the player receives null.
                if (viewModelEntityGet != null) {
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
        // Every pass that sets the entity field also calls playVideo again with the current
        // entity, not just the texts.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelEntityCreateTime);
            // The player gets the whole entity object rather than a single URL, and it may be
            // null.
            com.calrivio.eveningnews.binding.videoview.VideoViewAdapter.playVideo(this.player, viewModelEntityGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityContent);
            // The avatar gets the URL plus the default image id, which is 0 when there is no
            // entity.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.userHeadImg, viewModelEntityUserHeadImg, viewModelEntityGetDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelEntityUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
