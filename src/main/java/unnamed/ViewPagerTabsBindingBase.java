/*
 * Abstract binding for the second-level channel list layout. It exposes the tab indicator and the
 * ViewPager2 so the screen can link tabs to pages. It also keeps the channel list view model,
 * which a subclass stores through setViewModel. The static inflate overloads build the binding
 * from framgent_second_channel_list, and bind attaches it to a view already inflated from that
 * layout. The shorter forms pass the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.SecondChannelListViewModel;
import com.ralronor.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for framgent_second_channel_list: the second-level channel tabs and their pager.
 */
public abstract class ViewPagerTabsBindingBase extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected SecondChannelListViewModel viewModel;

    /**
     * Both views arrive already found by the subclass, so the two final fields are fixed here for
     * the binding's lifetime.
     */
    protected ViewPagerTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SecondChannelListViewModel viewModel);

    @Nullable
    public SecondChannelListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ViewPagerTabsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPagerTabsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the mapper assigns to it,
        // typed as this class.
        return ViewDataBinding.<ViewPagerTabsBindingBase>inflateInternal(inflater, R.layout.framgent_second_channel_list, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPagerTabsBindingBase bind(@NonNull View view) {
        return (ViewPagerTabsBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.framgent_second_channel_list);
    }
}
