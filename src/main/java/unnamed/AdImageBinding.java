/*
 * Binds a DetailAdItemViewModel to an included ad layout binding. The view model's adInfo and
 * aspectRatio observable fields, and its click and close commands, are copied into commAdLayout,
 * which does the view work. Changes are tracked in the dirtyFlags bitmask: setViewModel,
 * invalidateAll and callbacks from the two observed fields set bits. executeBindings takes a
 * snapshot of the mask and clears it, re-reads only the values whose bits are set, and pushes them
 * into the included binding. It then runs that binding's own pending bindings at once. The
 * lifecycle owner and invalidation are also forwarded to the included binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class AdImageBinding extends DetailAdItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final CommAdLayoutBinding commAdLayout;

    private final RelativeLayout rootLayout;

    // bit 0: adInfo, bit 1: aspectRatio, bit 2: viewModel, bit 3: invalidate all
    private long dirtyFlags = -1L;
    static {
        // Layout index 0, the root, includes comm_ad_layout, and that layout's binding lands in
        // slot 1 of the 2-slot array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"comm_ad_layout"},
                new int[] {1},
                new int[] {R.layout.comm_ad_layout});
        sViewsWithIds = null;
    }

    public AdImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are used: 0 for adInfo and 1 for aspectRatio, matching the ids
        // passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
        );
        // Slot 1 holds the included layout's binding and slot 0 the root view, as sIncludes lays
        // them out; setContainedBinding then links the child binding to this one.
        this.commAdLayout = (CommAdLayoutBinding) bindings[1];
        setContainedBinding(this.commAdLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first full bind, so the included layout
        // receives every value once even before any field changes.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0;
        // The snapshot is taken and the mask cleared under the same lock, so a bit set by another
        // thread during this pass is kept for the next pass rather than wiped.
        synchronized(this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DetailAdItemViewModel viewModel = this.viewModel;
        // viewModel.adInfo.get()
        AdImageInfo viewModelAdInfoGet = null;
        // viewModel.aspectRatio.get()
        Float viewModelAspectRatioGet = null;
        // viewModel.closeCommand
        BindingCommand viewModelCloseCommand = null;
        // viewModel.clickCommand
        BindingCommand viewModelClickCommand1 = null;

        if ((_dirtyFlags & 0xfL) != 0) {
            // Each mask is one value's own bit plus bits 2 and 3: 0xd covers adInfo, and 0xe
            // covers aspectRatio. For example, when only aspectRatio changed the flags are 0x2.
            // Then 0x2 & 0xd is 0, so adInfo is neither re-read nor pushed; 0x2 & 0xe is 2, so the
            // ratio is refreshed; and 0x2 & 0xc is 0, so the commands stay as they were.
            if ((_dirtyFlags & 0xdL) != 0) {
                // viewModel.adInfo
                ObservableField<AdImageInfo> viewModelAdInfo = null;
                if (viewModel != null) {
                    // read viewModel.adInfo
                    viewModelAdInfo = viewModel.adInfo;
                }
                // Re-registers slot 0 on the current adInfo field so that its later changes come
                // back through onFieldChange case 0; a null field drops any earlier registration.
                updateRegistration(0, viewModelAdInfo);

                if (viewModelAdInfo != null) {
                    // read viewModel.adInfo.get()
                    viewModelAdInfoGet = viewModelAdInfo.get();
                }
            }
            if ((_dirtyFlags & 0xeL) != 0) {
                // viewModel.aspectRatio
                ObservableField<Float> viewModelAspectRatio = null;
                if (viewModel != null) {
                    // read viewModel.aspectRatio
                    viewModelAspectRatio = viewModel.aspectRatio;
                }
                updateRegistration(1, viewModelAspectRatio);

                if (viewModelAspectRatio != null) {
                    // read viewModel.aspectRatio.get()
                    viewModelAspectRatioGet = viewModelAspectRatio.get();
                }
            }
            // The commands are plain fields with no registration, so they are re-read only when
            // the view model was replaced or everything was invalidated.
            if ((_dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand1 = viewModel.clickCommand;
                // read viewModel.closeCommand
                viewModelCloseCommand = viewModel.closeCommand;
            }
        }
        if ((_dirtyFlags & 0xcL) != 0) {
            this.commAdLayout.setAdClick(viewModelClickCommand1);
            this.commAdLayout.setCloseClick(viewModelCloseCommand);
        }
        if ((_dirtyFlags & 0xdL) != 0) {
            this.commAdLayout.setAdImageInfo(viewModelAdInfoGet);
        }
        if ((_dirtyFlags & 0xeL) != 0) {
            this.commAdLayout.setImageAspectRatio(viewModelAspectRatioGet);
        }
        // Runs the included binding's pending work right away, so the values pushed above appear
        // in this same pass instead of waiting for the child's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(commAdLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here, even when this binding's own
        // mask is clear.
        if (this.commAdLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone selects every branch in executeBindings,
                // because each mask contains it.
                dirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so it rebinds all of its own values, not only the ones
        // pushed from this binding.
        this.commAdLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelAdImageInfoObservableField(ObservableField<AdImageInfo> ViewModelAdImageInfoObservableField, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks adInfo
        // dirty; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAspectRatio(ObservableField<Float> ViewModelAspectRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, telling the caller that this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((DetailAdItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DetailAdItemViewModel ViewModel) {
        // The view model is stored before bit 2 is set, so the next executeBindings reads the new
        // one; every value is then re-read, because each mask contains bit 2.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included layout's observation tied to the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.commAdLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdImageInfoObservableField((ObservableField<AdImageInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelAspectRatio((ObservableField<Float>) object, fieldId);
        }
        return false;
    }
}
