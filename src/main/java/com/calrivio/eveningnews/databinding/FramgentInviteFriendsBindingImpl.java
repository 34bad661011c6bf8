/*
 * Binds an invite-friends screen to an InviteFriendsViewModel: the view model's observable invite
 * code is shown in the first text view, and its share and show-rule commands become click handlers
 * on the second and third text views. Setters, the invite code field's change callback and
 * invalidateAll each set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match.
 * The invite code field is re-registered on each pass, so its later changes reach onFieldChange.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

public class FramgentInviteFriendsBindingImpl extends FramgentInviteFriendsBinding {

    /**
     * No other layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three image views are found by id and stored in slots 4, 5 and 6 of the bindings
        // array, after slots 0 to 3, which hold the tagged root and text views; that is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_img, 4);
        sViewsWithIds.put(R.id.bottom_img, 5);
        sViewsWithIds.put(R.id.qrCode_img, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FramgentInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 7-element array indexed as
        // described by the static tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FramgentInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves observation slot 0 for the invite code field, and the image
        // views are passed as bindings[5], [6] and [4] to match the parent constructor's parameter
        // order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the flag that makes the first executeBindings pass fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag; 0x4 falls inside both the 0x7 and 0x6 masks, so
            // any bits it overwrites are covered by the full refresh.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so callers can tell that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.user.invite.InviteFriendsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.user.invite.InviteFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // For example, flags 0x2 give 0x2 & 0x7 and 0x2 & 0x6 both nonzero, so a new view
            // model re-reads the invite code and both commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField reports a change of its whole value with field id 0; other ids are ignored
     * and return false, so no rebind is requested.
     */
    private boolean onChangeViewModelMInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMInviteCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMInviteCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMInviteCode = null;
        com.calrivio.eveningnews.ui.user.invite.InviteFriendsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowRuleClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.mInviteCode
                viewModelMInviteCode = viewModel.mInviteCode;
            }
            // Called even when the field is null, so the registration on a replaced view model's
            // field is dropped and that old field can no longer trigger rebinds.
            updateRegistration(0, viewModelMInviteCode);


            if (viewModelMInviteCode != null) {
                // read viewModel.mInviteCode.get()
                viewModelMInviteCodeGet = viewModelMInviteCode.get();
            }
        }
        // The 0x6 mask leaves out 0x1, so a change of the invite code alone (flags 0x1) updates
        // only the text and does not re-read the commands.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shareClickCommand
                    viewModelShareClickCommand = viewModel.shareClickCommand;
                    // read viewModel.showRuleClickCommand
                    viewModelShowRuleClickCommand = viewModel.showRuleClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model or its field is null, so the text is cleared
            // rather than left stale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMInviteCodeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The share command goes to the second text view and the show-rule command to the
            // third, each with the fixed false argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelShareClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelShowRuleClickCommand, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mInviteCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
