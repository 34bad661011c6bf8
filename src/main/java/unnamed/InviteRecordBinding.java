/*
 * Binds one invite record to a row layout. The root LinearLayout and two TextViews are taken from
 * the inflated view, and the InviteInfo passed to setInviteInfo or setVariable supplies the
 * invitation date for the first TextView and the invited count for the second. Changes are tracked
 * in mDirtyFlags under the object's own lock: a setter sets a bit and requests a rebind, and
 * executeBindings later takes and clears the flags and writes only if a relevant bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.InviteRecodeEntity;
import androidx.databinding.DataBindingComponent;

public class InviteRecordBinding extends InviteRecordBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    private final TextView mboundView1;

    private final TextView mboundView2;
    /**
     * Starts with every bit set so that nothing reads as clean before the first pass; the
     * constructor then replaces it through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public InviteRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InviteRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelInvitedCount;
        String viewModelInvitationDate;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InviteRecodeEntity.InviteInfo viewModel = this.mInviteInfo;
        // Mask 3 covers bit 1 from setInviteInfo and bit 2 from invalidateAll; with a null
        // InviteInfo both strings stay null, so the texts are cleared rather than left stale.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            viewModelInvitationDate = null;
            viewModelInvitedCount = null;
        } else {
            viewModelInvitedCount = viewModel.getInvitedCount();
            viewModelInvitationDate = viewModel.getInvitationDate();
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.mboundView1, viewModelInvitationDate);
            TextBindingAdapter.setText(this.mboundView2, viewModelInvitedCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit 2,
            // which the mask 3 in executeBindings still catches.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInviteInfo(InviteRecodeEntity.InviteInfo inviteInfo) {
        this.mInviteInfo = inviteInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 9 is the same variable id that setVariable accepts, so observers of this binding are
        // told about the new InviteInfo.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 9 returns false to tell the caller this layout has no such variable;
        // an object of the wrong type for id 9 fails with ClassCastException.
        if (9 != variableId) {
            return false;
        }
        setInviteInfo((InviteRecodeEntity.InviteInfo) variable);
        return true;
    }
}
