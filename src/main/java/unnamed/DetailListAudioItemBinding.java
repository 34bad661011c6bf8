/*
 * Binds the detail_list_audio_item layout to a NewsDetailViewModel2 and exposes its thirteen child
 * views as final fields. The static inflate and bind factories all end in a ViewDataBinding call
 * with R.layout.detail_list_audio_item. The overloads without a component argument just supply
 * DataBindingUtil's default one. Nothing here writes the protected viewModel field, so
 * getViewModel returns null until a subclass's setViewModel stores a value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.mediasession.ui.MediaSeekBar;
import com.calrivio.eveningnews.widget.MarqueeTextView;
import com.ralronor.R;

public abstract class DetailListAudioItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView durationView;

  public final ImageView coverImage;

  public final ImageView playIcon;

  public final ImageView menuIcon;

  public final CheckBox checkBox;

  public final TextView subtitleView;

  public final MediaSeekBar seekBar;

  public final ImageView prevButton;

  public final ImageView nextButton;

  public final MarqueeTextView marqueeTitle;

  public final TextView timeView;

  public final TextView totalTimeView;

  protected NewsDetailViewModel2 viewModel;

  protected DetailListAudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView durationView, ImageView coverImage, ImageView playIcon,
      ImageView menuIcon, CheckBox checkBox, TextView subtitleView, MediaSeekBar seekBar,
      ImageView prevButton, ImageView nextButton, MarqueeTextView marqueeTitle, TextView timeView,
      TextView totalTimeView) {
    // The first three arguments pass unchanged to ViewDataBinding; each view is then stored as
    // given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.durationView = durationView;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.menuIcon = menuIcon;
    this.checkBox = checkBox;
    this.subtitleView = subtitleView;
    this.seekBar = seekBar;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.marqueeTitle = marqueeTitle;
    this.timeView = timeView;
    this.totalTimeView = totalTimeView;
  }

  public abstract void setViewModel(NewsDetailViewModel2 viewModel);

  public NewsDetailViewModel2 getViewModel() {
    return viewModel;
  }

  public static DetailListAudioItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; use the three-argument form when a parent is known.
   */
  public static DetailListAudioItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit binding component; the non-deprecated three-argument overload
   * forwards here with the default component.
   */
  @Deprecated
  public static DetailListAudioItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DetailListAudioItemBinding>inflateInternal(inflater, R.layout.detail_list_audio_item, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailListAudioItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DetailListAudioItemBinding>inflateInternal(inflater, R.layout.detail_list_audio_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DetailListAudioItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailListAudioItemBinding bind(View view, Object component) {
    return (DetailListAudioItemBinding)ViewDataBinding.bind(component, view, R.layout.detail_list_audio_item);
  }
}
