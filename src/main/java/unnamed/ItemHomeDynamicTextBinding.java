/*
 * Abstract view binding for the item_home_dynamic_text layout, exposing its one TextView and a
 * NewsDetailViewModel4 variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). setViewModel is left
 * to a subclass, and getViewModel returns the protected field as last stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class ItemHomeDynamicTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView dynamicText;

  /**
   * Stays null until something stores a value; getViewModel hands it back as is.
   */
  protected NewsDetailViewModel4 viewModel;

  protected ItemHomeDynamicTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dynamicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicText = dynamicText;
  }

  public abstract void setViewModel(@Nullable NewsDetailViewModel4 viewModel);

  @Nullable
  public NewsDetailViewModel4 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemHomeDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the view takes layout params from root but is not added
    // to it.
    return ViewDataBinding.<ItemHomeDynamicTextBinding>inflateInternal(inflater, R.layout.item_home_dynamic_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemHomeDynamicTextBinding>inflateInternal(inflater, R.layout.item_home_dynamic_text, null, false, component);
  }

  public static ItemHomeDynamicTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDynamicTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_dynamic_text, because
    // ViewDataBinding.bind picks the binding by that layout id.
    return (ItemHomeDynamicTextBinding) ViewDataBinding.bind(component, view, R.layout.item_home_dynamic_text);
  }
}
