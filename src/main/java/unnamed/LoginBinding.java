/*
 * Keeps a login screen's views and a LoginViewModel in step through Android data binding. Each of
 * eleven observable view-model fields is registered under a local id from 0 to 10. A change to one
 * of them sets that id's bit in mDirtyFlags; setting the view model sets 0x800, and a full
 * invalidation sets 0x1000. executeBindings takes and clears the flags under the lock, re-reads
 * only the fields whose masks match, re-registers them, and then pushes values, click commands and
 * text watchers onto the views. Text typed into the two inputs flows back through inverse
 * listeners into viewModel.phone and viewModel.code.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.login.LoginViewModel;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import androidx.databinding.InverseBindingListener;

/**
 * This class was automatically generated using data-binding.
 */
public class LoginBinding extends ActivityLoginBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings has only the view tree itself to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by resource id and mapped to their
     * slot in the bindings array; filled once in the static block below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 14 and 15 sit after the tagged views in slots 0 to 13. That is why mapBindings is
        // asked for 16 entries and the super constructor reads bindings[14] and bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralronor.R.id.line, 14);
        sViewsWithIds.put(com.ralronor.R.id.protocol_btn, 15);
    }

    // views
    private final ImageView closeBtn;
    private final LinearLayout rootLayout;
    private final TextView submitBtn;
    // listeners
    private final View.OnClickListener clickListener;
    private final TextView countNumText;
    private final CheckBox protocolCheckBox;
    private final ImageView clearPhoneBtn;
    private final ImageView clearSmsBtn;
    private final TextView phoneNumTip;
    private final LinearLayout reSendLayout;
    /**
     * Inverse binding for the phone input: each time the text watcher installed in executeBindings
     * fires, the current text of accountInput is copied into viewModel.phone. A null view model or
     * a null phone field makes the edit a no-op instead of a crash.
     */
    private InverseBindingListener phoneTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNumTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = LoginBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhoneNum = null;
            // viewModel.phone != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.phone;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {


                    // Setting phone raises local field 6, bit 0x40, so the next executeBindings
                    // sets the same text back on accountInput.
                    viewModelPhoneNum.set(phoneNumTextString);
                }
            }
        }
    };
    /**
     * Same round trip for the code input: text from passwordInput is written into viewModel.code.
     * It is skipped when either the view model or its code field is null. Here viewModelPhone
     * holds the code field and viewModelPhoneNull tests the view model.
     */
    private InverseBindingListener smsCodeTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String smsCodeTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel.code
            ObservableField<String> viewModelPhone = null;
            // viewModel
            LoginViewModel viewModel = LoginBinding.this.viewModel;
            // viewModel != null
            boolean viewModelPhoneNull = false;
            // viewModel.code != null
            boolean viewModelCodeNull = false;


            // viewModel != null
            viewModelPhoneNull = (viewModel) != (null);
            if (viewModelPhoneNull) {


                viewModelPhone = viewModel.code;

                viewModelCodeNull = (viewModelPhone) != (null);
                if (viewModelCodeNull) {


                    // Setting code raises local field 2, bit 0x4, which schedules setText on
                    // passwordInput in the next pass.
                    viewModelPhone.set(smsCodeTextString);
                }
            }
        }
    };
    /**
     * Pending-work bitmask guarded by synchronized(this). Bits 0x1 to 0x400 are the eleven
     * observable fields in local-id order (id n is bit 1 << n), 0x800 is the viewModel variable
     * and 0x1000 means rebind everything. It starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: walks the inflated root once with mapBindings, collecting the 16 views
     * (tagged ones plus the two from sViewsWithIds) into an array indexed by slot, then passes
     * that array to the private constructor.
     */
    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, matching ids 0 to 10 used by
        // updateRegistration and onFieldChange. The remaining arguments are the views the parent
        // class keeps as fields, passed in the order of its constructor's parameters.
        super(bindingComponent, root, 11
                , (ImageView) bindings[4]
                , (View) bindings[14]
                , (EditText) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (EditText) bindings[5]
        );
        // Tags are cleared once mapping is done so the views no longer carry the binding markers.
        // clearBtn and the other inherited views were already assigned by the super constructor.
        this.clearBtn.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeBtn = (ImageView) bindings[1];
        this.closeBtn.setTag(null);
        this.submitBtn = (TextView) bindings[10];
        this.submitBtn.setTag(null);
        this.countNumText = (TextView) bindings[8];
        this.countNumText.setTag(null);
        this.protocolCheckBox = (CheckBox) bindings[11];
        this.protocolCheckBox.setTag(null);
        this.clearPhoneBtn = (ImageView) bindings[12];
        this.clearPhoneBtn.setTag(null);
        this.clearSmsBtn = (ImageView) bindings[13];
        this.clearSmsBtn.setTag(null);
        this.phoneNumTip = (TextView) bindings[3];
        this.phoneNumTip.setTag(null);
        this.reSendLayout = (LinearLayout) bindings[7];
        this.reSendLayout.setTag(null);
        this.accountInput.setTag(null);
        this.loginButton.setTag(null);
        this.registerText.setTag(null);
        this.passwordInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Called last, after every view field and clickListener exist, because the pass it
        // schedules touches all of them. The 0x1000 bit it sets is what installs clickListener and
        // the two text watchers.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x1000. Every mask tested in executeBindings includes that
     * bit, so the next pass re-reads every view-model field and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit, including the initial -1, is still set; only executeBindings resets the
     * mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 18 is recognised, and it is routed to
     * setViewModel; any other id returns false and leaves the binding untouched. The cast throws
     * ClassCastException if id 18 comes with an object that is not a LoginViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                setViewModel((LoginViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model first, then sets 0x800 under the lock. The next executeBindings then
     * re-reads every field of the new instance and moves the observer registrations off the old
     * one. A null view model is accepted: the pass binds nulls, zeros and false, so every
     * visibility becomes 0, which is View.VISIBLE.
     */
    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that property 18 changed, then schedules a rebind
        // instead of running one immediately.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable to the handler for its local id, which is
     * the id given to updateRegistration in executeBindings. For example, resendEnabled is
     * registered as 0, so its change lands in case 0 and sets bit 0x1. Ids outside 0 to 10 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReSendBtnState((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSendCodeBtnVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelClearBtnVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelReSendVisibility((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelPhoneNumTipVisibility((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelReSendBtn((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelSubmitBtnState((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelCountNum((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelCountNumVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows one pattern. A fieldId of 0 means the observable's whole value
     * changed, so the matching dirty bit is set and true is returned, which asks the binding to
     * rebind. Any other fieldId is ignored. The bit is always 1 << localFieldId, here 1 << 0 =
     * 0x1.
     */
    private boolean onChangeViewModelReSendBtnState(ObservableField<Boolean> ViewModelReSendBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, bit 0x2: read in executeBindings as sendCodeVisibility and applied to
     * registerText's visibility.
     */
    private boolean onChangeViewModelSendCodeBtnVisibility(ObservableInt ViewModelSendCodeBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, bit 0x8 (1 << 3): drives clearBtn's visibility through mask 0x1808.
     */
    private boolean onChangeViewModelClearBtnVisibility(ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReSendVisibility(ObservableInt ViewModelReSendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, bit 0x20: phoneErrorVisibility, applied to phoneNumTip.
     */
    private boolean onChangeViewModelPhoneNumTipVisibility(ObservableInt ViewModelPhoneNumTipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNum(ObservableField<String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReSendBtn(ObservableField<String> ViewModelReSendBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, bit 0x100: loginEnabled, which decides whether submitBtn is enabled.
     */
    private boolean onChangeViewModelSubmitBtnState(ObservableField<Boolean> ViewModelSubmitBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountNum(ObservableField<String> ViewModelCountNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, bit 0x400: countDownVisibility, applied to countNumText.
     */
    private boolean onChangeViewModelCountNumVisibility(ObservableInt ViewModelCountNumVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Target of clickListener, which is created with source id 1 and attached only to closeBtn, so
     * sourceId is not inspected. finish is called only when the view model is non-null, so a click
     * before setViewModel does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginViewModel viewModel = LoginBinding.this.viewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finish();
        }
    }

    /**
     * Applies pending changes in two phases. First it reads each view-model field whose mask
     * matches the dirty bits and re-registers it under its local id; then it writes the gathered
     * values to the views. Each mask is the field's own bit plus 0x800 and 0x1000, so a field is
     * re-read when it changed itself, when the view model was replaced, or on a full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. Changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        ObservableInt viewModelPhoneErrorVisibility = null;
        ObservableField<String> viewModelPhoneNum = null;
        ObservableField<String> viewModelCountDownText = null;
        ObservableField<String> viewModelCode = null;
        ObservableInt viewModelCountDownVisibility = null;
        ObservableField<Boolean> viewModelLoginEnabled = null;
        ObservableField<String> viewModelReSendBtn = null;
        ObservableField<Boolean> viewModelResendEnabled = null;
        ObservableInt viewModelPhoneClearVisibility = null;
        ObservableInt viewModelSendCodeBtnVisibility = null;
        ObservableInt viewModelResendVisibility = null;
        // value
        int viewModelPhoneErrorVisibilityGet = 0;
        String viewModelPhoneNumGet = null;
        String viewModelCountDownTextGet = null;
        String viewModelCodeGet = null;
        int viewModelCountDownVisibilityGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEnabledGet = false;
        String viewModelReSendBtnGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResendEnabledGet = false;
        int viewModelPhoneClearVisibilityGet = 0;
        int viewModelSendCodeBtnVisibilityGet = 0;
        int viewModelResendVisibilityGet = 0;
        // variable
        BindingCommand viewModelClearPhoneCommand = null;
        BindingCommand<String> viewModelPhoneChangeCommand = null;
        BindingCommand viewModelWeChatLoginCommand = null;
        BindingCommand<Boolean> viewModelPhoneFocusCommand = null;
        BindingCommand<String> viewModelCodeChangeCommand = null;
        BindingCommand<Boolean> viewModelAgreementCommand = null;
        BindingCommand viewModelQqLoginCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelSendCodeCommand = null;
        // viewModel
        LoginViewModel viewModel = LoginBinding.this.viewModel;

        // 0x1fff covers all thirteen bits, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Worked mask: 0x1820 = 0x1000 | 0x800 | 0x20. If only phoneErrorVisibility changed,
            // dirtyFlags is 0x20 and this block runs, while the 0x1840 block computes 0x20 &
            // 0x1840 = 0 and is skipped.
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneErrorVisibility
                    viewModelPhoneErrorVisibility = viewModel.phoneErrorVisibility;
                }
                // updateRegistration is called even with null so that slot 5 tracks the current
                // object. It moves to a new instance after setViewModel and is dropped when the
                // view model or the field is null.
                updateRegistration(5, viewModelPhoneErrorVisibility);

                if (viewModelPhoneErrorVisibility != null) {
                    // read viewModel.phoneErrorVisibility.get()
                    viewModelPhoneErrorVisibilityGet = viewModelPhoneErrorVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhoneNum = viewModel.phone;
                }
                updateRegistration(6, viewModelPhoneNum);

                if (viewModelPhoneNum != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countDownText
                    viewModelCountDownText = viewModel.countDownText;
                }
                updateRegistration(9, viewModelCountDownText);

                if (viewModelCountDownText != null) {
                    // read viewModel.countDownText.get()
                    viewModelCountDownTextGet = viewModelCountDownText.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(2, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countDownVisibility
                    viewModelCountDownVisibility = viewModel.countDownVisibility;
                }
                updateRegistration(10, viewModelCountDownVisibility);

                if (viewModelCountDownVisibility != null) {
                    // read viewModel.countDownVisibility.get()
                    viewModelCountDownVisibilityGet = viewModelCountDownVisibility.get();
                }
            }
            // Commands are plain fields, not observables, so they have no local id. They are
            // re-read only when the view model itself changes (0x800) or on a full invalidation
            // (0x1000).
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clearPhoneCommand
                    viewModelClearPhoneCommand = viewModel.clearPhoneCommand;
                    // read viewModel.phoneChangeCommand
                    viewModelPhoneChangeCommand = viewModel.phoneChangeCommand;
                    // read viewModel.weChatLoginCommand
                    viewModelWeChatLoginCommand = viewModel.weChatLoginCommand;
                    // read viewModel.phoneFocusCommand
                    viewModelPhoneFocusCommand = viewModel.phoneFocusCommand;
                    // read viewModel.codeChangeCommand
                    viewModelCodeChangeCommand = viewModel.codeChangeCommand;
                    // read viewModel.agreementCommand
                    viewModelAgreementCommand = viewModel.agreementCommand;
                    // read viewModel.qqLoginCommand
                    viewModelQqLoginCommand = viewModel.qqLoginCommand;
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                    // read viewModel.sendCodeCommand
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    viewModelLoginEnabled = viewModel.loginEnabled;
                }
                // safeUnbox turns a null Boolean, or a missing field, into false, so submitBtn
                // stays disabled until loginEnabled holds true.
                updateRegistration(8, viewModelLoginEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginEnabled.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEnabledGet = ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? viewModelLoginEnabled.get() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resendText
                    viewModelReSendBtn = viewModel.resendText;
                }
                updateRegistration(7, viewModelReSendBtn);

                if (viewModelReSendBtn != null) {
                    // read viewModel.resendText.get()
                    viewModelReSendBtnGet = viewModelReSendBtn.get();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resendEnabled
                    viewModelResendEnabled = viewModel.resendEnabled;
                }
                // Slot 0's value is unboxed the same way and later decides whether loginButton is
                // enabled.
                updateRegistration(0, viewModelResendEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resendEnabled.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelResendEnabledGet = ViewDataBinding.safeUnbox(viewModelResendEnabled != null ? viewModelResendEnabled.get() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneClearVisibility
                    viewModelPhoneClearVisibility = viewModel.phoneClearVisibility;
                }
                updateRegistration(3, viewModelPhoneClearVisibility);

                if (viewModelPhoneClearVisibility != null) {
                    // read viewModel.phoneClearVisibility.get()
                    viewModelPhoneClearVisibilityGet = viewModelPhoneClearVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendCodeVisibility
                    viewModelSendCodeBtnVisibility = viewModel.sendCodeVisibility;
                }
                updateRegistration(1, viewModelSendCodeBtnVisibility);

                if (viewModelSendCodeBtnVisibility != null) {
                    // read viewModel.sendCodeVisibility.get()
                    viewModelSendCodeBtnVisibilityGet = viewModelSendCodeBtnVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resendVisibility
                    viewModelResendVisibility = viewModel.resendVisibility;
                }
                updateRegistration(4, viewModelResendVisibility);

                if (viewModelResendVisibility != null) {
                    // read viewModel.resendVisibility.get()
                    viewModelResendVisibilityGet = viewModelResendVisibility.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            this.clearBtn.setVisibility(viewModelPhoneClearVisibilityGet);
        }
        // Each view gets the command read above, under the same 0x1800 mask as the command reads.
        // When the view model is null, every command argument passed here is null.
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearBtn, viewModelClearPhoneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitBtn, viewModelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.protocolCheckBox, viewModelAgreementCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearPhoneBtn, viewModelQqLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearSmsBtn, viewModelWeChatLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.accountInput, viewModelPhoneFocusCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.accountInput, viewModelPhoneChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, viewModelSendCodeCommand, false);
            // loginButton and registerText are both given sendCodeCommand, so a click on either
            // one runs it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.registerText, viewModelSendCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.passwordInput, viewModelCodeChangeCommand);
        }
        // Bit 0x1000 alone gates these, so closeBtn's listener and the two text watchers are
        // installed only on a full invalidation, not when the view model is swapped. The callbacks
        // read the current view model when an event arrives, so they still reach a new instance.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.closeBtn.setOnClickListener(clickListener);
            // The before, on and after hooks are null and only the inverse listener is given, so
            // each text change in accountInput calls phoneTextCallback.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, phoneTextCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, smsCodeTextCallback);
        }
        // Views are written only after all reads, using the values gathered above. Each write
        // repeats its read block's mask, so a view is touched only when its source was re-read in
        // this pass.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            this.submitBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEnabledGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            this.phoneNumTip.setVisibility(viewModelPhoneErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            this.reSendLayout.setVisibility(viewModelResendVisibilityGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countNumText, viewModelCountDownTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            this.countNumText.setVisibility(viewModelCountDownVisibilityGet);
        }
        // Pushes viewModel.phone back into accountInput. Edits copied into the model by
        // phoneTextCallback come back to the view here on the next pass.
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            this.loginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelResendEnabledGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelReSendBtnGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            this.registerText.setVisibility(viewModelSendCodeBtnVisibilityGet);
        }
        // Mask 0x1804 mirrors the code read block: a change to code (0x4), a new view model or a
        // full invalidation rewrites passwordInput.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelCodeGet);
        }
    }
}
