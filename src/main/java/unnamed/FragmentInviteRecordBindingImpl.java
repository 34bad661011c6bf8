/*
 * Binds an invite-record screen to an InviteRecordViewModel. Its only bound value is the
 * emptyState observable, which holds a NoDateEntity that is passed to an included no-data layout.
 * Setters and change callbacks only set bits in dirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits in one locked step and pushes the
 * entity into the included binding. The included binding shares this binding's lifecycle owner,
 * invalidation and pending-state check, and it is executed at the end of every pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.user.invite.InviteRecordViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class FragmentInviteRecordBindingImpl extends BaseDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    // views
    private final LinearLayout contentLayout;
    private final FrameLayout frameLayout;
    private final NoDataLayoutBinding noDataLayoutBinding;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // The included no-data binding gets the same owner, so both bindings observe under one
        // lifecycle.
        noDataLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 1 marks an emptyState change, bit 2 a new view model and bit 4 a full invalidation. The
     * initial -1 sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1L;

    public FragmentInviteRecordBindingImpl(final DataBindingComponent bindingComponent, final View rootView) {
        // mapBindings fills four slots as set up in the static block: 0 is the root, 1 the frame,
        // 2 the included no-data binding and 3 the view with id recode_content.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, FragmentInviteRecordBindingImpl.includedLayouts, FragmentInviteRecordBindingImpl.viewsWithIds));
    }

    private FragmentInviteRecordBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag((Object) null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag((Object) null);
        this.noDataLayoutBinding = (NoDataLayoutBinding) bindings[2];
        setContainedBinding(this.noDataLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate the aggregated Dirty Flags and trigger a Rebind on the next frame.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, which is harmless because 4
            // alone passes the 0x7 mask and forces a full read.
            this.dirtyFlags = 4L;
        }
        noDataLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int fieldId, Object fieldChange, final int fieldChangeId) {
        switch (fieldId) {
            case 0:
                // Slot 0 is the emptyState observable registered in executeBindings; any other
                // slot id is ignored.
                return this.onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) fieldChange, (int) fieldChangeId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelNoDateEntity(
            final ObservableField<NoDateEntity> noDateEntityObservableField, int dirtyFlag) {
        // Only change id 0, the whole-value notification, marks bit 1, and returning true tells
        // the framework that a rebind is needed.
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final InviteRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InviteRecordViewModel viewModel = this.viewModel;
        ObservableField<NoDateEntity> viewModelNoDateEntity = null;
        NoDateEntity noDateEntity = null;
        // Any of bits 1, 2 or 4 triggers one re-read; for example, a new view model gives 2 & 0x7
        // = 2, so emptyState is registered again and read again.
        long dirtyFlags2 = 0x7L & dirtyFlags;
        if (dirtyFlags2 != 0L) {
            // read viewModel.emptyState
            if (viewModel != null) {
                viewModelNoDateEntity = viewModel.emptyState;
            }
            // Re-registering slot 0 moves the listener to the current view model's emptyState;
            // with a null view model, null is passed and the entity stays null.
            this.updateRegistration(0, viewModelNoDateEntity);
            // read viewModel.emptyState.get()
            if (viewModelNoDateEntity != null) {
                noDateEntity = viewModelNoDateEntity.get();
            }
        }
        if (dirtyFlags2 != 0L) {
            this.noDataLayoutBinding.setNoDataEntity(noDateEntity);
        }
        // This runs on every pass, so pending changes inside the included layout are flushed
        // together with this one.
        ViewDataBinding.executeBindingsOn(this.noDataLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.noDataLayoutBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InviteRecordViewModel) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(4)).setIncludes(1, new String[]{"no_data_layout"}, new int[]{2}, new int[]{R.layout.no_data_layout});
        (viewsWithIds = new SparseIntArray()).put(R.id.recode_content, 3);
    }
}
