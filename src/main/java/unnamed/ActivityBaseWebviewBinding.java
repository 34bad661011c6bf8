/*
 * Data-binding class for the activity_base_webview layout. It keeps final references to the
 * layout's back, share and close image views, title bar, title text, content layout and progress
 * layout, plus a bindable BaseWebViewModel. The static inflate overloads build a new view
 * hierarchy from that layout, while bind wraps a hierarchy that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. A concrete subclass implements setViewModel, and getViewModel returns whatever the
 * protected field holds, which is null until it is assigned.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.web.BaseWebViewModel;
import com.ralronor.R;

public abstract class ActivityBaseWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final ImageView shareImageView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected BaseWebViewModel viewModel;

    /**
     * The parameter order (back, share, close, title bar, title text, content, progress) differs
     * from the field declaration order, so a subclass must pass its views in this sequence.
     */
    protected ActivityBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImageView, ImageView shareImageView, ImageView closeImageView, RelativeLayout titleBar, TextView titleText, RelativeLayout contentLayout, RelativeLayout progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.shareImageView = shareImageView;
        this.closeImageView = closeImageView;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
    }

    public abstract void setViewModel(@Nullable BaseWebViewModel baseWebViewModel);

    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBaseWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the returned binding's root has no parent
        // until the caller adds it.
        return (ActivityBaseWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_webview, null, false, component);
    }

    public static ActivityBaseWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the binding created for this layout is an instance of this
        // class, so the view must be a root inflated from activity_base_webview.
        return (ActivityBaseWebviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_base_webview);
    }

    @Nullable
    public BaseWebViewModel getViewModel() {
        return this.viewModel;
    }
}
