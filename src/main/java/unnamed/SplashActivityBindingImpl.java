/*
 * Connects a splash layout to a SplashViewModel by attaching its skip and ad click commands to two
 * views. setViewModel and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads both commands from the
 * current view model and hands them to the click adapter. There are no observable fields, so the
 * commands refresh only when the view model is replaced or everything is invalidated.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.splash.SplashViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class SplashActivityBindingImpl extends SplashActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and bit 0x1
     * marks a new view model.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final LinearLayout loadingLayout;

    public SplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped. Indexes 3 to 8 are found through sViewsWithIds. Indexes 0 to 2
        // (the root, firstImageView and loadingLayout) are the ones whose tags the private
        // constructor resets.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[8], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);

        this.firstImageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LinearLayout) bindings[2];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_loading, 3);
        sViewsWithIds.put(R.id.tag_tv, 4);
        sViewsWithIds.put(R.id.tv_last_time, 5);
        sViewsWithIds.put(R.id.rl_loadiong_mask, 6);
        sViewsWithIds.put(R.id.tv_launch, 7);
        sViewsWithIds.put(R.id.img_loading_logo, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps bits set during the update for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelAdClickCommand = null;
        SplashViewModel viewModel = this.viewModel;
        BindingCommand viewModelSkipCommand = null;

        // Both bits fall under mask 0x3, so a new view model or a full invalidation re-reads both
        // commands; a null view model leaves them null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                viewModelAdClickCommand = viewModel.adClickCommand;
                viewModelSkipCommand = viewModel.skipCommand;
            }

        }


        if ((dirtyFlags & 0x3L) != 0) {
            // firstImageView clicks go to skipCommand and loadingLayout clicks go to
            // adClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstImageView, viewModelSkipCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loadingLayout, viewModelAdClickCommand, false);
        }
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel viewModel) {
        // The view model is stored before bit 0x1 is set, so the rebind requested below reads the
        // new commands.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the viewModel variable returns false and changes nothing; a value of
        // another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
