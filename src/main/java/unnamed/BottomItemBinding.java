/*
 * Abstract binding for the layout_home_dynamic_item_buttom layout that exposes three ImageViews
 * and a TextView and holds a NewsDetailViewModel4. A generated subclass passes the four views to
 * the constructor and implements setViewModel. inflate and bind always use
 * layout_home_dynamic_item_buttom, the short forms with DataBindingUtil's default component.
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

import com.ralronor.R;

/**
 * Binding for layout_home_dynamic_item_buttom: the theme name and the action icons under a post.
 */
public abstract class BottomItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstActionIcon;

    @NonNull
    public final ImageView secondActionIcon;

    @NonNull
    public final TextView themeText;

    @NonNull
    public final ImageView likeIcon;

    @Bindable
    protected NewsDetailViewModel4 mViewModel;

    /**
     * The views arrive as firstActionIcon, secondActionIcon, themeText, likeIcon; passing them in
     * another order would put the wrong view in each final field.
     */
    protected BottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstActionIcon, ImageView secondActionIcon, TextView themeText, ImageView likeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstActionIcon = firstActionIcon;
        this.secondActionIcon = secondActionIcon;
        this.themeText = themeText;
        this.likeIcon = likeIcon;
    }

    /**
     * getViewModel returns mViewModel, so it is null until an implementation of this method has
     * stored a model there.
     */
    public abstract void setViewModel(@Nullable NewsDetailViewModel4 viewModel);

    @Nullable
    public NewsDetailViewModel4 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<BottomItemBinding>inflateInternal(inflater, R.layout.layout_home_dynamic_item_buttom, root, attachToRoot, component);
    }

    @NonNull
    public static BottomItemBinding bind(@NonNull View view) {
        // The layout id selects the binding built for an existing view, and the result is cast to
        // this type.
        return (BottomItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_home_dynamic_item_buttom);
    }
}
