/*
 * Wraps the item_image_multi_image_news layout so callers reach its one image view as a typed
 * field instead of looking it up by id. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument first supply DataBindingUtil.getDefaultComponent(), and the data
 * binding library builds the actual instance.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telsanex.R;

@SuppressWarnings("unchecked")
public abstract class ItemImageMultiImageNewsBinding extends ViewDataBinding {
  public final ShapeableImageView imageNews;

  /**
   * Instances are meant to come from inflate or bind. _localFieldCount sizes the observer slots
   * that ViewDataBinding keeps for observable fields.
   */
  protected ItemImageMultiImageNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNews = imageNews;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  public static ItemImageMultiImageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageMultiImageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageMultiImageNewsBinding>inflateInternal(inflater, R.layout.item_image_multi_image_news, root, attachToRoot, component);
  }

  public static ItemImageMultiImageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageMultiImageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageMultiImageNewsBinding>inflateInternal(inflater, R.layout.item_image_multi_image_news, null, false, component);
  }

  /**
   * The view should be the root inflated from item_image_multi_image_news, because the lookup is
   * keyed by that layout id.
   */
  public static ItemImageMultiImageNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageMultiImageNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemImageMultiImageNewsBinding)bind(component, view, R.layout.item_image_multi_image_news);
  }
}
