/*
 * Binds one dynamic news item row from a NewsDetailViewModel4. The row is a LinearLayout root with
 * included head and bottom layouts, a rounded FrameLayout, a PrepareView and a content TextView.
 * Setting the model, or a change to its observed entityField, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The two included bindings receive the same model and lifecycle owner, and
 * they are invalidated, checked for pending work and executed together with this binding. Every
 * access to mDirtyFlags after construction synchronizes on this.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class HomeDynamicItemBinding extends BaseDynamicItemBinding  {
    /**
     * sIncludes tells mapBindings that the root (slot 0) includes the head and bottom layouts at
     * slots 3 and 4. sViewsWithIds puts prepare_view at slot 5, which gives a 6-entry bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final DynamicItemHeadBinding2 mboundView3;
    private final BottomItemBinding mboundView4;

    /**
     * The bits are 0x1 when entityField's value changed, 0x2 when the model was replaced, and 0x4
     * for a full invalidation. The all-ones start is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        includes.setIncludes(0, new String[] {"layout_home_dynamic_item_head", "layout_home_dynamic_item_buttom"},
            new int[] {3,4},
            new int[] {R.layout.layout_home_dynamic_item_head, R.layout.layout_home_dynamic_item_buttom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prepare_view, 5);
    }
    
    public HomeDynamicItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeDynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which is used for entityField.
        // Slots 2, 5 and 1 go to the base class as the frame, the PrepareView and the content
        // text.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (PrepareView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (DynamicItemHeadBinding2) bindings[3];
        // Registering the includes as contained bindings ties their lifecycle to this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (BottomItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.roundLayout.setTag(null);
        this.dynamicContentText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A row still has work pending if its own flags are set or either include has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled. Other ids return false, and a value of the wrong
        // type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NewsDetailViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsDetailViewModel4 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set here. requestRebind then schedules executeBindings instead of
            // running it at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entityField registered by updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0, which is sent when the field's whole value changes, marks 0x1. Returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicContent = null;
        BindingCommand clickCommand = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity entityGet = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelEntity = null;
        NewsDetailViewModel4 viewModel = this.viewModel;

        // Any of the three bits recomputes the text. A null model, field or entity leaves
        // dynamicContent null, and that clears the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entityField
                    viewModelEntity = viewModel.entityField;
                }
                // Moves the listener in slot 0 to the current model's entityField, or drops it
                // when there is no field, so the old model's field stops triggering rebinds.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entityField.get()
                    entityGet = viewModelEntity.get();
                }


                if (entityGet != null) {
                    // read viewModel.entityField.get().dynamicContent
                    dynamicContent = entityGet.getDynamicContent();
                }
        }
        // An entity-only change has flags 0x1, and 0x1 & 0x6 = 0, so the click command and the
        // includes are left alone. After invalidateAll the flags are 0x4, and 0x4 & 0x6 = 4, so
        // they are rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    clickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickCommand, false);
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The radius is fixed and does not depend on the model, so it is applied only on a
            // full invalidation.
            com.calrivio.eveningnews.binding.framelayout.ViewAdapter.setRoundCircle(this.roundLayout, 4.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dynamicContentText, dynamicContent);
        }
        // The includes run after they receive the model above, so their pending changes are
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView3);
        ViewDataBinding.executeBindingsOn(mboundView4);
    }
}
