/*
 * Abstract data-binding class for R.layout.activity_setting that keeps two SwitchButton views, a
 * title TextView and a SettingViewModel; subclasses store the model through setViewModel, and
 * getViewModel returns it. Each inflate and bind overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * Those overloads cast what ViewDataBinding.inflateInternal or ViewDataBinding.bind returns to
 * this type, so a ClassCastException follows if the result is another binding class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.setting.SettingViewModel;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralronor.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final SwitchButton firstSwitch;
    public final SwitchButton secondSwitch;
    public final TextView titleText;
    /**
     * Null until a subclass implementation of setViewModel assigns it; getViewModel returns it
     * unchanged.
     */
    protected SettingViewModel viewModel;

    /**
     * Hands component, root and localFieldCount to ViewDataBinding unchanged, then keeps the three
     * views for callers.
     */
    protected ActivitySettingBinding(Object component, View root, int localFieldCount, SwitchButton firstSwitch, SwitchButton secondSwitch, TextView titleText) {
        super(component, root, localFieldCount);
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.titleText = titleText;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent there is nothing to attach to, so attachToRoot is fixed at false.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, (ViewGroup)null, false, component);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(View view, Object component) {
        return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }

    public abstract void setViewModel(SettingViewModel viewModel);

    public SettingViewModel getViewModel() {
        return this.viewModel;
    }
}
