/*
 * Binds an invite-code screen to an EnterInviteCodeViewModel, holding the seven views of the
 * inflated layout as final fields and copying view-model values into them in executeBindings.
 * Changes are kept as bits in mDirtyFlags: 0x1 for inviteCode, 0x2 for inviterCode, 0x4 for a new
 * view model and 0x8 for a full rebind. invalidateAll, setViewModel and the onFieldChange
 * callbacks set these bits, and executeBindings consumes them. Whether inviterCode is empty
 * switches the screen between an entry state and an accepted state. Text typed into the edit field
 * flows back into inviteCode through an inverse-binding listener.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.user.invite.EnterInviteCodeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;

public class EnterInviteCodeBinding extends EnterInviteCodeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextInputLayout mboundView2;
    @NonNull
    private final TextInputEditText mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private OnChangeListener inviteCodeinputAndroidTextAttrChanged = new OnChangeListener() {
        // Runs when the edit field's text changes and copies the text of mboundView3 into
        // viewModel.inviteCode. If no view model is set, or its inviteCode is null, the typed text
        // is dropped. Setting the field fires the slot 0 registration made in executeBindings,
        // which marks bit 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.get()
            //         is viewModel.inviteCode.set((java.lang.String) callbackArg_0)
            String androidTextGetInviteCodeinput = TextBindings.getTextString(mboundView3);
            // viewModel
            EnterInviteCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inviteCode
            ObservableField<String> viewModelInviteCode = null;
            // viewModel.inviteCode != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInviteCode = viewModel.inviteCode;

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {

                    viewModelInviteCode.set(((java.lang.String) (androidTextGetInviteCodeinput)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // With no include table and no id table, mapBindings finds the views only through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EnterInviteCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array for views 0 to 6, which the private constructor casts
        // into the mboundView fields.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EnterInviteCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which updateRegistration uses for inviteCode and
        // inviterCode.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 0x8 is part of every mask that executeBindings tests,
            // so this bit alone rebinds every view and reattaches the text watcher.
            mDirtyFlags = 8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the one variable id this binding accepts, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id is ignored and reported as false.
        if (18 == variableId) {
            setViewModel((EnterInviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterInviteCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd, 0xc and 0xe masks, so a new view model makes the next
            // pass re-read inviteCode, submitCommand and inviterCode.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for inviteCode and 1 for
        // inviterCode. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInviteCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMInviteUserPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInviteCode(ObservableField<String> ViewModelInviteCode, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its value is set, counts as a
        // change. Returning true makes the base class request a rebind. The inviterCode handler
        // below follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInviteUserPhone(ObservableField<String> ViewModelInviteUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInviteCodeGet = null;
        com.calrivio.eveningnews.ui.user.invite.EnterInviteCodeViewModel viewModel = mViewModel;
        BindingCommand viewModelSubmitCommand = null;
        java.lang.String stringInviteWithInviterCode0 = null;
        java.lang.String stringInviteWithInviterCode0Invitation = null;
        java.lang.String viewModelInviterCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviterCode = null;
        boolean viewModelInviterCodeJavaLangStringIsEmpty0 = false;
        int viewModelInviterCodeJavaLangStringIsEmpty0ViewVISIBLEViewGONE = 0;
        int viewModelInviterCodeJavaLangStringIsEmpty0ViewGONEViewVISIBLE = 0;
        int viewModelInviteSuccessImg = 0;
        int viewModelEnterCodeImg = 0;
        int viewModelInviterCodeJavaLangStringIsEmpty0ViewModelEnterCodeImgViewModelInviteSuccessImg = 0;

        // 0xf covers all four source bits. Each inner mask adds the view-model bit and the
        // full-rebind bit to a value's own bit: 0xd for inviteCode, 0xc for submitCommand (no own
        // bit) and 0xe for inviterCode.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteCode
                        viewModelInviteCode = viewModel.inviteCode;
                    }
                    // Registering again on each pass moves the slot 0 listener to the current
                    // inviteCode field. When the view model or the field is null it detaches the
                    // listener, and the text stays null.
                    updateRegistration(0, viewModelInviteCode);

                    if (viewModelInviteCode != null) {
                        // read viewModel.inviteCode.get()
                        viewModelInviteCodeGet = viewModelInviteCode.get();
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
                }
                // The message puts inviterCode between fixed prefix and suffix text. A null code
                // is concatenated as the word null, while TextUtils.isEmpty treats both null and
                // "" as empty.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviterCode
                        viewModelInviterCode = viewModel.inviterCode;
                    }
                    updateRegistration(1, viewModelInviterCode);

                    if (viewModelInviterCode != null) {
                        // read viewModel.inviterCode.get()
                        viewModelInviterCodeGet = viewModelInviterCode.get();
                    }

                    // read ("成功接受来自") + (viewModel.inviterCode.get())
                    stringInviteWithInviterCode0 = ("成功接受来自") + (viewModelInviterCodeGet);

                    // read TextUtils.isEmpty(viewModel.inviterCode.get())
                    viewModelInviterCodeJavaLangStringIsEmpty0 = android.text.TextUtils.isEmpty(viewModelInviterCodeGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        // The emptiness result decides which image field must be read: an empty
                        // code sets 0x200 so enterCodeImg is fetched, and a non-empty code sets
                        // 0x100 so inviteSuccessImg is fetched.
                        if(viewModelInviterCodeJavaLangStringIsEmpty0) {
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
                    // read ((("成功接受来自") + (viewModel.inviterCode.get())) + ("的邀请"))
                    stringInviteWithInviterCode0Invitation = ((stringInviteWithInviterCode0) + ("的邀请"));
                    // read TextUtils.isEmpty(viewModel.inviterCode.get()) ? View.VISIBLE : View.GONE
                    viewModelInviterCodeJavaLangStringIsEmpty0ViewVISIBLEViewGONE = viewModelInviterCodeJavaLangStringIsEmpty0 ? View.VISIBLE : View.GONE;
                    // read TextUtils.isEmpty(viewModel.inviterCode.get()) ? View.GONE : View.VISIBLE
                    viewModelInviterCodeJavaLangStringIsEmpty0ViewGONEViewVISIBLE = viewModelInviterCodeJavaLangStringIsEmpty0 ? View.GONE : View.VISIBLE;
                }
                // Only the image chosen for display is read; the other variable stays 0.
                if((dirtyFlags & 0x100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteSuccessImg
                        viewModelInviteSuccessImg = viewModel.inviteSuccessImg;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enterCodeImg
                        viewModelEnterCodeImg = viewModel.enterCodeImg;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {

                    // read TextUtils.isEmpty(viewModel.inviterCode.get()) ? viewModel.enterCodeImg : viewModel.inviteSuccessImg
                    viewModelInviterCodeJavaLangStringIsEmpty0ViewModelEnterCodeImgViewModelInviteSuccessImg = viewModelInviterCodeJavaLangStringIsEmpty0 ? viewModelEnterCodeImg : viewModelInviteSuccessImg;
                }
            }
            // Example: an empty inviterCode shows mboundView2 and mboundView4, hides mboundView5
            // and uses enterCodeImg. A code such as "A1" reverses those three visibilities and
            // uses inviteSuccessImg.
            if ((dirtyFlags & 0xeL) != 0) {

                this.mboundView1.setImageResource(viewModelInviterCodeJavaLangStringIsEmpty0ViewModelEnterCodeImgViewModelInviteSuccessImg);
                this.mboundView2.setVisibility(viewModelInviterCodeJavaLangStringIsEmpty0ViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(viewModelInviterCodeJavaLangStringIsEmpty0ViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(viewModelInviterCodeJavaLangStringIsEmpty0ViewGONEViewVISIBLE);
                TextBindings.setText(this.mboundView6, stringInviteWithInviterCode0Invitation);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // Pushes the model text into the edit field whenever inviteCode, the view model or
                // a full rebind is dirty. Without a view model the value passed is null.
                TextBindings.setText(this.mboundView3, viewModelInviteCodeGet);
            }
            if ((dirtyFlags & 0x8L) != 0) {

                // Bit 0x8 comes from invalidateAll, so the inverse-binding watcher is attached on
                // the first pass and on later full invalidations, not on every text change.
                TextBindings.setTextWatcher(this.mboundView3, null, null, null, inviteCodeinputAndroidTextAttrChanged);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // Binds clicks on mboundView4 to submitCommand again whenever the view model
                // changes. With no view model the command passed is null.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSubmitCommand, false);
            }
    }
/* flag mapping
        flag 0 (0x1L): viewModel.inviteCode
        flag 1 (0x2L): viewModel.inviterCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
