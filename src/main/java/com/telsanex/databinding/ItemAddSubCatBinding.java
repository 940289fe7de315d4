/*
 * Holds the ImageView and TextView of the item_add_sub_cat layout as public final fields and
 * supplies static ways to obtain a filled instance. The inflate overloads differ only in whether a
 * parent and a component are given. The short overloads fill in
 * DataBindingUtil.getDefaultComponent, and every overload reaches ViewDataBinding.inflateInternal
 * with R.layout.item_add_sub_cat. The bind overloads wrap a view that was already inflated and
 * again resolve to the layout's concrete subclass.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

/**
 * This class holds all bindings from item_add_sub_cat.xml
 */
public abstract class ItemAddSubCatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView textCatName;

  /**
   * Only subclasses call this; they locate imageDelete and textCatName in the view tree and pass
   * them in.
   */
  protected ItemAddSubCatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageDelete, TextView textCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.textCatName = textCatName;
  }

  @NonNull
  public static ItemAddSubCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSubCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddSubCatBinding>inflateInternal(inflater, R.layout.item_add_sub_cat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSubCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // place.
    return ViewDataBinding.<ItemAddSubCatBinding>inflateInternal(inflater, R.layout.item_add_sub_cat, null, false, component);
  }

  public static ItemAddSubCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddSubCatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddSubCatBinding)bind(component, view, R.layout.item_add_sub_cat);
  }
}
