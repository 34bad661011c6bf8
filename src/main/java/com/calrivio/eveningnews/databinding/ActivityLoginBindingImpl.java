/*
 * Binds a login screen layout to a LoginViewModel. It copies eleven observable view-model fields
 * into view text, visibility and enabled state, wires view-model commands to click, focus, check
 * and text events, and writes the text of phoneTv and smsTv back into phoneNum and smsCode. The
 * shared state is a 13-bit dirty mask in mDirtyFlags: setViewModel, invalidateAll and the
 * field-change handlers set bits under the object lock, and executeBindings takes and clears the
 * mask, then refreshes only the views whose bits are set. Bits 0 to 10 follow the local field ids
 * given to updateRegistration, bit 11 marks a new view model and bit 12 a full rebind. The
 * constructor must end with invalidateAll so that the first pass attaches the one-time listeners.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put in fixed binding
        // slots: R.id.line in slot 14 and R.id.protocol_btn in slot 15. This is why the bindings
        // array has 16 slots, 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.protocol_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view mapBindings placed at bindings[N]. These fields are private to
     * this class and are assigned only in the constructor.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    // Inverse Binding Event Handlers

    /**
     * phoneTv androidTextAttrChanged
     */
    private androidx.databinding.InverseBindingListener phoneTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of phoneTv once setTextWatcher has attached this listener in
        // the first binding pass, and pushes the view's text into the view model, the reverse of
        // the phoneNum to phoneTv binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneTv);
            // viewModel
            com.calrivio.eveningnews.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;



            // If the view model or its phoneNum field is null, the typed text is dropped without
            // error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    // When set() notifies, onChangeViewModelPhoneNum marks bit 0x40 and a rebind
                    // follows. TextViewBindingAdapter.setText then finds the same text already
                    // shown and leaves phoneTv alone, so the write does not loop back into the
                    // view.
                    viewModelPhoneNum.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * smsTv androidTextAttrChanged
     */
    private androidx.databinding.InverseBindingListener smsTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same reverse path as the phoneTv listener, taking smsTv text into smsCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsTv);
            // viewModel
            com.calrivio.eveningnews.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;



            // A null view model or a null smsCode field drops the typed text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    // A notifying set() leads to bit 0x4 and a rebind of smsTv, where setText
                    // skips text equal to what the view already holds.
                    viewModelSmsCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns a 16-slot array of views, located by their
     * binding tags or by the ids listed in sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observable local fields (ids 0 to 10) used by updateRegistration
        // and onFieldChange. The casts hand the base class its named views, for example phoneTv
        // from slot 2, and the views with ids line and protocol_btn from slots 14 and 15.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other use.
        this.clearBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneTv.setTag(null);
        this.resendSmsBtn.setTag(null);
        this.sendSmsBtn.setTag(null);
        this.smsTv.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback74 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Sets bit 12 and schedules the first pass; without it the block guarded only by 0x1000
        // would never attach the click listener and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 12 alone is enough, because every mask tested in
                // executeBindings includes 0x1000, so all views are refreshed and all listeners
                // attached. The assignment also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        // Schedules a later executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and the value is ignored. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (11 == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.login.LoginViewModel ViewModel) {
        // Null is accepted: the next pass reads no fields, unregisters all eleven observables and
        // applies default values to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every field mask, so a new view model rereads all fields
            // and rebinds all commands. The one-time listener block (0x1000 only) does not run
            // again, but the inverse listeners and the click callback read mViewModel at call
            // time, so they follow the new model anyway.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable. For example, a
        // change in the field registered as 6 (phoneNum) sets bit 0x40. Unknown ids return false
        // and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReSendBtnState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSendCodeBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelReSendVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNumTipVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelReSendBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubmitBtnState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCountNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCountNumVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReSendBtnState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReSendBtnState, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set and
        // ObservableInt.set send. Only that notification marks the bit, and returning true tells
        // the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 controls whether resendSmsBtn is enabled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeBtnVisibility(androidx.databinding.ObservableInt ViewModelSendCodeBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 controls sendSmsBtn visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 controls smsTv text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 controls clearBtn visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReSendVisibility(androidx.databinding.ObservableInt ViewModelReSendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 controls mboundView7 visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumTipVisibility(androidx.databinding.ObservableInt ViewModelPhoneNumTipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 controls mboundView3 visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 controls phoneTv text. It is also set after typed changes that the
                    // inverse listener writes into phoneNum.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReSendBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelReSendBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 controls resendSmsBtn text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubmitBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 8 controls whether mboundView10 is enabled.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCountNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 9 controls mboundView8 text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountNumVisibility(androidx.databinding.ObservableInt ViewModelCountNumVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 10 controls mboundView8 visibility, kept apart from its text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or 0 defaults whenever the view model or a field is null.
        // Each is written to a view only under the same mask that read it.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReSendBtnState = null;
        java.lang.Boolean viewModelReSendBtnStateGet = null;
        androidx.databinding.ObservableInt viewModelSendCodeBtnVisibility = null;
        int viewModelSendCodeBtnVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelSmsCodeGet = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        int viewModelClearBtnVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelReSendVisibility = null;
        int viewModelReSendVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelPhoneNumTipVisibility = null;
        int viewModelPhoneNumTipVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        java.lang.String viewModelPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReSendBtn = null;
        java.lang.String viewModelReSendBtnGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubmitBtnState = null;
        java.lang.Boolean viewModelSubmitBtnStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountNum = null;
        java.lang.String viewModelCountNumGet = null;
        androidx.databinding.ObservableInt viewModelCountNumVisibility = null;
        int viewModelCountNumVisibilityGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnPolicyCheckBoxChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnPhoneNumFocusChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelOnSmsCodeChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearPhoneNumOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQqOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelOnPhoneNumChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWeChatOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendSmsBtnOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
        // Read once, so the whole pass works on one view model even if setViewModel runs in the
        // meantime.
        com.calrivio.eveningnews.ui.login.LoginViewModel viewModel = mViewModel;
        // 0x1fff covers all 13 bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each field block's mask is its own bit plus 0x800 and 0x1000. For example, after
            // reSendBtnState changes the mask is 0x1, and 0x1 & 0x1801 is non-zero, so only this
            // block and its matching view update below run.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reSendBtnState
                        viewModelReSendBtnState = viewModel.reSendBtnState;
                    }
                    // Replaces any earlier listener for local id 0 with one on the current
                    // observable, or removes it when the observable is null. This keeps field
                    // changes reaching onFieldChange after the view model is swapped.
                    updateRegistration(0, viewModelReSendBtnState);
                    if (viewModelReSendBtnState != null) {
                        // read viewModel.reSendBtnState.get()
                        viewModelReSendBtnStateGet = viewModelReSendBtnState.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeBtnVisibility
                        viewModelSendCodeBtnVisibility = viewModel.sendCodeBtnVisibility;
                    }
                    updateRegistration(1, viewModelSendCodeBtnVisibility);
                    // ObservableInt.get returns a primitive, so a null view model or field leaves
                    // visibility at 0, which is View.VISIBLE.
                    if (viewModelSendCodeBtnVisibility != null) {
                        // read viewModel.sendCodeBtnVisibility.get()
                        viewModelSendCodeBtnVisibilityGet = viewModelSendCodeBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.smsCode;
                    }
                    updateRegistration(2, viewModelSmsCode);
                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearBtnVisibility
                        viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                    }
                    updateRegistration(3, viewModelClearBtnVisibility);
                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.clearBtnVisibility.get()
                        viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reSendVisibility
                        viewModelReSendVisibility = viewModel.reSendVisibility;
                    }
                    updateRegistration(4, viewModelReSendVisibility);
                    if (viewModelReSendVisibility != null) {
                        // read viewModel.reSendVisibility.get()
                        viewModelReSendVisibilityGet = viewModelReSendVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumTipVisibility
                        viewModelPhoneNumTipVisibility = viewModel.phoneNumTipVisibility;
                    }
                    updateRegistration(5, viewModelPhoneNumTipVisibility);
                    if (viewModelPhoneNumTipVisibility != null) {
                        // read viewModel.phoneNumTipVisibility.get()
                        viewModelPhoneNumTipVisibilityGet = viewModelPhoneNumTipVisibility.get();
                    }
            }
            // Example: typing into phoneTv sets only 0x40, and 0x40 & 0x1840 = 0x40, so this block
            // rereads phoneNum while the other field blocks see 0 and skip.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    updateRegistration(6, viewModelPhoneNum);
                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reSendBtn
                        viewModelReSendBtn = viewModel.reSendBtn;
                    }
                    updateRegistration(7, viewModelReSendBtn);
                    if (viewModelReSendBtn != null) {
                        // read viewModel.reSendBtn.get()
                        viewModelReSendBtnGet = viewModelReSendBtn.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitBtnState
                        viewModelSubmitBtnState = viewModel.submitBtnState;
                    }
                    updateRegistration(8, viewModelSubmitBtnState);
                    if (viewModelSubmitBtnState != null) {
                        // read viewModel.submitBtnState.get()
                        viewModelSubmitBtnStateGet = viewModelSubmitBtnState.get();
                    }
            }
            // countNum and countNumVisibility use separate bits, so a change to only mboundView8's
            // text does not reapply its visibility.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countNum
                        viewModelCountNum = viewModel.countNum;
                    }
                    updateRegistration(9, viewModelCountNum);
                    if (viewModelCountNum != null) {
                        // read viewModel.countNum.get()
                        viewModelCountNumGet = viewModelCountNum.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countNumVisibility
                        viewModelCountNumVisibility = viewModel.countNumVisibility;
                    }
                    updateRegistration(10, viewModelCountNumVisibility);
                    if (viewModelCountNumVisibility != null) {
                        // read viewModel.countNumVisibility.get()
                        viewModelCountNumVisibilityGet = viewModelCountNumVisibility.get();
                    }
            }
            // Commands are plain fields, not observables. They are reread only for a new view
            // model or a full rebind, never on a field change.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPolicyCheckBoxChangeCommand
                        viewModelOnPolicyCheckBoxChangeCommand = viewModel.onPolicyCheckBoxChangeCommand;
                        // read viewModel.onPhoneNumFocusChangeCommand
                        viewModelOnPhoneNumFocusChangeCommand = viewModel.onPhoneNumFocusChangeCommand;
                        // read viewModel.onSmsCodeChangeCommand
                        viewModelOnSmsCodeChangeCommand = viewModel.onSmsCodeChangeCommand;
                        // read viewModel.clearPhoneNumOnClickCommand
                        viewModelClearPhoneNumOnClickCommand = viewModel.clearPhoneNumOnClickCommand;
                        // read viewModel.qqOnClickCommand
                        viewModelQqOnClickCommand = viewModel.qqOnClickCommand;
                        // read viewModel.onPhoneNumChangeCommand
                        viewModelOnPhoneNumChangeCommand = viewModel.onPhoneNumChangeCommand;
                        // read viewModel.weChatOnClickCommand
                        viewModelWeChatOnClickCommand = viewModel.weChatOnClickCommand;
                        // read viewModel.sendSmsBtnOnClickCommand
                        viewModelSendSmsBtnOnClickCommand = viewModel.sendSmsBtnOnClickCommand;
                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    }
            }
        }
        // Each view update below uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0x1900L) != 0) {

            // safeUnbox turns a null Boolean into false, so mboundView10 is disabled when there is
            // no view model or no state.
            this.mboundView10.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitBtnStateGet));
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView3.setVisibility(viewModelPhoneNumTipVisibilityGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only with bit 12, set by invalidateAll, so the click listener and both text
            // watchers are attached on the first pass. mCallback74 routes clicks on mboundView1 to
            // _internalCallbackOnClick.
            this.mboundView1.setOnClickListener(mCallback74);
        // Passing phoneTvandroidTextAttrChanged as the text-changed hook makes phoneTv two-way.
        // The other three callbacks are null, so only the inverse listener reacts to edits.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTvandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.clearBtn.setVisibility(viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView7.setVisibility(viewModelReSendVisibilityGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // When the view model is null these commands are null, and they are handed to the
            // adapters as they are.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearBtn, viewModelClearPhoneNumOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView11, viewModelOnPolicyCheckBoxChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelSubmitOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelWeChatOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelQqOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.phoneTv, viewModelOnPhoneNumFocusChangeCommand);
            // phoneTv has both the inverse text watcher and this command listener, so an edit both
            // updates phoneNum and runs onPhoneNumChangeCommand.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.phoneTv, viewModelOnPhoneNumChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.resendSmsBtn, viewModelSendSmsBtnOnClickCommand, false);
            // sendSmsBtn and resendSmsBtn are bound to the same sendSmsBtnOnClickCommand, so a
            // click on either runs it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendSmsBtn, viewModelSendSmsBtnOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.smsTv, viewModelOnSmsCodeChangeCommand);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // A null resend state unboxes to false and disables resendSmsBtn.
            this.resendSmsBtn.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReSendBtnStateGet));
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // setText leaves the view unchanged when the new text equals what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendSmsBtn, viewModelReSendBtnGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.sendSmsBtn.setVisibility(viewModelSendCodeBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // For smsTv, this equality check stops the inverse listener's write from being applied
            // back to the view as the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsTv, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCountNumGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Changes only with bits 10, 11 or 12, independent of the text update above.
            this.mboundView8.setVisibility(viewModelCountNumVisibilityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calrivio.eveningnews.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored. The only callback created, mCallback74 with id 1, routes here, so a
        // click on mboundView1 calls finish() when a view model is set and does nothing otherwise.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reSendBtnState
        flag 1 (0x2L): viewModel.sendCodeBtnVisibility
        flag 2 (0x4L): viewModel.smsCode
        flag 3 (0x8L): viewModel.clearBtnVisibility
        flag 4 (0x10L): viewModel.reSendVisibility
        flag 5 (0x20L): viewModel.phoneNumTipVisibility
        flag 6 (0x40L): viewModel.phoneNum
        flag 7 (0x80L): viewModel.reSendBtn
        flag 8 (0x100L): viewModel.submitBtnState
        flag 9 (0x200L): viewModel.countNum
        flag 10 (0x400L): viewModel.countNumVisibility
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
