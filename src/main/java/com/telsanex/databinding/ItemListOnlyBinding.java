/*
 * Exposes the RecyclerView of the item_list_only layout through a typed field. Instances come only
 * from the static inflate and bind overloads. These forward to ViewDataBinding with
 * R.layout.item_list_only and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.R;

@SuppressWarnings("unchecked")
public abstract class ItemListOnlyBinding extends ViewDataBinding {
  /**
   * The binding sets nothing on this RecyclerView. Any adapter or layout manager comes from the
   * layout's attributes or from the caller.
   */
  public final RecyclerView recyclerView;

  protected ItemListOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the binding, not the view; the inflated view itself is available from getRoot().
   */
  public static ItemListOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListOnlyBinding>inflateInternal(inflater, R.layout.item_list_only, root, attachToRoot, component);
  }

  public static ItemListOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this overload never attaches the inflated view to
    // anything.
    return ViewDataBinding.<ItemListOnlyBinding>inflateInternal(inflater, R.layout.item_list_only, null, false, component);
  }

  public static ItemListOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which assumes the view was inflated from
    // item_list_only.
    return (ItemListOnlyBinding)bind(component, view, R.layout.item_list_only);
  }
}
