/*
 * Binds the audio topic detail screen to a SpecialViewModel. The constructor takes seven views
 * from mapBindings, hands six of them to the base class and keeps the root, then invalidateAll
 * schedules the first pass. setVariable or setViewModel stores the model and requests a rebind,
 * and executeBindings wires the more button to the model's share command. No observable field is
 * registered, so only a new view model or invalidateAll starts another pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.SpecialViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.ralronor.BR;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_audio_topic_detail: the collapsing header of an audio topic, its tabs and pages.
 */
public class ActivityAudioTopicDetailBindingImpl extends ActivityAudioTopicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * Every bit is set at first, so hasPendingBindings reports true before the first pass;
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityAudioTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: the root sits in slot 0, and the views passed
        // to the base constructor sit in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAudioTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (MagicIndicator) bindings[5]
                , (ViewPager2) bindings[6]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view's slot.
        this.mboundView0.setTag(null);
        this.appBar.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.moreButton.setTag(null);
        this.magicIndicator.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 rather than adding it, so a 0x1 left by setViewModel is replaced;
            // executeBindings never tests individual bits, so the pass is the same.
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
            setViewModel((SpecialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SpecialViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the base is 0, so nothing is registered that could report
        // a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialViewModel viewModel = this.viewModel;
        // With no view model the pass ends here, and the more button keeps whatever click handler
        // an earlier pass gave it.
        if (viewModel == null) {
            return;
        }
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreButton, viewModel.shareCommand, false);
    }
}
