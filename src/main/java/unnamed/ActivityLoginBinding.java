/*
 * Abstract data-binding class for the login screen layout that exposes its views as final fields
 * and holds a LoginViewModel. The static inflate and bind overloads without a component argument
 * forward to the component overloads, passing DataBindingUtil's default component. Those overloads
 * hand R.layout.activity_login to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * setViewModel is left to a concrete subclass. getViewModel returns only the protected viewModel
 * field, so it shows whatever that subclass stores there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.login.LoginViewModel;
import com.ralronor.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final TextView forgetPasswordText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView clearBtn;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final EditText passwordInput;

    protected LoginViewModel viewModel;

    /**
     * A concrete subclass calls this with views it has already located in the inflated layout.
     * _localFieldCount is the number of observable slots the base class tracks for change
     * notifications.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView logoImage, View separatorView, EditText accountInput, TextView forgetPasswordText,
                                   TextView loginButton, TextView registerText, EditText passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.clearBtn = logoImage;
        this.separatorView = separatorView;
        this.accountInput = accountInput;
        this.forgetPasswordText = forgetPasswordText;
        this.loginButton = loginButton;
        this.registerText = registerText;
        this.passwordInput = passwordInput;
    }

    @NonNull
    public final View separatorView;

    /**
     * Subclasses implement this to store the model and schedule a rebind of the views that depend
     * on it.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * root may be null. When attachToRoot is true, the inflated hierarchy is added to root as well
     * as returned.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with a null parent and attachToRoot false, so the new view is attached to nothing
     * and its root layout params are not resolved against a container.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }


    /**
     * Wraps a view that was inflated elsewhere instead of inflating a new one. The view's layout
     * must be activity_login for the binding to apply.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_login);
    }
}
