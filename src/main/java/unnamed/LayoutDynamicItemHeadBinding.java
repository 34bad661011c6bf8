/*
 * Binds a post's header row to a DynamicItemViewModel. The constructor maps seven views, passes
 * six of them to the superclass and clears their tags. setViewModel stores the model and requests
 * a rebind. executeBindings registers the model's dynamicEntity observable in slot 0, so its
 * changes come back through onFieldChange, then writes the user name, the creation time and the
 * avatar, and attaches the avatar and more-button commands.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.ralronor.BR;
import com.ralronor.R;

/**
 * Binding of layout_dynamic_item_head: the author, time and menu of a post in a theme.
 */
public class LayoutDynamicItemHeadBinding extends DynamicItemHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public LayoutDynamicItemHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: index 0 is the root LinearLayout and indexes 1 to 6 go to the
        // superclass. sViewsWithIds is null, so every bound view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutDynamicItemHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single observable slot that executeBindings fills with
        // dynamicEntity.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.trailingIcon.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The dirty flags are read and cleared in executeBindings but no bit is tested there,
            // so any pending rebind rewrites all views.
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
        if (BR.viewModel == variableId) {
            setViewModel((DynamicItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DynamicItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) requests a
        // rebind. Changes to single properties return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicItemViewModel viewModel = this.mViewModel;
        // With no view model nothing is written, and the views keep whatever they showed before.
        if (viewModel == null) {
            return;
        }
        // Registration is repeated on each pass, so slot 0 follows the dynamicEntity of whichever
        // model is currently set.
        updateRegistration(0, viewModel.dynamicEntity);
        DynamicEntity entity = viewModel.dynamicEntity.get();
        // A null entity leaves the texts and the avatar unchanged, but the two click commands
        // below are still bound.
        if (entity != null) {
            this.primaryText.setText(entity.getUserName());
            this.secondaryText.setText(entity.getCreateTime());
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.leftIcon, entity.getUserHeadImg(), R.mipmap.mine_icon_user);
        }
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftIcon, viewModel.avatarClickCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.trailingIcon, viewModel.moreCommand, false);
    }
}
