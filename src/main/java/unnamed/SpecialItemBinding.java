package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.SpecialEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel;
import com.ralronor.R;

/**
 * Abstract binding for an item_special row that exposes its image and title views and holds the
 * item, listener and view model. Subclasses supply the setters, which must store into the
 * protected fields for the getters to return them. The plain inflate and bind methods fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * inflate or bind R.layout.item_special.
 */
public abstract class SpecialItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    // variables
    protected SpecialEntity mItem;
    protected OnItemOnClickListener mListener;
    protected HotSpecialViewModel mViewModel;

    /**
     * The views are received already found, so this class keeps them only as final references.
     */
    protected SpecialItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
    public abstract void setItem(SpecialEntity Item);
    /**
     * Returns only what a subclass setter stored; it stays null until setItem is called.
     */
    public SpecialEntity getItem() {
        return mItem;
    }
    public abstract void setListener(OnItemOnClickListener Listener);
    public OnItemOnClickListener getListener() {
        return mListener;
    }
    public abstract void setViewModel(HotSpecialViewModel ViewModel);
    public HotSpecialViewModel getViewModel() {
        return mViewModel;
    }

    public static SpecialItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent the layout is inflated with no root and is not attached, so the caller must
     * add the returned root view to a parent.
     */
    public static SpecialItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpecialItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpecialItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate path ends here with the fixed item_special layout id, and the result is
        // returned as this type without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_special, root, attachToRoot, component);
    }
    @Deprecated
    public static SpecialItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_special, null, false, component);
    }
    @Deprecated
    public static SpecialItemBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from item_special. The view's layout decides
        // which concrete binding the call returns.
        return (SpecialItemBinding)ViewDataBinding.bind(component, view, R.layout.item_special);
    }
}
