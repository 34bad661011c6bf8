/*
 * Declares the binding type for event_page_item, a CardView with an ImageView. It has one bindable
 * EventInfoEntity stored in mViewModel, whose setter a subclass supplies. Static inflate and bind
 * factories create or attach the binding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class EventPageItemBinding extends ViewDataBinding {
  /**
   * Non-null references to the card container and its image, passed in by the implementing
   * constructor.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @Bindable
  protected EventInfoEntity mViewModel;

  /**
   * cardView and image are the views the implementation located in the inflated layout; they are
   * final and never reassigned.
   */
  protected EventPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
  }

  /**
   * The getter returns whatever this setter last stored in mViewModel, which may be null.
   */
  public abstract void setViewModel(@Nullable EventInfoEntity viewModel);

  @Nullable
  public EventInfoEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EventPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventPageItemBinding>inflateInternal(inflater, R.layout.event_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the card is returned detached from any parent.
    return ViewDataBinding.<EventPageItemBinding>inflateInternal(inflater, R.layout.event_page_item, null, false, component);
  }

  @NonNull
  public static EventPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from event_page_item.
    return (EventPageItemBinding)bind(component, view, R.layout.event_page_item);
  }
}
