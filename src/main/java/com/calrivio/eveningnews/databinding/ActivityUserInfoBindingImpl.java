/*
 * Keeps the user info screen's views in step with a UserInfoViewModel using three dirty bits: 0x1
 * for changes inside the userInfoEntity field, 0x2 for a new view model and 0x4 for the initial
 * pass. setViewModel, onFieldChange and invalidateAll only set bits. executeBindings later clears
 * them, reads the entity's nickname, mobile and sex plus three click commands, and writes them to
 * the views. The image click works differently: a single OnClickListener, attached once to
 * mboundView1, calls back into _internalCallbackOnClick, which reads the current view model at
 * click time and calls finish() on it.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * headImg and titleTv take no expressions and get fixed slots 9 and 8 of the 10-entry bindings
     * array; slots 0 to 7 are the views held in the fields below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.head_img, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: userInfoEntity, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Called after mCallback39 exists, so the first pass, driven by bit 0x4, has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside every mask checked (0x4, 0x6, 0x7), so it refreshes all
                // views, and it is the only bit that attaches the image click listener.
                mDirtyFlags = 0x4L;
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
        // Only id 11, the one setViewModel reports, is accepted; other ids return false.
        if (11 == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.user.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.user.UserInfoViewModel ViewModel) {
        // Bit 0x2 re-reads the three commands and, since it falls inside 0x7, the entity texts
        // too; the click listener is not re-attached because it reads mViewModel itself.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.UserInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.UserInfoEntity> ViewModelUserInfoEntity, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is ignored and reported as no change.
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
            // Taking and clearing the bits under the lock lets a change during the pass set a bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoEntityNickname = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelModifySexOnClickCommand = null;
        java.lang.String viewModelGetSexViewModelUserInfoEntitySex = null;
        com.calrivio.eveningnews.ui.user.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelUserInfoEntitySex = null;
        com.calrivio.eveningnews.entity.UserInfoEntity viewModelUserInfoEntityGet = null;
        java.lang.String viewModelUserInfoEntityMobile = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelModifyAvatarOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelModifyUserNameOnClickCommand = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.UserInfoEntity> viewModelUserInfoEntity = null;

        // Example: setting a new entity on userInfoEntity sets 0x1. 0x1 & 0x7 is nonzero, so the
        // entity is re-read and the texts refresh, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the
        // commands and the listener are untouched.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.modifySexOnClickCommand
                            viewModelModifySexOnClickCommand = viewModel.modifySexOnClickCommand;
                            // read viewModel.modifyAvatarOnClickCommand
                            viewModelModifyAvatarOnClickCommand = viewModel.modifyAvatarOnClickCommand;
                            // read viewModel.modifyUserNameOnClickCommand
                            viewModelModifyUserNameOnClickCommand = viewModel.modifyUserNameOnClickCommand;
                        }
                }


                if (viewModel != null) {
                    // read viewModel.userInfoEntity
                    viewModelUserInfoEntity = viewModel.userInfoEntity;
                }


                // Re-registers slot 0 on every pass with any bit set, so the slot follows the
                // current view model's field.
                updateRegistration(0, viewModelUserInfoEntity);


                if (viewModelUserInfoEntity != null) {
                    // read viewModel.userInfoEntity.get()
                    viewModelUserInfoEntityGet = viewModelUserInfoEntity.get();
                }


                if (viewModelUserInfoEntityGet != null) {
                    // read viewModel.userInfoEntity.get().nickname
                    viewModelUserInfoEntityNickname = viewModelUserInfoEntityGet.getNickname();
                    // read viewModel.userInfoEntity.get().mobile
                    viewModelUserInfoEntityMobile = viewModelUserInfoEntityGet.getMobile();
                    // read viewModel.userInfoEntity.get().sex
                    viewModelUserInfoEntitySex = viewModelUserInfoEntityGet.getSex();
                }

                // getSex is called even when the entity or its sex is null, receiving null in that
                // case; with no view model the sex text stays null.
                if (viewModel != null) {
                    // read viewModel.getSex(viewModel.userInfoEntity.get().sex)
                    viewModelGetSexViewModelUserInfoEntitySex = viewModel.getSex(viewModelUserInfoEntitySex);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once, on the initial pass; the listener does not capture the view model, so
            // later swaps need no re-attach.
            this.mboundView1.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelModifyAvatarOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelModifyUserNameOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelModifySexOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three texts are written in the 0x7 block, so a null view model or a null entity
            // writes null to each.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserInfoEntityNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetSexViewModelUserInfoEntitySex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserInfoEntityMobile);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calrivio.eveningnews.ui.user.UserInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback39, created with id 1, is the only listener
        // routed here. A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfoEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
