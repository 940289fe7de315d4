/*
 * Exposes the seven views of the item_news_only_image layout as public final fields, among them a
 * shaped news image, a separate share image and four text views. The inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind, both with
 * R.layout.item_news_only_image. When no component is passed, they default it to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telsanex.R;

@SuppressWarnings("unchecked")
public abstract class ItemNewsOnlyImageBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final ShapeableImageView imageNews;

  /**
   * A separate view from imageNews, so each can take its own listener and image.
   */
  public final AppCompatImageView imageShare;

  public final TextView textCatName;

  public final TextView textTime;

  public final TextView textTitle;

  public final TextView viewDot;

  /**
   * Differs from the ItemNewsMultiplePicBinding constructor only in the second and third views.
   * Here imageNews and imageShare take the places of listImages and nestedScroll.
   */
  protected ItemNewsOnlyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ShapeableImageView imageNews, AppCompatImageView imageShare,
      TextView textCatName, TextView textTime, TextView textTitle, TextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imageNews = imageNews;
    this.imageShare = imageShare;
    this.textCatName = textCatName;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewDot = viewDot;
  }

  /**
   * Pass attachToRoot false when the caller adds the view itself; otherwise the view is added to
   * root during inflation.
   */
  public static ItemNewsOnlyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsOnlyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsOnlyImageBinding>inflateInternal(inflater, R.layout.item_news_only_image, root, attachToRoot, component);
  }

  public static ItemNewsOnlyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsOnlyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemNewsOnlyImageBinding>inflateInternal(inflater, R.layout.item_news_only_image, null, false, component);
  }

  public static ItemNewsOnlyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsOnlyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view is the root of item_news_only_image, the layout id passed alongside it.
    return (ItemNewsOnlyImageBinding)bind(component, view, R.layout.item_news_only_image);
  }
}
