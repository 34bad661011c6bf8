/*
 * Binds an IndexViewModel to the home tab layout. The constructor maps fourteen views, hands the
 * named ones to the FragmentIndexBinding base and wraps the included no-data layout as a child
 * binding. setViewModel, invalidateAll and onFieldChange only set dirty bits and request a rebind.
 * executeBindings then reads the view model, observes its two fields in slots 0 and 1, and pushes
 * a visibility, the empty-state entity and four click commands onto the views before flushing the
 * child binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of fragment_index, the home tab: the top bar (report, logo, hot-word marquee, search,
 * map button), the channel tabs over their pages, and the empty state.
 */
public class FragmentIndexBinding2 extends FragmentIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The no_data_layout include sits inside view 4, a LinearLayout, and takes bindings slot
        // 13, so that slot holds a binding rather than a view.
        sIncludes.setIncludes(4, new String[] {"no_data_layout"}, new int[] {13}, new int[] {R.layout.no_data_layout});
        // These three views are found by id rather than by tag, which is why the constructor does
        // not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marqueeView, 5);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.viewPager, 11);
    }

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final NoDataLayoutBinding noDataBinding;

    /**
     * Bit 1 marks a new view model and bit 2 a field change or full invalidation; -1 holds until
     * the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;

    public FragmentIndexBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentIndexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
                , (LottieAnimationView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (MarqueeView) bindings[5]
                , (SmartRefreshLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (MagicIndicator) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (ViewPager2) bindings[11]
                , (LinearLayout) bindings[12]);
        // Each tag-located view has its mapping tag cleared; slots 5, 8 and 11 are skipped because
        // they were found by id.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingAnimation.setTag(null);
        this.imageTop.setTag(null);
        this.imageBottom.setTag(null);
        this.layoutContent.setTag(null);
        this.refreshLayout.setTag(null);
        this.layoutHeader.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutRight.setTag(null);
        this.layoutTop.setTag(null);
        this.noDataBinding = (NoDataLayoutBinding) bindings[13];
        setContainedBinding(this.noDataBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the empty-state layout.
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included layout count as pending here.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IndexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IndexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change is taken, from either slot; it sets bit 2 rather than a
        // per-field bit, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot of dirty bits is cleared under the lock but not otherwise used, so every pass
     * with a view model rebinds all targets.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexViewModel viewModel = this.viewModel;
        // With no view model the pass ends here, leaving the views and the child binding as the
        // last pass set them and skipping the child flush.
        if (viewModel == null) {
            return;
        }
        // Registration is redone on each pass, so a replaced view model's fields take over slots 0
        // and 1 from the old ones.
        updateRegistration(0, viewModel.mapBtnVisibility);
        updateRegistration(1, viewModel.noDateEntity);
        // safeUnbox turns a null Boolean into false, so an unset field hides the view with
        // INVISIBLE, which keeps its space in the layout.
        this.loadingAnimation.setVisibility(safeUnbox(viewModel.mapBtnVisibility.get()) ? View.VISIBLE : View.INVISIBLE);
        this.noDataBinding.setNoDataEntity(viewModel.noDateEntity.get());
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loadingAnimation, viewModel.dynamicOnClick, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRight, viewModel.searchOnClick, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageTop, viewModel.labSelectOnClick, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutLeft, viewModel.onClickReport, false);
        // Flushes the child's own pending changes, including the entity set above.
        executeBindingsOn(noDataBinding);
    }
}
