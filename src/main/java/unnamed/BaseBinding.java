/*
 * Abstract binding for the mine_subscribe_not_login_item_layout layout that holds a
 * SubscribeNotLoginItemViewModel for a generated subclass to apply to the views. Both inflate
 * overloads and bind create the binding from that one layout id, and the three-argument inflate
 * and bind use the default DataBindingComponent.
 */
package unnamed;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.SubscribeNotLoginItemViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

/**
 * Binding for mine_subscribe_not_login_item_layout: the row asking a visitor to log in.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @Bindable
    protected SubscribeNotLoginItemViewModel mViewModel;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations are expected to store the model in mViewModel; getViewModel only returns
     * that field, so it stays null until a model is set.
     */
    public abstract void setViewModel(@Nullable SubscribeNotLoginItemViewModel viewModel);

    @Nullable
    public SubscribeNotLoginItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless one has been set, and null is passed
        // on as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.mine_subscribe_not_login_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseBinding bind(@NonNull View view) {
        // The layout id tells the library which binding to build for an existing view, and the
        // result is cast to this type.
        return (BaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_subscribe_not_login_item_layout);
    }
}
