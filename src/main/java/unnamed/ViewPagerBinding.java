/*
 * Binds a ViewPagerViewModel and an optional BindingViewPagerAdapter onto a ViewPager. The items,
 * item binding and page titles go through the pager adapter, and the page-selected command is
 * wired as a page-change listener. setAdapter, setViewModel and list changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, clears them and
 * reapplies the affected parts.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerViewModel;
import com.google.android.material.tabs.TabLayout;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class ViewPagerBinding extends ViewPagerBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The tabs view is found by id and put at index 2 of the mapped array, where the
        // constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
    }

    private final LinearLayout rootLayout;
    // 脏标记位：1=列表，2=adapter，4=viewModel，8=全部
    private long mDirtyFlags = -1L;

    public ViewPagerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, sViewsWithIds));
    }

    private boolean onChangeViewModelItems(ObservableList<ChannelItemViewModel> viewModelItems, int fieldId) {
        // Bit 1 passes mask 15 but not 12, so the pager data is reset while the page listener
        // stays.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are cleared under the lock, so changes made during the pass mark the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BindingViewPagerAdapter viewPagerAdapter = this.adapter;
        ViewPagerViewModel viewModel = this.viewModel;
        ItemBinding<ChannelItemViewModel> viewModelViewPagerItemBinding = null;
        ObservableList<ChannelItemViewModel> viewModelItems = null;
        BindingViewPagerAdapter.PageTitles viewModelViewPagerItemTitle = null;
        BindingCommand viewModelViewPageChangeCommand = null;
        // Mask 15 catches any bit, while 12 catches only a new view model or a full invalidation.
        // For example, setAdapter alone gives flags 2: the data and adapter are applied again, but
        // the page command is not read again.
        if ((dirtyFlags & 15L) != 0L) {
            if (viewModel != null) {
                viewModelViewPagerItemBinding = viewModel.itemBinding;
                viewModelViewPagerItemTitle = viewModel.pageTitles;
                viewModelItems = viewModel.items;
            }

            // This moves the list observer to the current view model's items; with no view model,
            // null is registered.
            this.updateRegistration(0, viewModelItems);

            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                viewModelViewPageChangeCommand = viewModel.onPageSelectedCommand;
            }
        }

        if ((dirtyFlags & 15L) != 0L) {
            // 设置适配器 数据绑定
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelViewPagerItemBinding, viewModelItems, viewPagerAdapter, viewModelViewPagerItemTitle);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // Only the page-selected command is passed; the other two command slots get null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, viewModelViewPageChangeCommand, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own bits count.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both masks 15 and 12.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelItems((ObservableList<ChannelItemViewModel>) object, fieldId);
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean success = true;
        // Ids 3 and 18 match the ids that setAdapter and setViewModel pass to
        // notifyPropertyChanged.
        switch (variableId) {
            case 3:
                this.setAdapter((BindingViewPagerAdapter) value);
                break;
            case 18:
                this.setViewModel((ViewPagerViewModel) value);
                break;
            default:
                success = false;
                break;
        }

        return success;
    }

    @Override
    public void setAdapter(BindingViewPagerAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ViewPagerViewModel viewmodel) {
        this.viewModel = viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    private ViewPagerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One observed local field, the item list; the tabs come from index 2 and the pager from
        // index 1.
        super(component, view, 1, (TabLayout) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        this.setRootTag(view);
        // Starting with a full invalidation means the first pass applies everything.
        this.invalidateAll();
    }
}
