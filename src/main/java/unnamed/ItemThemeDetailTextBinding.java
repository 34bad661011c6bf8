/*
 * Typed binding for the item_theme_detail_text layout, holding its contentText TextView and one
 * bindable DynamicItemViewModel. The non-deprecated factories add DataBindingUtil's default
 * component and forward to Object-typed overloads that inflate the layout or bind an existing
 * view; setViewModel is left to a subclass, and getViewModel returns the stored mViewModel, null
 * until set.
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
import androidx.databinding.DataBindingComponent;

/**
 * @Describe 专题详情--正文
 */
public abstract class ItemThemeDetailTextBinding extends ViewDataBinding {
  @Bindable
  protected DynamicItemViewModel mViewModel;

  public final TextView contentText;

  protected ItemThemeDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText
  ) {
    // The count passed here is how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable DynamicItemViewModel viewModel);

  @Nullable
  public DynamicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemThemeDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component added; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemeDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemeDetailTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemThemeDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the inflated view is also added to
    // root.
    return ViewDataBinding.<ItemThemeDetailTextBinding>inflateInternal(inflater, R.layout.item_theme_detail_text,
        root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemThemeDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent layout params.
    return ViewDataBinding.<ItemThemeDetailTextBinding>inflateInternal(inflater, R.layout.item_theme_detail_text,
        null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemThemeDetailTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view must come from
    // this layout.
    return (ItemThemeDetailTextBinding) bind(component, view, R.layout.item_theme_detail_text);
  }
}
