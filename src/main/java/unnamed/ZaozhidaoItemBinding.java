package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.widget.MarqueeView;
import com.ralronor.R;

/**
 * Abstract binding for an item_home_zaozhidao row that exposes its image view and MarqueeView and
 * holds a MarqueeViewModel. The subclass setter must store into mViewModel for getViewModel to
 * return it. The plain inflate and bind methods use DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads inflate or bind
 * R.layout.item_home_zaozhidao.
 */
public abstract class ZaozhidaoItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final MarqueeView marqueeView;


    protected MarqueeViewModel mViewModel;

    protected ZaozhidaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, MarqueeView marqueeView) {
        // The views are passed in already found and kept as final public references for callers to
        // use directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.marqueeView = marqueeView;
    }

    public abstract void setViewModel(MarqueeViewModel ViewModel);

    /**
     * Stays null until setViewModel has been called on the concrete binding.
     */
    public MarqueeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing attachToRoot false with a root still uses the parent's layout parameters but leaves
     * the view unattached.
     */
    public static ZaozhidaoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ZaozhidaoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ZaozhidaoItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZaozhidaoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, Object component) {
        // The layout id is fixed, so every inflate overload produces the same view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_zaozhidao,
            root, attachToRoot, component);
    }

    @Deprecated
    public static ZaozhidaoItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and no attachment, leaving placement to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_zaozhidao, null, false, component);
    }

    @Deprecated
    public static ZaozhidaoItemBinding bind(View view, Object component) {
        // The cast succeeds only when the view's layout maps to this binding type.
        return (ZaozhidaoItemBinding)ViewDataBinding.bind(component, view, R.layout.item_home_zaozhidao);
    }
}
