/*
 * Keeps a login screen's views in step with a LoginViewModel through Android data binding. Eleven
 * observable view-model fields each get a local id and a dirty bit, and a change to any of them
 * only marks its bit and requests a rebind. executeBindings later takes and clears the dirty mask
 * under the object lock, re-reads only the fields whose bits are set, and applies each value to
 * its view under the same mask it was read under. Text typed into the phone-number and SMS-code
 * boxes flows the other way through two watchers, and a click on the back image calls finish on
 * the view model. Swapping the view model or invalidating everything sets high bits that the
 * update blocks also test.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.login.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * clickCallback is built with this instance as its ClickCallback. mViewModel, clearImage,
 * phoneNumEdit, smsCodeEdit, sendCodeView and reSendView are used here without being declared, so
 * they come from DataBindingBase2.
 */
public class LoginActivityBinding extends DataBindingBase2 implements IndexedClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final ImageView backImage;
    /**
     * Built once in the constructor and attached to backImage only in the full-rebind block, so it
     * is kept when the view model is swapped.
     */
    private final View.OnClickListener clickCallback;
    
    // One bit per observed view-model field (0x1 - 0x400), 0x800 for the view model itself, 0x1000 for a full rebind
    private long mDirtyFlags = -1L;
    
    private final TextView mboundView10;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView phoneNumTip;
    
    private final LinearLayout rootLayout;
    // Write the edited text back into the view model
    private OnChangeListener phoneNumWatcher = new OnChangeListener() {
        @Override
        public void onChange() {
            // Runs on every edit of phoneNumEdit. The view model is read when the event fires
            // rather than captured, so the watcher keeps working after setViewModel replaces it,
            // without being attached again. A null view model or a null phoneNum field drops the
            // edit.
            String phoneNum = TextBindingAdapter.getTextString(phoneNumEdit);
            LoginViewModel toViewModel = mViewModel;
            boolean variableSet = (toViewModel != null ? true : false);
            if (variableSet) {
                ObservableField<String> set = toViewModel.phoneNum;
                boolean fieldSet = (set != null ? true : false);
                if (fieldSet) {
                    set.set(phoneNum);
                }
            }
        }
    };
    private OnChangeListener smsCodeWatcher = new OnChangeListener() {
        @Override
        public void onChange() {
            // Same path as the phone watcher, from smsCodeEdit into the smsCode field; with no
            // view model bound, the typed code is not stored anywhere.
            String smsCode = TextBindingAdapter.getTextString(smsCodeEdit);
            LoginViewModel toViewModel = mViewModel;
            boolean variableSet = (toViewModel != null ? true : false);
            if (variableSet) {
                ObservableField<String> set = toViewModel.smsCode;
                boolean fieldSet = (set != null ? true : false);
                if (fieldSet) {
                    set.set(smsCode);
                }
            }
        }
    };
    
    static {
        // There are no included layouts. The one view found only by id, R.id.line, is put at slot
        // 11 of the bindings array, which is why mapBindings is asked for 12 slots (0 to 11).
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralronor.R.id.line, 11);
    }
    
    public LoginActivityBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and returns the views in an array indexed by
        // binding slot; the private constructor then picks views out by those indexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    
    private LoginActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six of the views, including the divider at slot 11, go to the superclass; the rest are
        // kept in this class's own final fields.
        super(bindingComponent, view, 11, (ImageView) bindings[4], (View) bindings[11], (EditText) bindings[2],
                (TextView) bindings[9], (TextView) bindings[6], (EditText) bindings[5]);
        // Each bound view's tag is reset to null once the view has been taken out of the bindings
        // array.
        clearImage.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        backImage = (ImageView) bindings[1];
        backImage.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        phoneNumTip = (TextView) bindings[3];
        phoneNumTip.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        phoneNumEdit.setTag(null);
        reSendView.setTag(null);
        sendCodeView.setTag(null);
        smsCodeEdit.setTag(null);
        setRootTag(view);
        // The id 1 is passed to the listener, but _internalCallbackOnClick ignores its source id,
        // so any click routed here finishes the view model.
        clickCallback = new IndexedClickListener(this, 1);
        // Replaces the initial all-ones mask with just the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }
    
    /**
     * Every onChange handler below follows one pattern. For fieldId 0 it ORs its own bit into
     * mDirtyFlags under the lock and returns true, which tells the framework a rebind is needed;
     * any other fieldId returns false and marks nothing. Here clearBtnVisibility, registered as
     * local id 3, owns bit 8.
     */
    private boolean onChangeViewModelClearBtnVisibility(ObservableInt phoneNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return result;
        }
        return false;
    }
    
    /**
     * countNum, local id 9, owns bit 512. For example, setting countNum marks 512, and the next
     * executeBindings updates mboundView8's text but leaves its visibility alone, because 512 &
     * 7168 is 0.
     */
    private boolean onChangeViewModelCountNum(ObservableField<String> countDownNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return result;
        }
        return false;
    }
    
    /**
     * countNumVisibility, local id 10, owns bit 1024, the highest per-field bit.
     */
    private boolean onChangeViewModelCountNumVisibility(ObservableInt phoneNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return result;
        }
        return false;
    }
    
    /**
     * phoneNum, local id 6, owns bit 64. This bit can also be set when phoneNumWatcher writes
     * typed text back into the field.
     */
    private boolean onChangeViewModelPhoneNum(ObservableField<String> phoneNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return result;
        }
        return false;
    }
    
    /**
     * phoneNumTipVisibility, local id 5, owns bit 32.
     */
    private boolean onChangeViewModelPhoneNumTipVisibility(ObservableInt phoneNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return result;
        }
        return false;
    }
    
    /**
     * reSendBtn, local id 7, owns bit 128 and drives reSendView's text.
     */
    private boolean onChangeViewModelReSendBtn(ObservableField<String> phoneNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return result;
        }
        return false;
    }
    
    /**
     * reSendBtnState, local id 0, owns bit 1 and decides whether reSendView is enabled.
     */
    private boolean onChangeViewModelReSendBtnState(ObservableField<Boolean> phoneNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return result;
        }
        return false;
    }
    
    /**
     * reSendVisibility, local id 4, owns bit 16 and drives mboundView7's visibility.
     */
    private boolean onChangeViewModelReSendVisibility(ObservableInt phoneNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return result;
        }
        return false;
    }
    
    /**
     * sendCodeBtnVisibility, local id 1, owns bit 2.
     */
    private boolean onChangeViewModelSendCodeBtnVisibility(ObservableInt phoneNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return result;
        }
        return false;
    }
    
    /**
     * smsCode, local id 2, owns bit 4; like phoneNum, it can be set by the matching watcher.
     */
    private boolean onChangeViewModelSmsCode(ObservableField<String> phoneNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return result;
        }
        return false;
    }
    
    /**
     * submitBtnState, local id 8, owns bit 256 and enables or disables mboundView10.
     */
    private boolean onChangeViewModelSubmitBtnState(ObservableField<Boolean> phoneNum, int n) {
        boolean result = true;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return result;
        }
        return false;
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId and the clicked view are ignored; with no view model bound, the click does
        // nothing.
        BaseViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null ? true : false);
        if (viewModelNotNull) {
            viewModel.finish();
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit and leads to another pass, instead of being
        // wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works against a single view model even if setViewModel runs
        // meanwhile.
        LoginViewModel viewModel = mViewModel;
        int countNumVisibility;
        BindingCommand<String> phoneNumChangedCommand;
        String smsCode;
        String countNum;
        BindingCommand clearPhoneNumCommand;
        int clearBtnVisibility;
        int phoneNumTipVisibility;
        String reSendBtnText;
        int sendCodeBtnVisibility;
        int reSendVisibility;
        boolean submitBtnState;
        BindingCommand sendCodeCommand;
        boolean reSendBtnState;
        BindingCommand<Boolean> phoneNumFocusCommand;
        BindingCommand<String> smsCodeChangedCommand;
        BindingCommand submitCommand;
        String phoneNum;
        if ((dirtyFlags & 8191L) != 0L) {
            // The commands are plain fields with no change events. They are re-read only when the
            // view model is replaced (2048) or on a full rebind (4096); 6144 is those two bits
            // together.
            if ((dirtyFlags & 6144L) != 0L && viewModel != null) {
                clearPhoneNumCommand = viewModel.clearPhoneNumCommand;
                phoneNumChangedCommand = viewModel.phoneNumChangedCommand;
                submitCommand = viewModel.submitCommand;
                phoneNumFocusCommand = viewModel.phoneNumFocusCommand;
                smsCodeChangedCommand = viewModel.smsCodeChangedCommand;
                sendCodeCommand = viewModel.sendCodeCommand;
            } else {
                clearPhoneNumCommand = null;
                phoneNumChangedCommand = null;
                sendCodeCommand = null;
                submitCommand = null;
                phoneNumFocusCommand = null;
                smsCodeChangedCommand = null;
            }
            // Each read block tests its field's own bit plus 2048 and 4096; for example, 6145 is 1
            // + 2048 + 4096. The apply step later uses the identical mask, so a default left here
            // for an untouched field is never written to a view.
            if ((dirtyFlags & 6145L) != 0L) {
                ObservableField<Boolean> reSendBtnStateField;
                if (viewModel != null) {
                    reSendBtnStateField = viewModel.reSendBtnState;
                } else {
                    reSendBtnStateField = null;
                }
                // Registering under local id 0 routes later changes of this field to case 0 of
                // onFieldChange. The registration is refreshed on every read, so a new view
                // model's field takes the place of the old one.
                updateRegistration(0, reSendBtnStateField);
                // safeUnbox turns a null view model, null field or null value into false, which
                // leaves reSendView disabled.
                reSendBtnState = ViewDataBinding.safeUnbox(reSendBtnStateField != null ? reSendBtnStateField.get() : null);
            } else {
                reSendBtnState = false;
            }
            if ((dirtyFlags & 6146L) != 0L) {
                ObservableInt sendCodeBtnVisibilityField;
                if (viewModel != null) {
                    sendCodeBtnVisibilityField = viewModel.sendCodeBtnVisibility;
                } else {
                    sendCodeBtnVisibilityField = null;
                }
                updateRegistration(1, sendCodeBtnVisibilityField);
                if (sendCodeBtnVisibilityField != null) {
                    sendCodeBtnVisibility = sendCodeBtnVisibilityField.get();
                } else {
                    // With no view model, the visibility falls back to 0, which is View.VISIBLE,
                    // so the button is shown rather than hidden.
                    sendCodeBtnVisibility = 0;
                }
            } else {
                sendCodeBtnVisibility = 0;
            }
            if ((dirtyFlags & 6148L) != 0L) {
                ObservableField<String> smsCodeField;
                if (viewModel != null) {
                    smsCodeField = viewModel.smsCode;
                } else {
                    smsCodeField = null;
                }
                updateRegistration(2, smsCodeField);
                if (smsCodeField != null) {
                    smsCode = smsCodeField.get();
                } else {
                    smsCode = null;
                }
            } else {
                smsCode = null;
            }
            if ((dirtyFlags & 6152L) != 0L) {
                ObservableInt clearBtnVisibilityField;
                if (viewModel != null) {
                    clearBtnVisibilityField = viewModel.clearBtnVisibility;
                } else {
                    clearBtnVisibilityField = null;
                }
                updateRegistration(3, clearBtnVisibilityField);
                if (clearBtnVisibilityField != null) {
                    clearBtnVisibility = clearBtnVisibilityField.get();
                } else {
                    clearBtnVisibility = 0;
                }
            } else {
                clearBtnVisibility = 0;
            }
            if ((dirtyFlags & 6160L) != 0L) {
                ObservableInt reSendVisibilityField;
                if (viewModel != null) {
                    reSendVisibilityField = viewModel.reSendVisibility;
                } else {
                    reSendVisibilityField = null;
                }
                updateRegistration(4, reSendVisibilityField);
                if (reSendVisibilityField != null) {
                    reSendVisibility = reSendVisibilityField.get();
                } else {
                    reSendVisibility = 0;
                }
            } else {
                reSendVisibility = 0;
            }
            if ((dirtyFlags & 6176L) != 0L) {
                ObservableInt phoneNumTipVisibilityField;
                if (viewModel != null) {
                    phoneNumTipVisibilityField = viewModel.phoneNumTipVisibility;
                } else {
                    phoneNumTipVisibilityField = null;
                }
                updateRegistration(5, phoneNumTipVisibilityField);
                if (phoneNumTipVisibilityField != null) {
                    phoneNumTipVisibility = phoneNumTipVisibilityField.get();
                } else {
                    phoneNumTipVisibility = 0;
                }
            } else {
                phoneNumTipVisibility = 0;
            }
            if ((dirtyFlags & 6208L) != 0L) {
                ObservableField<String> phoneNumField;
                if (viewModel != null) {
                    phoneNumField = viewModel.phoneNum;
                } else {
                    phoneNumField = null;
                }
                updateRegistration(6, phoneNumField);
                if (phoneNumField != null) {
                    phoneNum = phoneNumField.get();
                } else {
                    phoneNum = null;
                }
            } else {
                phoneNum = null;
            }
            if ((dirtyFlags & 6272L) != 0L) {
                ObservableField<String> reSendBtnField;
                if (viewModel != null) {
                    reSendBtnField = viewModel.reSendBtn;
                } else {
                    reSendBtnField = null;
                }
                updateRegistration(7, reSendBtnField);
                if (reSendBtnField != null) {
                    reSendBtnText = reSendBtnField.get();
                } else {
                    reSendBtnText = null;
                }
            } else {
                reSendBtnText = null;
            }
            if ((dirtyFlags & 6400L) != 0L) {
                ObservableField<Boolean> submitBtnStateField;
                if (viewModel != null) {
                    submitBtnStateField = viewModel.submitBtnState;
                } else {
                    submitBtnStateField = null;
                }
                updateRegistration(8, submitBtnStateField);
                submitBtnState = ViewDataBinding.safeUnbox(submitBtnStateField != null ? submitBtnStateField.get() : null);
            } else {
                submitBtnState = false;
            }
            if ((dirtyFlags & 6656L) != 0L) {
                ObservableField<String> countNumField;
                if (viewModel != null) {
                    countNumField = viewModel.countNum;
                } else {
                    countNumField = null;
                }
                updateRegistration(9, countNumField);
                if (countNumField != null) {
                    countNum = countNumField.get();
                } else {
                    countNum = null;
                }
            } else {
                countNum = null;
            }
            // 7168 is 1024 + 2048 + 4096.
            if ((dirtyFlags & 7168L) != 0L) {
                ObservableInt countNumVisibilityField;
                if (viewModel != null) {
                    countNumVisibilityField = viewModel.countNumVisibility;
                } else {
                    countNumVisibilityField = null;
                }
                updateRegistration(10, countNumVisibilityField);
                if (countNumVisibilityField != null) {
                    countNumVisibility = countNumVisibilityField.get();
                } else {
                    countNumVisibility = 0;
                }
            } else {
                countNumVisibility = 0;
            }
        } else {
            // Nothing was dirty, so every value gets a default. None of them reaches a view,
            // because each apply guard below also fails.
            countNumVisibility = 0;
            clearBtnVisibility = 0;
            submitBtnState = false;
            phoneNumTipVisibility = 0;
            countNum = null;
            phoneNum = null;
            phoneNumFocusCommand = null;
            reSendVisibility = 0;
            clearPhoneNumCommand = null;
            phoneNumChangedCommand = null;
            sendCodeCommand = null;
            smsCodeChangedCommand = null;
            submitCommand = null;
            sendCodeBtnVisibility = 0;
            reSendBtnText = null;
            reSendBtnState = false;
            smsCode = null;
        }
        // The apply phase runs in a fixed view order, not bit order; each guard repeats the mask
        // used to read its value above.
        if ((dirtyFlags & 6152L) != 0L) {
            clearImage.setVisibility(clearBtnVisibility);
        }
        // Click, focus and text-changed commands are attached only on a view-model swap or a full
        // rebind. reSendView and sendCodeView share sendCodeCommand, so both buttons start the
        // same action.
        if ((dirtyFlags & 6144L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(clearImage, clearPhoneNumCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView10, submitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(phoneNumEdit, phoneNumFocusCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(phoneNumEdit, phoneNumChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(reSendView, sendCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(sendCodeView, sendCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(smsCodeEdit, smsCodeChangedCommand);
        }
        // Only a full rebind (bit 4096, set by invalidateAll) attaches the back-click listener and
        // the two write-back watchers. setViewModel alone never reaches this block; the watchers
        // still work because they look up mViewModel when they fire.
        if ((dirtyFlags & 4096L) != 0L) {
            backImage.setOnClickListener(clickCallback);
            TextBindingAdapter.setTextWatcher(phoneNumEdit, null, null, null, phoneNumWatcher);
            TextBindingAdapter.setTextWatcher(smsCodeEdit, null, null, null, smsCodeWatcher);
        }
        if ((dirtyFlags & 6400L) != 0L) {
            mboundView10.setEnabled(submitBtnState);
        }
        if ((dirtyFlags & 6176L) != 0L) {
            phoneNumTip.setVisibility(phoneNumTipVisibility);
        }
        if ((dirtyFlags & 6160L) != 0L) {
            mboundView7.setVisibility(reSendVisibility);
        }
        if ((dirtyFlags & 6656L) != 0L) {
            TextBindingAdapter.setText(mboundView8, countNum);
        }
        if ((dirtyFlags & 7168L) != 0L) {
            mboundView8.setVisibility(countNumVisibility);
        }
        if ((dirtyFlags & 6208L) != 0L) {
            TextBindingAdapter.setText(phoneNumEdit, phoneNum);
        }
        if ((dirtyFlags & 6145L) != 0L) {
            reSendView.setEnabled(reSendBtnState);
        }
        if ((dirtyFlags & 6272L) != 0L) {
            TextBindingAdapter.setText(reSendView, reSendBtnText);
        }
        if ((dirtyFlags & 6146L) != 0L) {
            sendCodeView.setVisibility(sendCodeBtnVisibility);
        }
        if ((dirtyFlags & 6148L) != 0L) {
            TextBindingAdapter.setText(smsCodeEdit, smsCode);
        }
    }
    
    /**
     * True while any bit is set: before the first pass, and after any field change until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending per-field bits are dropped. That loses
            // nothing, because every read and apply mask includes 4096.
            mDirtyFlags = 4096L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so these cases
        // must match the ids given there: 0 for reSendBtnState through 10 for countNumVisibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReSendBtnState((ObservableField<Boolean>) observable, fieldId);
            case 1:
                return onChangeViewModelSendCodeBtnVisibility((ObservableInt) observable, fieldId);
            case 2:
                return onChangeViewModelSmsCode((ObservableField<String>) observable, fieldId);
            case 3:
                return onChangeViewModelClearBtnVisibility((ObservableInt) observable, fieldId);
            case 4:
                return onChangeViewModelReSendVisibility((ObservableInt) observable, fieldId);
            case 5:
                return onChangeViewModelPhoneNumTipVisibility((ObservableInt) observable, fieldId);
            case 6:
                return onChangeViewModelPhoneNum((ObservableField<String>) observable, fieldId);
            case 7:
                return onChangeViewModelReSendBtn((ObservableField<String>) observable, fieldId);
            case 8:
                return onChangeViewModelSubmitBtnState((ObservableField<Boolean>) observable, fieldId);
            case 9:
                return onChangeViewModelCountNum((ObservableField<String>) observable, fieldId);
            case 10:
                return onChangeViewModelCountNumVisibility((ObservableInt) observable, fieldId);
                
        }
        // An unknown local id reports no change.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result = true;
        // Only variable id 18, the same id later passed to notifyPropertyChanged, is handled. Any
        // other id returns false, telling the caller the layout has no such variable. An object of
        // the wrong type for id 18 throws ClassCastException.
        if (18 == variableId) {
            setViewModel((LoginViewModel) obj);
        } else {
            result = false;
        }
        return result;
    }
    
    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 2048 is in every read and apply mask except the full-rebind-only block. The next
            // pass therefore re-reads all eleven fields and the commands from the new view model
            // and re-registers each field under its local id. A null view model resets the views
            // to their defaults.
            mDirtyFlags |= 2048L;
        }
        // Listeners on this binding are told that variable 18 changed before the rebind is
        // requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
