/*
 * Keeps an invite-code edit text and the view model's mInviteCode field in sync in both
 * directions. It also shows either the code-entry views or a confirmation line built from
 * mInviteUserPhone, depending on whether that value is empty. Setting the view model, or a change
 * in either observed field, raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and refreshes only the views whose inputs changed. The
 * text listener below carries typed text back into the view model, which closes the two-way loop.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralronor.BR;

/**
 * Fills in the views and logic for its abstract parent; mViewModel and mDirtyFlags are the state
 * shared by every method here.
 */
public class FragmentEnterInvitCodeBindingImpl extends FragmentEnterInvitCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings locates all seven views by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView statusImage;
    /**
     * Shown only while mInviteUserPhone is empty, together with submitView.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout inviteCodeLayout;
    /**
     * Both the target of mInviteCode and the source of the reverse binding; its text watcher is
     * attached once, on the initial pass.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inviteCodeEdit;
    @NonNull
    private final android.widget.TextView submitView;
    /**
     * Shown only while mInviteUserPhone is non-empty, so it and the code-entry views are never
     * visible together.
     */
    @NonNull
    private final android.widget.LinearLayout inviteFromLayout;
    @NonNull
    private final android.widget.TextView inviteFromText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is attached, and copies the current text into
        // viewModel.mInviteCode. If the view model or that field is null, the text is dropped
        // without error. Setting the field raises flag 0x1 through onFieldChange, so the next pass
        // writes the same text back into inviteCodeEdit.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInviteCode.get()
            //         is viewModel.mInviteCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inviteCodeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInviteCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMInviteCode = null;
            // viewModel
            com.calrivio.eveningnews.ui.user.invite.EnterInviteCodeViewModel viewModel = mViewModel;
            // viewModel.mInviteCode != null
            boolean viewModelMInviteCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInviteCode = viewModel.mInviteCode;

                viewModelMInviteCodeJavaLangObjectNull = (viewModelMInviteCode) != (null);
                if (viewModelMInviteCodeJavaLangObjectNull) {




                    viewModelMInviteCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree into a 7-slot array; slots 0 to 6 match the casts in the
     * private constructor.
     */
    public FragmentEnterInvitCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEnterInvitCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: local id 0 is mInviteCode and local id 1 is
        // mInviteUserPhone, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag was needed only so mapBindings could find the view; clearing it leaves the tag
        // free for other uses.
        this.rootLayout.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[1];
        this.statusImage.setTag(null);
        this.inviteCodeLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.inviteCodeLayout.setTag(null);
        this.inviteCodeEdit = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.inviteCodeEdit.setTag(null);
        this.submitView = (android.widget.TextView) bindings[4];
        this.submitView.setTag(null);
        this.inviteFromLayout = (android.widget.LinearLayout) bindings[5];
        this.inviteFromLayout.setTag(null);
        this.inviteFromText = (android.widget.TextView) bindings[6];
        this.inviteFromText.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view is set and the watcher is attached before the
        // view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes every mask tested in executeBindings
                // (0xd, 0xc, 0xe and 0x8), so any field bits already pending are covered by the
                // full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including a field change not yet applied, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.user.invite.EnterInviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.user.invite.EnterInviteCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside masks 0xd, 0xc and 0xe, so a new view model rereads its fields,
            // re-registers the observers and rebinds the click command. Only the one-time watcher
            // setup is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id given to updateRegistration; unknown ids return false so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMInviteUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMInviteCode, int fieldId) {
        // Only fieldId 0, reported when the whole value is set, marks the view dirty; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInviteUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelMInviteUserPhone, int fieldId) {
        // Same rule as for the invite code, but the bit is 0x2, which is tested only by mask 0xe.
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
        // Works on a local copy so the pass sees one consistent set of bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving during this pass sets fresh bits and
            // gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelEnterCodeImgResId = 0;
        java.lang.String viewModelMInviteCodeGet = null;
        int viewModelInviteUserPhoneEmptyViewGoneViewVisible = 0;
        boolean viewModelJavaLangObjectNull = false;
        com.calrivio.eveningnews.ui.user.invite.EnterInviteCodeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitInviteCodeClickCommand = null;
        java.lang.String viewModelInviteUserPhoneEmptyJavaLangStringStartNameViewModelMInviteUserPhoneGetEndKeyViewModelMInviteUserPhoneGet = null;
        java.lang.String viewModelInviteUserPhoneEmptyJavaLangStringStartNameViewModelMInviteUserPhoneGetEndKeyViewModelMInviteUserPhoneGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMInviteCode = null;
        int viewModelInviteUserPhoneEmptyViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMInviteUserPhone = null;
        java.lang.String viewModelMInviteUserPhoneGet = null;
        boolean viewModelInviteUserPhoneEmpty = false;
        int viewModelInviteSuccessImgResId = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is mInviteCode (0x1), viewModel (0x4) or initial (0x8). A phone-only change
                // (0x2) skips this block and leaves the edit text alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelMInviteCode = viewModel.mInviteCode;
                    }
                    // Points local id 0 at the current field, or at nothing when it is null, so a
                    // replaced view model's old field no longer triggers rebinds.
                    updateRegistration(0, viewModelMInviteCode);

                    if (viewModelMInviteCode != null) {
                        // read viewModel.mInviteCode.get()
                        viewModelMInviteCodeGet = viewModelMInviteCode.get();
                    }
                }
                // 0xc is viewModel or initial only, because the command can change only when the
                // whole view model does.
                if ((dirtyFlags & 0xcL) != 0) {



                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.submitInviteCodeClickCommand
                        viewModelSubmitInviteCodeClickCommand = viewModel.submitInviteCodeClickCommand;
                    }
                }
                // 0xe is mInviteUserPhone (0x2), viewModel or initial; every phone-dependent value
                // below is recomputed together.
                if ((dirtyFlags & 0xeL) != 0) {



                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.mInviteUserPhone
                        viewModelMInviteUserPhone = viewModel.mInviteUserPhone;
                    }
                    updateRegistration(1, viewModelMInviteUserPhone);


                    // With a null field or value, the joined message contains the word null, but
                    // isEmpty is then true, so the layout showing it is hidden.
                    if (viewModelMInviteUserPhone != null) {
                        // read viewModel.mInviteUserPhone.get()
                        viewModelMInviteUserPhoneGet = viewModelMInviteUserPhone.get();
                    }

                    // read ("成功接受来自") + (viewModel.mInviteUserPhone.get())
                    viewModelInviteUserPhoneEmptyJavaLangStringStartNameViewModelMInviteUserPhoneGetEndKeyViewModelMInviteUserPhoneGet = ("成功接受来自") + (viewModelMInviteUserPhoneGet);


                    // read TextUtils.isEmpty(viewModel.mInviteUserPhone.get())
                    viewModelInviteUserPhoneEmpty = android.text.TextUtils.isEmpty(viewModelMInviteUserPhoneGet);
                    // Adds derived bits for the two branches: empty gives 0x20, 0x80 and 0x200,
                    // non-empty gives 0x10, 0x40 and 0x100. Of these, only 0x100 and 0x200 are
                    // tested below, and they choose which image id is read.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelInviteUserPhoneEmpty) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read (("成功接受来自") + (viewModel.mInviteUserPhone.get())) + ("的邀请")
                    viewModelInviteUserPhoneEmptyJavaLangStringStartNameViewModelMInviteUserPhoneGetEndKeyViewModelMInviteUserPhoneGet1 = (viewModelInviteUserPhoneEmptyJavaLangStringStartNameViewModelMInviteUserPhoneGetEndKeyViewModelMInviteUserPhoneGet) + ("的邀请");


                    // read TextUtils.isEmpty(viewModel.mInviteUserPhone.get()) ? View.GONE : View.VISIBLE
                    viewModelInviteUserPhoneEmptyViewGoneViewVisible = ((viewModelInviteUserPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.mInviteUserPhone.get()) ? View.VISIBLE : View.GONE
                    viewModelInviteUserPhoneEmptyViewVisibleViewGone = ((viewModelInviteUserPhoneEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: if the phone value is a non-empty string, 0x100 was set, so only
                // inviteSuccessImgResId is read and enterCodeImgResId stays 0. That is harmless,
                // because the ternary at the image call ignores it in that case.
                if ((dirtyFlags & 0x100L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    // A null view model leaves the id at 0, which is then passed to
                    // setImageResource.
                    if (viewModelJavaLangObjectNull) {


                        viewModelInviteSuccessImgResId = viewModel.inviteSuccessImgResId;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelEnterCodeImgResId = viewModel.enterCodeImgResId;
                    }
                }
        }
        // All phone-dependent views are written in one block, so the image, both visibility groups
        // and the message always agree.
        if ((dirtyFlags & 0xeL) != 0) {

            this.statusImage.setImageResource(viewModelInviteUserPhoneEmpty ? viewModelEnterCodeImgResId : viewModelInviteSuccessImgResId);
            // inviteCodeLayout and submitView share one visibility, and inviteFromLayout takes the
            // opposite one; with an empty value the entry views show, otherwise the message shows.
            this.inviteCodeLayout.setVisibility(viewModelInviteUserPhoneEmptyViewVisibleViewGone);
            this.submitView.setVisibility(viewModelInviteUserPhoneEmptyViewVisibleViewGone);
            this.inviteFromLayout.setVisibility(viewModelInviteUserPhoneEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteFromText, viewModelInviteUserPhoneEmptyJavaLangStringStartNameViewModelMInviteUserPhoneGetEndKeyViewModelMInviteUserPhoneGet1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reached for an invite-code change, a new view model or the initial pass. A null
            // value is passed on when the view model or field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeEdit, viewModelMInviteCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the initial pass, so the watcher is added once. The listener reads
            // mViewModel on each change, so swapping the view model needs no re-attach.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteCodeEdit, null, null, null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebinds the submit view's click handling to the current view model's command, which
            // is null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitView, viewModelSubmitInviteCodeClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mInviteCode
        flag 1 (0x2L): viewModel.mInviteUserPhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L), 6 (0x40L), 8 (0x100L): viewModel.mInviteUserPhone is not empty
        flag 5 (0x20L), 7 (0x80L), 9 (0x200L): viewModel.mInviteUserPhone is empty
    flag mapping end*/
}
