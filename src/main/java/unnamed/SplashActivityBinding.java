/*
 * Data-binding base for the activity_splash layout, exposing two image views, two relative layouts
 * and three text views as fields, together with the bound SplashViewModel. All inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_splash. They use DataBindingUtil's default component when the caller passes
 * none, and the concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.splash.SplashViewModel;
import com.ralronor.R;

public abstract class SplashActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * Receives views already looked up from the inflated layout and keeps each in a final field;
     * fid is handed to ViewDataBinding as its observable field count.
     */
    protected SplashActivityBinding(Object bindingComponent, View root, int fid
            , ImageView firstImageView
            , ImageView secondImageView
            , RelativeLayout firstLayout
            , RelativeLayout secondLayout
            , TextView firstTextView
            , TextView secondTextView
            , TextView thirdTextView) {
        super(bindingComponent, root, fid);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component, then inflates into parent or beside it depending on
        // attachToParent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The returned binding is the one generated for activity_splash, cast to this base type.
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attach gives a detached root with no container layout params.
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    /**
     * Abstract; the annotation allows a null model as well as a real one.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Backs getViewModel; only this class hierarchy and package can assign it.
     */
    @Nullable
    protected SplashViewModel viewModel;

    /**
     * Binds a root view that is already inflated, using the default component.
     */
    public static SplashActivityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (SplashActivityBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_splash);
    }
}
