/*
 * Gives typed access to the views of the layout_dynamic_item_head layout and to the
 * DynamicItemViewModel bound to it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout resource, and bind wraps a view hierarchy that already exists. Overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent(). Storing the
 * view model is left to the concrete setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class DynamicItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView secondaryText;

  /**
   * This class only reads this field, through getViewModel; assigning it is left to whatever
   * implements setViewModel.
   */
  @Bindable
  protected DynamicItemViewModel mViewModel;

  /**
   * The six view references become final fields that are never reassigned, so each one stays tied
   * to the root view passed to super.
   */
  protected DynamicItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, ImageView leftIcon, ImageView rightIcon, RelativeLayout rootLayout,
      ImageView trailingIcon, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rootLayout = rootLayout;
    this.trailingIcon = trailingIcon;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(@Nullable DynamicItemViewModel viewModel);

  @Nullable
  public DynamicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DynamicItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflate(inflater, component) overload inflates with a null parent and attachToRoot
    // false, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root; a null root cannot receive
    // it.
    return ViewDataBinding.<DynamicItemHeadBinding>inflateInternal(inflater, R.layout.layout_dynamic_item_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DynamicItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicItemHeadBinding>inflateInternal(inflater, R.layout.layout_dynamic_item_head, null, false, component);
  }

  public static DynamicItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is layout_dynamic_item_head; a view from another layout
    // will not yield this type.
    return (DynamicItemHeadBinding)ViewDataBinding.bind(component, view, R.layout.layout_dynamic_item_head);
  }
}
