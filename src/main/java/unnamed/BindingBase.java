/*
 * Abstract binding for the fragment_event layout that exposes the root LinearLayout, the
 * MagicIndicator and the ViewPager2, and holds an EventViewModel. A generated subclass passes the
 * three views to the constructor and implements setViewModel. All inflate and bind calls use the
 * fragment_event layout; the shorter forms pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.ralronor.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_event: the event tabs and their pager.
 */
public abstract class BindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected EventViewModel viewModel;

    /**
     * Views are passed as rootLayout, magicIndicator, viewPager and kept in final fields, so they
     * do not change after construction.
     */
    protected BindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * The viewModel field is what getViewModel returns, so it stays null until an implementation
     * of this method sets it.
     */
    public abstract void setViewModel(@Nullable EventViewModel viewModel);

    @Nullable
    public EventViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<BindingBase>inflateInternal(inflater, R.layout.fragment_event, root, attachToRoot, component);
    }

    @NonNull
    public static BindingBase bind(@NonNull View view) {
        // The fragment_event id selects which binding is built for the view; the result is cast to
        // this type.
        return (BindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_event);
    }
}
