/*
 * Fills an invite record row from an InviteInfo: its invitation date goes into the first text view
 * and its invited count into the second. setInviteInfo and invalidateAll set dirty bits under the
 * lock and request a rebind, and executeBindings reads both getters whenever any bit is set. No
 * fields are observed, so the row changes only when setInviteInfo is called again.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.InviteRecodeEntity;
import com.ralronor.BR;

public class InviteRecordItemLayoutBindingImpl extends InviteRecordItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, all three views are found by their binding tags, which fill slots 0 to
        // 2 of the array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public InviteRecordItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InviteRecordItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so later edits inside the same InviteInfo object never reach
        // onFieldChange.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches the 0x3 mask, so the first pass sets both texts.
            mDirtyFlags = 0x2L;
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
        // Unknown ids return false and leave the row unchanged.
        if (BR.inviteInfo == variableId) {
            setInviteInfo((com.calrivio.eveningnews.entity.InviteRecodeEntity.InviteInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInviteInfo(@Nullable InviteRecodeEntity.InviteInfo InviteInfo) {
        this.mInviteInfo = InviteInfo;
        synchronized (this) {
            // For example, flags 0x1 & 0x3 is nonzero, so the next pass re-reads both getters from
            // the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock lets a setInviteInfo made during this pass schedule its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteInfoInvitedCount = null;
        com.calrivio.eveningnews.entity.InviteRecodeEntity.InviteInfo inviteInfo = mInviteInfo;
        java.lang.String inviteInfoInvitationDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null InviteInfo leaves both strings null, so both texts are cleared.
                if (inviteInfo != null) {
                    // read inviteInfo.invitedCount
                    inviteInfoInvitedCount = inviteInfo.getInvitedCount();
                    // read inviteInfo.invitationDate
                    inviteInfoInvitationDate = inviteInfo.getInvitationDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The date goes to the first text view and the count to the second, each as a string
            // from the getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inviteInfoInvitationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inviteInfoInvitedCount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
