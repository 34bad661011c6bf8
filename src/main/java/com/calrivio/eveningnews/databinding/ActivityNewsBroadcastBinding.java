/*
 * Declares the typed view holder for the news broadcast screen layout. It exposes twenty views as
 * final fields: playback and skip controls, a seek bar, time and title labels, cover and
 * background images, and action buttons. It also holds one bindable view model slot. The static
 * inflate and bind overloads resolve R.layout.activity_news_broadcast, and the ones without a
 * component argument pass DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel and decides which views react to the model.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.mediasession.ui.MediaSeekBar;
import com.calrivio.eveningnews.mediasession.ui.NewsBroadcastViewModel;
import com.calrivio.eveningnews.widget.MarqueeTextView;
import com.ralronor.R;

public abstract class ActivityNewsBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView collectIcon;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView playListBtn;

  /**
   * Declared as a CheckBox, so it holds a checked state that code can read or toggle, not just a
   * click.
   */
  @NonNull
  public final CheckBox playModeBtn;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final MediaSeekBar seekbarAudio;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView skipNextBtn;

  @NonNull
  public final ImageView skipPreviousBtn;

  @NonNull
  public final MarqueeTextView titleTv;

  @NonNull
  public final ImageView toNewsDetailBtn;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns it as is, which may
   * be null before a model is set.
   */
  @Bindable
  protected NewsBroadcastViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order. Several neighbouring
   * parameters share a type (ImageView, TextView), so a misordered call still compiles but swaps
   * fields.
   */
  protected ActivityNewsBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgIv, LinearLayout bottomLayout, ImageView closeBtn,
      TextView collectIcon, TextView commentBtn, TextView commentNum, ImageView coverIv,
      LinearLayout mainLayout, ImageView playBtn, TextView playListBtn, CheckBox playModeBtn,
      TextView publishTimeTv, MediaSeekBar seekbarAudio, TextView shareBtn, ImageView skipNextBtn,
      ImageView skipPreviousBtn, MarqueeTextView titleTv, ImageView toNewsDetailBtn,
      TextView tvPlayTime, TextView tvTotalTime) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.bottomLayout = bottomLayout;
    this.closeBtn = closeBtn;
    this.collectIcon = collectIcon;
    this.commentBtn = commentBtn;
    this.commentNum = commentNum;
    this.coverIv = coverIv;
    this.mainLayout = mainLayout;
    this.playBtn = playBtn;
    this.playListBtn = playListBtn;
    this.playModeBtn = playModeBtn;
    this.publishTimeTv = publishTimeTv;
    this.seekbarAudio = seekbarAudio;
    this.shareBtn = shareBtn;
    this.skipNextBtn = skipNextBtn;
    this.skipPreviousBtn = skipPreviousBtn;
    this.titleTv = titleTv;
    this.toNewsDetailBtn = toNewsDetailBtn;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setViewModel(@Nullable NewsBroadcastViewModel viewModel);

  @Nullable
  public NewsBroadcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewsBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewsBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaches it only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<ActivityNewsBroadcastBinding>inflateInternal(inflater, R.layout.activity_news_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewsBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a standalone view whose root layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<ActivityNewsBroadcastBinding>inflateInternal(inflater, R.layout.activity_news_broadcast, null, false, component);
  }

  @NonNull
  public static ActivityNewsBroadcastBinding bind(@NonNull View view) {
    // Forwards with the default component. The given view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewsBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding for the layout id, and the cast relies on the view
    // coming from activity_news_broadcast.
    return (ActivityNewsBroadcastBinding)bind(component, view, R.layout.activity_news_broadcast);
  }
}
