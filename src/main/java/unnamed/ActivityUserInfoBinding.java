/*
 * Exposes the avatar image and title text of the activity_user_info layout as typed fields and
 * holds the UserInfoViewModel that layout binds to. A concrete subclass implements setViewModel
 * and the binding work; callers get an instance either from inflate, which builds the view tree
 * from the layout, or from bind, which wraps a view already inflated from it.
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

import com.calrivio.eveningnews.ui.user.UserInfoViewModel;
import com.ralronor.R;

/**
 * Binding for activity_user_info: the avatar and the title of the user-info screen.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected UserInfoViewModel viewModel;

    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        // Returns the field as it stands, so it is null until a view model has been set.
        return viewModel;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument overload takes another
        // one instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and
        // root may be null when it is false.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        // The view must come from activity_user_info; the result is cast to this binding type.
        return (ActivityUserInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_info);
    }
}
