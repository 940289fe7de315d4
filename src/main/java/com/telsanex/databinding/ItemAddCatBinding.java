/*
 * Exposes the two views of the item_add_cat layout, a RecyclerView and a TextView, as public final
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_add_cat. Every bind overload ends in ViewDataBinding.bind. The subclass registered
 * for the layout builds the object and fills these fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.R;

/**
 * This class holds all bindings from item_add_cat.xml
 */
public abstract class ItemAddCatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listSubCatName;

  @NonNull
  public final TextView textCatName;

  /**
   * The base constructor records the component, the root and the local field count first;
   * subclasses pass in views they have already found in the tree.
   */
  protected ItemAddCatBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listSubCatName, TextView textCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSubCatName = listSubCatName;
    this.textCatName = textCatName;
  }

  @NonNull
  public static ItemAddCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCatBinding>inflateInternal(inflater, R.layout.item_add_cat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back detached and
    // the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCatBinding>inflateInternal(inflater, R.layout.item_add_cat, null, false, component);
  }

  public static ItemAddCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCatBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the layout-independent type, so the result is cast to this
    // layout's binding.
    return (ItemAddCatBinding)bind(component, view, R.layout.item_add_cat);
  }
}
