/*
 * Binds the activity_video_detail layout to a VideoDetailViewModel, exposing its FrameLayout
 * container and RecyclerView list as final fields. Each static inflate or bind factory resolves to
 * a ViewDataBinding call with R.layout.activity_video_detail. The shorter overloads pass
 * DataBindingUtil's default component. getViewModel returns the protected viewModel field, which
 * nothing here writes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.news.detail.VideoDetailViewModel;
import com.ralronor.R;

public abstract class VideoDetailBinding2 extends ViewDataBinding {
  public final FrameLayout container;

  public final RecyclerView videoList;

  protected VideoDetailViewModel viewModel;

  protected VideoDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.videoList = videoList;
  }

  public abstract void setViewModel(VideoDetailViewModel viewModel);

  public VideoDetailViewModel getViewModel() {
    return viewModel;
  }

  public static VideoDetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters come from no
   * container.
   */
  public static VideoDetailBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<VideoDetailBinding2>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static VideoDetailBinding2 inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<VideoDetailBinding2>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout rather than inflating a new
   * one.
   */
  public static VideoDetailBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailBinding2 bind(View view, Object component) {
    return (VideoDetailBinding2)ViewDataBinding.bind(component, view, R.layout.activity_video_detail);
  }
}
