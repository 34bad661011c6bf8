/*
 * Typed view handles for activity_ad: the advert image, its tag, the mask, the close view and the
 * download view, plus the bindable AdViewModel. The static inflate and bind methods create the
 * concrete binding for R.layout.activity_ad, and the subclass implements setViewModel.
 */
package unnamed;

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

import com.calrivio.eveningnews.ui.ad.AdViewModel;
import com.ralronor.R;

/**
 * Binding for activity_ad: the full-screen advert picture with its tag, mask, close and download views.
 */
public abstract class ActivityAdBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views the subclass looked up. The same holds for the
     * four view fields below.
     */
    @NonNull
    public final ImageView adImageView;

    @NonNull
    public final TextView adTagView;

    @NonNull
    public final View maskView;

    @NonNull
    public final TextView closeView;

    @NonNull
    public final TextView downloadView;

    /**
     * Holds whatever was last passed to setViewModel, and is null before that. getViewModel
     * returns it.
     */
    @Bindable
    protected AdViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass can register
     * through updateRegistration.
     */
    protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adImageView, TextView adTagView, View maskView, TextView closeView, TextView downloadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImageView = adImageView;
        this.adTagView = adTagView;
        this.maskView = maskView;
        this.closeView = closeView;
        this.downloadView = downloadView;
    }

    public abstract void setViewModel(@Nullable AdViewModel viewModel);

    @Nullable
    public AdViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Fills in DataBindingUtil's default component and delegates to the overload below.
     */
    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
    }

    /**
     * The view must come from activity_ad, because the layout id decides which binding class is
     * built.
     */
    @NonNull
    public static ActivityAdBinding bind(@NonNull View view) {
        return (ActivityAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ad);
    }
}
