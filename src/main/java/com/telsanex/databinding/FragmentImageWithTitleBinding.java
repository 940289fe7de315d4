/*
 * Exposes the two views of the fragment_image_with_title layout, an image view from the touchview
 * library and a title TextView, as final fields that the protected constructor assigns once. The
 * inflate overloads create a new view tree from the layout, and the bind overloads wrap an
 * existing one. Each short overload delegates to a longer one, adding the default binding
 * component.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;
import com.telsanex.R;

/**
 * This class holds all bindings from fragment_image_with_title.xml
 */
public abstract class FragmentImageWithTitleBinding extends ViewDataBinding {
  /**
   * Typed as TouchImageView, so that library's methods can be called without a cast.
   */
  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final TextView textTitle;

  protected FragmentImageWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TouchImageView imageView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentImageWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FragmentImageWithTitleBinding>inflateInternal(inflater, R.layout.fragment_image_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageWithTitleBinding>inflateInternal(inflater, R.layout.fragment_image_with_title, null, false, component);
  }

  public static FragmentImageWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_image_with_title.
    return (FragmentImageWithTitleBinding)bind(component, view, R.layout.fragment_image_with_title);
  }
}
