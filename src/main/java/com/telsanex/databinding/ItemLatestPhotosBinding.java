/*
 * Gives typed handles to the five views of the item_latest_photos layout: a shaped thumbnail and
 * four text views. The constructor stores each view in a public final field. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_latest_photos, so instances come from the data binding library rather than from
 * new.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.telsanex.R;

@SuppressWarnings("unchecked")
public abstract class ItemLatestPhotosBinding extends ViewDataBinding {
  public final ShapeableImageView imageStoryThumb;

  public final TextView labelAppName;

  public final TextView labelLatestPhotos;

  public final TextView textTitle;

  public final TextView viewDot;

  /**
   * Each argument is stored as given, and the caller decides which view fills which slot. Because
   * four of the slots are TextViews, swapping two of those arguments would still compile and would
   * silently mislabel the fields.
   */
  protected ItemLatestPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageStoryThumb, TextView labelAppName, TextView labelLatestPhotos,
      TextView textTitle, TextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStoryThumb = imageStoryThumb;
    this.labelAppName = labelAppName;
    this.labelLatestPhotos = labelLatestPhotos;
    this.textTitle = textTitle;
    this.viewDot = viewDot;
  }

  /**
   * Typical use for a list row is to pass the parent with attachToRoot false, so the returned root
   * gets the parent's layout params without being added to it.
   */
  public static ItemLatestPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLatestPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLatestPhotosBinding>inflateInternal(inflater, R.layout.item_latest_photos, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout params from a container until it is added
   * to one.
   */
  public static ItemLatestPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLatestPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLatestPhotosBinding>inflateInternal(inflater, R.layout.item_latest_photos, null, false, component);
  }

  /**
   * Attaches to an existing view rather than inflating a new one. The cast in the two-argument
   * overload assumes the view came from item_latest_photos.
   */
  public static ItemLatestPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLatestPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLatestPhotosBinding)bind(component, view, R.layout.item_latest_photos);
  }
}
