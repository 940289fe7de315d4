/*
 * Provides the single AppCompatTextView of the item_menu_text_only layout as a field. The
 * overloads without a component argument only add DataBindingUtil.getDefaultComponent() before
 * calling the deprecated overloads. Those deprecated overloads hand the layout id to
 * ViewDataBinding, which builds the instance.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

@SuppressWarnings("unchecked")
public abstract class ItemMenuTextOnlyBinding extends ViewDataBinding {
  /**
   * Declared as AppCompatTextView rather than TextView, so callers get the AppCompat variant's API
   * without casting.
   */
  public final AppCompatTextView textMenu;

  /**
   * Protected, because instances are meant to come from inflate or bind, which route through
   * ViewDataBinding.
   */
  protected ItemMenuTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMenu = textMenu;
  }

  /**
   * root is consulted for layout params even when attachToRoot is false; the view is attached only
   * when attachToRoot is true.
   */
  public static ItemMenuTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuTextOnlyBinding>inflateInternal(inflater, R.layout.item_menu_text_only, root, attachToRoot, component);
  }

  public static ItemMenuTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuTextOnlyBinding>inflateInternal(inflater, R.layout.item_menu_text_only, null, false, component);
  }

  public static ItemMenuTextOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuTextOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_menu_text_only layout, matching the layout id passed
    // here.
    return (ItemMenuTextOnlyBinding)bind(component, view, R.layout.item_menu_text_only);
  }
}
