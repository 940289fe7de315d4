/*
 * Gives typed access to the two images and the title text of the item_cat_name layout. The static
 * inflate and bind methods are the only way to get an instance. The overloads without a component
 * argument look up DataBindingUtil's default component and pass it on to the variants that name
 * R.layout.item_cat_name. The constructor stores each view once in a final field.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

public abstract class ItemCatNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageSettings;

  @NonNull
  public final TextView textTitle;

  /**
   * The class is abstract, so this runs only while a subclass is being built. The binding
   * component, root and local field count go to ViewDataBinding before the views are kept.
   */
  protected ItemCatNameBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView imageArrow,
      @NonNull AppCompatImageView imageSettings, @NonNull TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.imageSettings = imageSettings;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemCatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go through unchanged, so with attachToRoot true the new view is
    // added to root as it is inflated.
    return ViewDataBinding.<ItemCatNameBinding>inflateInternal(inflater, R.layout.item_cat_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCatNameBinding>inflateInternal(inflater, R.layout.item_cat_name, null, false, component);
  }

  public static ItemCatNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCatNameBinding)bind(component, view, R.layout.item_cat_name);
  }
}
