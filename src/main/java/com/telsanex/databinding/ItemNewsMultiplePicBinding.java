/*
 * Holds typed references to the views of the item_news_multiple_pic layout: an ad container, a
 * RecyclerView of images, a NestedScrollableHost and four text views. The constructor stores each
 * view once. The static inflate and bind overloads are the way to obtain an instance, and all of
 * them forward the layout id to ViewDataBinding.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.R;
import com.telsanex.utils.NestedScrollableHost;

@SuppressWarnings("unchecked")
public abstract class ItemNewsMultiplePicBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout container; nothing in this class adds children to it.
   */
  public final FrameLayout adContainer;

  public final RecyclerView listImages;

  /**
   * Typed as com.telsanex.utils.NestedScrollableHost rather than as a framework class.
   */
  public final NestedScrollableHost nestedScroll;

  public final TextView textCatName;

  public final TextView textTime;

  public final TextView textTitle;

  public final TextView viewDot;

  /**
   * Seven views arrive by position, and four of them are TextViews, so arguments in the wrong
   * order still compile. Callers must follow the declared parameter order.
   */
  protected ItemNewsMultiplePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, RecyclerView listImages, NestedScrollableHost nestedScroll,
      TextView textCatName, TextView textTime, TextView textTitle, TextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.listImages = listImages;
    this.nestedScroll = nestedScroll;
    this.textCatName = textCatName;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewDot = viewDot;
  }

  /**
   * Pass attachToRoot true to add the view under root during inflation. Pass false for rows that a
   * RecyclerView adds itself.
   */
  public static ItemNewsMultiplePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsMultiplePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsMultiplePicBinding>inflateInternal(inflater, R.layout.item_news_multiple_pic, root, attachToRoot, component);
  }

  public static ItemNewsMultiplePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsMultiplePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsMultiplePicBinding>inflateInternal(inflater, R.layout.item_news_multiple_pic, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, so no new views are created.
   */
  public static ItemNewsMultiplePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsMultiplePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsMultiplePicBinding)bind(component, view, R.layout.item_news_multiple_pic);
  }
}
