/*
 * Declares the binding fields and view-model accessor for fragment_mine. A generated subclass maps
 * the four views, passes them to the constructor and implements setViewModel. The static inflate
 * and bind methods create that subclass through DataBindingUtil, using the default component when
 * none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.mine.MineViewModel;
import com.ralronor.R;

/**
 * Binding for fragment_mine: the user name, avatar, notification count and the menu column.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView userNameText;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final ImageView headImageView;

    /**
     * Stored by the subclass's setViewModel and returned as-is by getViewModel; null until set.
     */
    @Bindable
    protected MineViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView userNameText, LinearLayout mainLayout, TextView notificationText, ImageView headImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userNameText = userNameText;
        this.mainLayout = mainLayout;
        this.notificationText = notificationText;
        this.headImageView = headImageView;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_mine and returns the binding that the data binding library creates for
        // it.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // Binds an existing view; the cast assumes it was inflated from fragment_mine.
        return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
    }
}
