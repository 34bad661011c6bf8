/*
 * Data-binding class for the fragment_event_page layout, exposing its text view and ViewPager2 as
 * final fields and holding an EventViewModel. Static inflate and bind overloads build or attach an
 * instance from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated variants that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.ralronor.R;

public abstract class FragmentEventPageBinding extends ViewDataBinding {

    /**
     * Stored by the subclass that implements setViewModel; getViewModel returns null until a model
     * is set.
     */
    protected EventViewModel mViewModel;
    public final TextView textView;
    public final ViewPager2 viewPager;

    public abstract void setViewModel(EventViewModel eventViewModel);

    /**
     * obj is the binding component, view the root and i the local field count, all handed to
     * ViewDataBinding; the two views are the layout's bound children.
     */
    protected FragmentEventPageBinding(Object obj, View view, int i, TextView textView, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.textView = textView;
        this.viewPager = viewPager2;
    }

    public EventViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * z says whether the inflated root is attached to viewGroup straight away.
     */
    public static FragmentEventPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentEventPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_event_page, viewGroup, z, obj);
    }

    public static FragmentEventPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventPageBinding bind(View view, Object obj) {
        // Binds an existing view that was already inflated from fragment_event_page instead of
        // inflating a new one.
        return (FragmentEventPageBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_event_page);
    }

    public static FragmentEventPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventPageBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and no attach, the root is inflated standalone and the caller adds it to
        // a hierarchy later.
        return (FragmentEventPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_event_page, null, false, obj);
    }
}
