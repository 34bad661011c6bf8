/*
 * Declares the binding type for the post's bottom bar: three count TextViews and a
 * DynamicItemViewModel variable. The static inflate and bind methods go through DataBindingUtil,
 * which looks up the concrete binding by the layout id and returns it as this type. Subclasses
 * store the model in mViewModel through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

/**
 * Binding for layout_theme_detail_item_buttom: the comment, like and share counts under a post.
 */
public abstract class ThemeDetailItemBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView shareText;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until one is set.
     */
    @Bindable
    protected DynamicItemViewModel mViewModel;

    protected ThemeDetailItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentText, TextView likeText, TextView shareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
        this.likeText = likeText;
        this.shareText = shareText;
    }

    public abstract void setViewModel(@Nullable DynamicItemViewModel viewModel);

    @Nullable
    public DynamicItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ThemeDetailItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeDetailItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThemeDetailItemBottomBinding>inflateInternal(inflater, R.layout.layout_theme_detail_item_buttom, root, attachToRoot, component);
    }

    @NonNull
    public static ThemeDetailItemBottomBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating one; the view must come from
        // this same layout.
        return (ThemeDetailItemBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_theme_detail_item_buttom);
    }
}
