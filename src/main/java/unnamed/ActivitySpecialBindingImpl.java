/*
 * Concrete binding for the special-topic screen that pushes a SpecialViewModel's selected entity
 * and two click commands into the views. Views come from mapBindings: the ids listed in
 * sViewsWithIds land at slots 6 to 11, and the other bound views at slots 0 to 5. Changes are
 * tracked in dirtyFlags, where 0x1 marks the observed selectedSpecial field, 0x2 a new view model
 * and 0x4 a full invalidation. Setters and field callbacks only set bits and request a rebind.
 * executeBindings later takes the bits, clears them and updates only the views those bits affect.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.entity.SpecialEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.SpecialViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralronor.BR;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.databinding.DataBindingComponent;

public class ActivitySpecialBindingImpl extends ActivitySpecialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; these slot numbers must match the
     * indices read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_layout, 7);
        sViewsWithIds.put(R.id.bg_image, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    // views
    private final CoordinatorLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;

    private final TextView commentView;

    public ActivitySpecialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only one observable, selectedSpecial at local id 0, is
        // registered.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[6],
                (ImageView) bindings[8],
                (CollapsingToolbarLayout) bindings[7],
                (ImageView) bindings[4],
                (MagicIndicator) bindings[10],
                (TextView) bindings[3],
                (Toolbar) bindings[9],
                (ViewPager2) bindings[11]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.commentView = (TextView) bindings[5];
        this.commentView.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding, then invalidates everything so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own forces a full pass, because both masks tested in executeBindings, 0x7
            // and 0x6, include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selectedSpecial field registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableSpecial((ObservableField<SpecialEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableSpecial(ObservableField<SpecialEntity> ViewModelObservableSpecial, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableField sends from set, so a new
        // entity sets 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((SpecialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SpecialViewModel ViewModel) {
        // The reference is stored before the flag is raised, so a rebind that runs afterwards
        // reads the new model.
        this.specialViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelShareCommand = null;
        String commentModelComment = null;
        BindingCommand viewModelHotSpecialCommand = null;

        SpecialViewModel viewModel = specialViewModel;
        String commentModelName = null;
        ObservableField<SpecialEntity> objectField = null;
        SpecialEntity commentModel = null;


        if (((0x7L & dirtyFlags) != 0)) {


            // The commands depend only on the view model, so a bare field change (0x1) skips
            // re-reading them.
            if (((dirtyFlags & 0x6L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                }
                if (viewModel != null) {
                    // read viewModel.hotSpecialCommand
                    viewModelHotSpecialCommand = viewModel.hotSpecialCommand;
                }
            }

            if (viewModel != null) {
                // read viewModel.selectedSpecial
                objectField = viewModel.selectedSpecial;
            }
            // Moves the listener to the current field; with a null model objectField is null,
            // which drops the old registration so a previous model's field no longer triggers
            // rebinds.
            updateRegistration(0, objectField);


            if (objectField != null) {
                // read viewModel.selectedSpecial.get()
                commentModel = objectField.get();
            }


            // A null entity leaves both strings null, so the text views are cleared rather than
            // keeping stale text.
            if (commentModel != null) {
                // read viewModel.selectedSpecial.get().comment
                commentModelComment = commentModel.getComment();
                // read viewModel.selectedSpecial.get().name
                commentModelName = commentModel.getName();
            }
        }
        // Example: a field change sets 0x1, and 0x1 & 0x7 is nonzero so the texts refresh, but 0x1
        // & 0x6 is zero so the click handlers stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleView.setText(commentModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, commentModelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, commentModelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The comment view runs hotSpecialCommand and the logo image runs shareCommand; both
            // are re-set together whenever the view model changes or everything is invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.commentView, viewModelHotSpecialCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.logoImage, viewModelShareCommand, false);
        }
    }
}
