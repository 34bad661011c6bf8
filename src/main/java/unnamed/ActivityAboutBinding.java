/*
 * Typed view handles for the activity_about layout, plus the bindable AboutViewModel property. The
 * static inflate and bind methods create the concrete binding for layout R.layout.activity_about,
 * and the subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.setting.AboutViewModel;
import com.ralronor.R;

/**
 * Binding for activity_about: the site link and the agreement, protection and SDK permission links.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView protectText;

    @NonNull
    public final TextView sdkPermissionText;

    /**
     * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
     * model is set.
     */
    @Bindable
    protected AboutViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass can register; the four
     * views arrive already looked up.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView linkText, TextView agreementText, TextView protectText, TextView sdkPermissionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkText = linkText;
        this.agreementText = agreementText;
        this.protectText = protectText;
        this.sdkPermissionText = sdkPermissionText;
    }

    public abstract void setViewModel(@Nullable AboutViewModel viewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default binding component, then goes through the four-argument
     * overload.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from activity_about. The cast holds because the
     * layout id selects this binding class.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return (ActivityAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about);
    }
}
