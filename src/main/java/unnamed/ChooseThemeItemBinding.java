/*
 * Abstract data-binding class for the item_choose_theme row layout, with a Button, an ImageView
 * and three TextViews as final fields and two variables, a ThemeEntity item and an
 * OnItemOnClickListener listener. The fields are declared in mixed order, but the constructor
 * assigns all five view fields. The inflate and bind overloads all target
 * R.layout.item_choose_theme, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setItem and setListener.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ThemeEntity;
import com.ralronor.R;

public abstract class ChooseThemeItemBinding extends ViewDataBinding {

    public final Button chooseButton;

    public final ImageView imageView;

    public final TextView titleView;

    /**
     * Returned by getItem; it is null until an implementation of setItem assigns it.
     */
    protected ThemeEntity item;

    /**
     * The constructor also receives subtitleView and countView, which are declared further down.
     * Java requires every final field to be assigned in each constructor, and this constructor
     * does so.
     */
    protected ChooseThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button chooseButton, ImageView imageView, TextView titleView, TextView subtitleView,
        TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseButton = chooseButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

    public abstract void setItem(ThemeEntity item);

    public ThemeEntity getItem() {
        return item;
    }

    /**
     * Returned by getListener; like item, it is a protected variable that only a subclass can
     * write.
     */
    protected OnItemOnClickListener listener;

    public final TextView subtitleView;

    public final TextView countView;

    public static ChooseThemeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseThemeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast is valid because item_choose_theme is the layout this binding class belongs to.
        return (ChooseThemeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_theme, root, attachToRoot, component);
    }

    public abstract void setListener(OnItemOnClickListener listener);

    public OnItemOnClickListener getListener() {
        return listener;
    }

    public static ChooseThemeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseThemeItemBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root and false, so the row comes back detached. A RecyclerView adapter
        // would normally use the three-argument form with its parent instead.
        return (ChooseThemeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_theme, null, false, component);
    }

    public static ChooseThemeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseThemeItemBinding bind(View view, Object component) {
        // Binds an existing row view; that view must come from item_choose_theme.
        return (ChooseThemeItemBinding) ViewDataBinding.bind(component, view, R.layout.item_choose_theme);
    }
}
