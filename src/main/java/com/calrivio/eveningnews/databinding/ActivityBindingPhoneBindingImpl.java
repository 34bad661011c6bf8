/*
 * Binds a LoginViewModel to a phone-entry layout. It pushes the model's observable text,
 * visibility and enabled values into the views, and it writes edits made in the phone and code
 * fields back into the model. Observable changes and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits and refreshes only the views whose
 * sources may have changed. Each pass re-registers the observables it reads under local slots 0 to
 * 10, so that onFieldChange can map a later change back to its bit. Command handlers are
 * reattached whenever the model changes, and the other listeners are attached only on a full pass.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.login.LoginViewModel;
import com.ralronor.BR;
import com.ralronor.R;

/**
 * Acts as its own click target: the single OnClickListener built in the constructor with id 1
 * routes back into _internalCallbackOnClick.
 */
public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no other binding layouts are included here.
        sIncludes = null;
        // Lists views that have an id but no binding expression, so that mapBindings still
        // captures them; the value is the view's slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 is the last of the 12 slots requested in the public constructor, and it is
        // handed to the superclass as a plain View.
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Click listener for mboundView1, attached on a full pass; it forwards to
     * _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for phoneTv: the text watcher set up in executeBindings fires this, and
        // it copies the current text into viewModel.phoneNum. The model is read into a local once,
        // so a concurrent setViewModel cannot swap it mid-call, and if the model or its field is
        // null the edit is dropped. Setting the field later marks bit 0x40, and the next pass
        // calls setText with the same string, which the TextView adapter skips when the text is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneTv);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for smsTv, writing into viewModel.smsCode; the resulting change
     * notification marks bit 0x4.
     */
    private androidx.databinding.InverseBindingListener smsTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsTv);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: bits 0 to 10 are one per observable, bit 11 is the model reference and
     * bit 12 is a full pass. Starting at -1 makes hasPendingBindings true until invalidateAll
     * replaces the value with 0x1000. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for 12 slots: 0 to 10 for views with bindings and 11 for the id-only view
     * registered in sViewsWithIds.
     */
    public ActivityBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can register, matching ids 0 to 10
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tag on each bound view once it has been located through the bindings array.
        this.clearBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and mCallback8 are assigned, because the pass it schedules
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 12 alone is enough: every mask tested in
                // executeBindings includes 0x1000, so all reads, all view writes and the full-pass
                // listeners run. Any bits set earlier are subsumed.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing. A value of the wrong type for this id throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Stored before bit 11 is marked, so the next pass reads the new model; a null model is
        // accepted and makes every read fall back to null, 0 or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property listeners with id 11 before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes. Slot numbers match the
     * updateRegistration calls in executeBindings, so slot 6 maps to onChangeViewModelPhoneNum and
     * bit 0x40. Unknown slots return false and leave the dirty flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * The handlers below share one pattern. fieldId 0 means the whole observable changed, so the
     * handler ORs in its bit (here 0x1) and returns true to ask for a rebind; any other property
     * id is ignored. The bit for slot n is 1 << n, so slot 9 sets 0x200.
     */
    private boolean onChangeViewModelReSendBtnState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReSendBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeBtnVisibility(androidx.databinding.ObservableInt ViewModelSendCodeBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReSendVisibility(androidx.databinding.ObservableInt ViewModelReSendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumTipVisibility(androidx.databinding.ObservableInt ViewModelPhoneNumTipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReSendBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelReSendBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubmitBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * countNum at slot 9 and countNumVisibility at slot 10 both drive mboundView8, but on separate
     * bits, so a change to one does not rewrite the other.
     */
    private boolean onChangeViewModelCountNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCountNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountNumVisibility(androidx.databinding.ObservableInt ViewModelCountNumVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock in one step; a change that arrives while views
        // are being updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReSendBtnState = null;
        java.lang.Boolean viewModelReSendBtnStateGet = null;
        java.lang.Boolean viewModelSubmitBtnStateGet = null;
        boolean viewModelSubmitBtnStateGet_0 = false;
        androidx.databinding.ObservableInt viewModelSendCodeBtnVisibility = null;
        int viewModelSendCodeBtnVisibilityGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelOnPhoneNumChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnPhoneNumFocusChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendSmsBtnOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelReSendVisibility = null;
        int viewModelReSendVisibilityGet = 0;
        java.lang.String viewModelPhoneNumGet = null;
        java.lang.String viewModelCountNumGet = null;
        int viewModelCountNumVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        androidx.databinding.ObservableInt viewModelPhoneNumTipVisibility = null;
        int viewModelPhoneNumTipVisibilityGet = 0;
        java.lang.String viewModelReSendBtnGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountNum = null;
        androidx.databinding.ObservableInt viewModelCountNumVisibility = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearPhoneNumOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubmitBtnState = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindingOnClickCommand = null;
        java.lang.String viewModelSmsCodeGet = null;
        boolean viewModelReSendBtnStateGet_0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelReSendBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelOnSmsCodeChangeCommand = null;
        int viewModelClearBtnVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        com.calrivio.eveningnews.ui.login.LoginViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0 to 12, and every mask used afterwards lies inside it, so with no
        // bit set nothing is read or written.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced (0x800) or on a full pass (0x1000), never on a field change; a
            // null model leaves them null.
            if (((dirtyFlags & 0x1800L) != 0) && (viewModel != null)) {
                // read viewModel.clearPhoneNumOnClickCommand
                viewModelClearPhoneNumOnClickCommand = viewModel.clearPhoneNumOnClickCommand;
                // read viewModel.onPhoneNumChangeCommand
                viewModelOnPhoneNumChangeCommand = viewModel.onPhoneNumChangeCommand;
                // read viewModel.bindingOnClickCommand
                viewModelBindingOnClickCommand = viewModel.bindingOnClickCommand;
                // read viewModel.onPhoneNumFocusChangeCommand
                viewModelOnPhoneNumFocusChangeCommand = viewModel.onPhoneNumFocusChangeCommand;
                // read viewModel.onSmsCodeChangeCommand
                viewModelOnSmsCodeChangeCommand = viewModel.onSmsCodeChangeCommand;
                // read viewModel.sendSmsBtnOnClickCommand
                viewModelSendSmsBtnOnClickCommand = viewModel.sendSmsBtnOnClickCommand;
            }
            // Each observable block has this shape: its mask is its own bit plus 0x1800, so it
            // runs when that field changed, when the model was replaced, or on a full pass. If
            // only phoneNum changed, the flags are 0x40 and only the 0x1840 block runs.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reSendBtnState
                    viewModelReSendBtnState = viewModel.reSendBtnState;
                }
                // Re-registers slot 0 on whatever reSendBtnState the current model holds, so an
                // old model's field stops reaching onFieldChange; passing null drops the
                // registration.
                updateRegistration(0, viewModelReSendBtnState);


                // A null field or a null Boolean leaves the value null, and safeUnbox then turns
                // it into false, which disables resendSmsBtn.
                if (viewModelReSendBtnState != null) {
                    // read viewModel.reSendBtnState.get()
                    viewModelReSendBtnStateGet = viewModelReSendBtnState.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reSendBtnState.get())
                viewModelReSendBtnStateGet_0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReSendBtnStateGet);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendCodeBtnVisibility
                    viewModelSendCodeBtnVisibility = viewModel.sendCodeBtnVisibility;
                }
                updateRegistration(1, viewModelSendCodeBtnVisibility);


                // With no model or field the visibility stays 0, which View treats as VISIBLE.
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


                // A null code gives smsTv null text.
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
            // phoneNum is read here to push its text into phoneTv; edits travelling the other way
            // arrive through phoneTvandroidTextAttrChanged and come back here as bit 0x40.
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
            // submitBtnState is unboxed the same way, so null becomes false and disables
            // mboundView10.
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitBtnState.get())
                viewModelSubmitBtnStateGet_0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitBtnStateGet);
            }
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
            // Several blocks can run in one pass; after a model swap, 0x800 satisfies both 0x1a00
            // and 0x1c00, so mboundView8 gets fresh text and visibility together.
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
        }
        // The writes follow, each guarded by the same mask as the read that feeds it, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.clearBtn.setVisibility(viewModelClearBtnVisibilityGet);
        }
        // Command handlers are reattached whenever the model changes, so the views call into the
        // current model; sendSmsBtn and resendSmsBtn both use sendSmsBtnOnClickCommand.
        if ((dirtyFlags & 0x1800L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearBtn, viewModelClearPhoneNumOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelBindingOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.phoneTv, viewModelOnPhoneNumFocusChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.phoneTv, viewModelOnPhoneNumChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.resendSmsBtn, viewModelSendSmsBtnOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendSmsBtn, viewModelSendSmsBtnOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.smsTv, viewModelOnSmsCodeChangeCommand);
        }
        // Only invalidateAll sets bit 12, so these listeners are attached on a full pass and not
        // on a model swap; the text watchers carry the two-way listeners declared above.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            // phoneTv and smsTv also get command-based text listeners in the block above; the
            // watchers set here feed the model fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneTv, null, null, null, phoneTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsTv, null, null, null, smsTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // mboundView10 is enabled from submitBtnState, and clicks on it run
            // bindingOnClickCommand.
            this.mboundView10.setEnabled(viewModelSubmitBtnStateGet_0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView3.setVisibility(viewModelPhoneNumTipVisibilityGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView7.setVisibility(viewModelReSendVisibilityGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCountNumGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView8.setVisibility(viewModelCountNumVisibilityGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.resendSmsBtn.setEnabled(viewModelReSendBtnStateGet_0);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendSmsBtn, viewModelReSendBtnGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.sendSmsBtn.setVisibility(viewModelSendCodeBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsTv, viewModelSmsCodeGet);
        }
    }
    /**
     * sourceId is not checked; mCallback8, with id 1, is the only listener built here. The model
     * is copied to a local so it cannot change between the null test and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Clicking mboundView1 with no model set does nothing.
            viewModel.finish();
        }
    }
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
