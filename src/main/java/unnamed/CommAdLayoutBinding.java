/*
 * Data-binding base for the comm_ad_layout ad view. It holds the ad's source, title and image
 * views plus four bindable variables: image info, close and ad click commands, and image aspect
 * ratio. Getters read the protected fields directly, while the setters are abstract, so a concrete
 * subclass decides how each change reaches the views. The static inflate and bind factories create
 * or attach an instance for R.layout.comm_ad_layout. The shorter overloads pass DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.ralronor.R;

public abstract class CommAdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView adSourceView;
    @NonNull
    public final TextView adTitleView;
    @NonNull
    public final ImageView adImageView;
    @Bindable
    protected AdImageInfo mAdImageInfo;
    @Bindable
    protected BindingCommand mCloseClick;
    @Bindable
    protected BindingCommand mAdClick;
    @Bindable
    protected Float mImageAspectRatio;

    /**
     * Receives views the caller has already located and only stores them, so the caller must pass
     * them in the order image, title, source.
     */
    protected CommAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView adImageView
            , TextView adTitleView
            , TextView adSourceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adSourceView = adSourceView;
        this.adTitleView = adTitleView;
        this.adImageView = adImageView;
    }

    public abstract void setAdImageInfo(@Nullable AdImageInfo adImageInfo);

    @Nullable
    public BindingCommand getCloseClick() {
        return mCloseClick;
    }

    @Nullable
    public BindingCommand getAdClick() {
        return mAdClick;
    }

    @Nullable
    public Float getImageAspectRatio() {
        return mImageAspectRatio;
    }

    public abstract void setCloseClick(@Nullable BindingCommand closeClick);

    public abstract void setAdClick(@Nullable BindingCommand adClick);

    public abstract void setImageAspectRatio(@Nullable Float imageAspectRatio);

    @Nullable
    public AdImageInfo getAdImageInfo() {
        return mAdImageInfo;
    }

    @NonNull
    public static CommAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, so callers that configure
        // none still get one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommAdLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comm_ad_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommAdLayoutBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view has no layout parent
        // until the caller adds it somewhere.
        return (CommAdLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comm_ad_layout, null, false, bindingComponent);
    }

    public static CommAdLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommAdLayoutBinding bind(View view, Object bindingComponent) {
        // The result is cast to this type, so the view must be the root of an inflated
        // comm_ad_layout.
        return (CommAdLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.comm_ad_layout);
    }
}
