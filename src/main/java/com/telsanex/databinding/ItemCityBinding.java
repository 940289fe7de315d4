/*
 * Gives typed access to the views of the item_city layout: a delete image, the constraint
 * container and two text views. The entry points without a component fetch DataBindingUtil's
 * default one. They forward to the overloads that pass R.layout.item_city into ViewDataBinding,
 * which either inflates a new view tree or binds one already inflated from that layout. All four
 * view fields are final and set only by the constructor.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

public abstract class ItemCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView textCity;

  @NonNull
  public final AppCompatTextView textState;

  /**
   * The class is abstract, so this runs only while a subclass is being built. ViewDataBinding
   * takes the component, root and local field count, and then the views are stored in parameter
   * order.
   */
  protected ItemCityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView imageDelete,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatTextView textCity,
      @NonNull AppCompatTextView textState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.parentLayout = parentLayout;
    this.textCity = textCity;
    this.textState = textState;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and with attachment off, so the returned binding's root stays
    // detached until the caller adds it.
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, null, false, component);
  }

  public static ItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityBinding)bind(component, view, R.layout.item_city);
  }
}
