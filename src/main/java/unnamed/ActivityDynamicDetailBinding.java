/*
 * Typed data-binding holder for the activity_dynamic_detail layout. It exposes the list, the
 * refresh container and four text views as final fields, and it holds the DynamicDetailViewModel
 * that a concrete subclass binds. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind. The shorter forms only
 * fill in DataBindingUtil's default component. The view fields are assigned once, in the
 * constructor, from views the subclass has already located.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * Returned by getViewModel. Nothing in this class assigns it, so it reads null until an
   * implementation of setViewModel stores one.
   */
  protected DynamicDetailViewModel viewModel;

  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setViewModel(DynamicDetailViewModel viewModel);

  public DynamicDetailViewModel getViewModel() {
    return viewModel;
  }

  public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters, and the caller adds the returned root itself.
    return (ActivityDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  public static ActivityDynamicDetailBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(View view, Object component) {
    // Attaches to a view already inflated from activity_dynamic_detail instead of inflating a new
    // one.
    return (ActivityDynamicDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_dynamic_detail);
  }
}
