/*
 * Abstract binding for layout_home_dynamic_item_head. It has fixed fields for the avatar, name and
 * time views and a NewsDetailViewModel4 slot. The static inflate and bind methods create the
 * binding or attach it to an existing view for that layout id. DynamicItemHeadBinding2Impl
 * supplies setViewModel and executeBindings.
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
 * Binding for layout_home_dynamic_item_head: the author row over a post in the home list.
 */
public abstract class DynamicItemHeadBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * getViewModel reads this slot; the subclass setter writes it and notifies BR.viewModel.
     */
    @Bindable
    protected NewsDetailViewModel4 mViewModel;

    /**
     * The subclass passes the views found in the inflated tree in the order avatar, name, time;
     * the fields are final.
     */
    protected DynamicItemHeadBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setViewModel(@Nullable NewsDetailViewModel4 viewModel);

    @Nullable
    public NewsDetailViewModel4 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DynamicItemHeadBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicItemHeadBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater; a null root means nothing is attached.
        return ViewDataBinding.<DynamicItemHeadBinding2>inflateInternal(inflater, R.layout.layout_home_dynamic_item_head, root, attachToRoot, component);
    }

    @NonNull
    public static DynamicItemHeadBinding2 bind(@NonNull View view) {
        // view must be the root of an inflated layout_home_dynamic_item_head layout for this cast
        // to hold.
        return (DynamicItemHeadBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_home_dynamic_item_head);
    }
}
