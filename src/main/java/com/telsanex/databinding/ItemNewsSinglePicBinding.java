/*
 * Binds the item_news_single_pic layout, which has the most views of these news rows. Besides the
 * title, category, time and dot texts and the ad container, it exposes a header time, a play
 * image, a Lottie live icon, a video time text and a ConstraintLayout Barrier.
 * ItemNewsSinglePicBindingImpl extends this class and fills these fields from the views it maps by
 * id. The static inflate and bind methods forward to ViewDataBinding with
 * R.layout.item_news_single_pic.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telsanex.R;

@SuppressWarnings("unchecked")
public abstract class ItemNewsSinglePicBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing itself. It appears here because it
   * carries an id in the layout.
   */
  public final Barrier barrierBottom;

  /**
   * Starting or stopping this Lottie animation is left to the code that uses this binding.
   */
  public final LottieAnimationView iconLive;

  public final ShapeableImageView imageNews;

  public final AppCompatImageView imagePlay;

  public final TextView textCatName;

  public final TextView textTime;

  public final TextView textTimeHeader;

  public final TextView textTitle;

  public final TextView textVideoTime;

  public final TextView viewDot;

  /**
   * Eleven views, six of them TextViews, are passed by position. ItemNewsSinglePicBindingImpl
   * supplies them from its bindings array in exactly this order.
   */
  protected ItemNewsSinglePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, Barrier barrierBottom, LottieAnimationView iconLive,
      ShapeableImageView imageNews, AppCompatImageView imagePlay, TextView textCatName,
      TextView textTime, TextView textTimeHeader, TextView textTitle, TextView textVideoTime,
      TextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.barrierBottom = barrierBottom;
    this.iconLive = iconLive;
    this.imageNews = imageNews;
    this.imagePlay = imagePlay;
    this.textCatName = textCatName;
    this.textTime = textTime;
    this.textTimeHeader = textTimeHeader;
    this.textTitle = textTitle;
    this.textVideoTime = textVideoTime;
    this.viewDot = viewDot;
  }

  /**
   * Both this overload and the one-argument overload end in inflateInternal with the same layout
   * id.
   */
  public static ItemNewsSinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component here is forwarded unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemNewsSinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsSinglePicBinding>inflateInternal(inflater, R.layout.item_news_single_pic, root, attachToRoot, component);
  }

  public static ItemNewsSinglePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsSinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsSinglePicBinding>inflateInternal(inflater, R.layout.item_news_single_pic, null, false, component);
  }

  /**
   * Use this on a view already inflated from item_news_single_pic, for example one obtained
   * through another inflater.
   */
  public static ItemNewsSinglePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsSinglePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsSinglePicBinding)bind(component, view, R.layout.item_news_single_pic);
  }
}
