/*
 * Gives typed access to the views of the item_notification_category_toggle layout: a
 * MaterialDivider, a framework Switch and an AppCompatTextView. The constructor records the three
 * views. The static inflate and bind overloads forward the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.telsanex.R;

@SuppressWarnings("unchecked")
public abstract class ItemNotificationCategoryToggleBinding extends ViewDataBinding {
  /**
   * Exposed so callers can change the divider, for example hide it on some rows.
   */
  public final MaterialDivider divider1;

  /**
   * A framework android.widget.Switch, not an AppCompat or Material switch. Its checked state and
   * listener are set by the caller, since this class binds no variables.
   */
  public final Switch switchCategory;

  public final AppCompatTextView textCatName;

  /**
   * The three views have mutually unrelated types, so passing them in the wrong order would not
   * compile.
   */
  protected ItemNotificationCategoryToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider divider1, Switch switchCategory,
      AppCompatTextView textCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.switchCategory = switchCategory;
    this.textCatName = textCatName;
  }

  /**
   * Use attachToRoot false for list rows, so the container adds the view itself.
   */
  public static ItemNotificationCategoryToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationCategoryToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationCategoryToggleBinding>inflateInternal(inflater, R.layout.item_notification_category_toggle, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root gets no parent layout params.
   */
  public static ItemNotificationCategoryToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationCategoryToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationCategoryToggleBinding>inflateInternal(inflater, R.layout.item_notification_category_toggle, null, false, component);
  }

  public static ItemNotificationCategoryToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationCategoryToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_notification_category_toggle.
    return (ItemNotificationCategoryToggleBinding)bind(component, view, R.layout.item_notification_category_toggle);
  }
}
