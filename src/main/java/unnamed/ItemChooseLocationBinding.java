/*
 * Abstract binding for R.layout.item_choose_location that exposes no views, only a PoiInfo item
 * and an OnItemOnClickListener; subclasses store both through the abstract setters, and the
 * getters read them back. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * cast what ViewDataBinding returns to this type.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ralronor.R;

public abstract class ItemChooseLocationBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setItem assigns it; getItem returns it as is.
     */
    protected PoiInfo item;
    /**
     * Stays null until a subclass's setListener assigns it.
     */
    protected OnItemOnClickListener listener;

    protected ItemChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(PoiInfo item);

    public abstract void setListener(OnItemOnClickListener listener);

    public PoiInfo getItem() {
        return this.item;
    }

    public OnItemOnClickListener getListener() {
        return this.listener;
    }

    public static ItemChooseLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated view is added to root;
     * otherwise root only supplies layout parameters.
     */
    @Deprecated
    public static ItemChooseLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemChooseLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_location, root, attachToRoot, component);
    }

    public static ItemChooseLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseLocationBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and a false attachToRoot leave the returned binding's root view detached.
        return (ItemChooseLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_location, (ViewGroup)null, false, component);
    }

    public static ItemChooseLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseLocationBinding bind(View view, Object component) {
        return (ItemChooseLocationBinding)ViewDataBinding.bind(component, view, R.layout.item_choose_location);
    }
}
