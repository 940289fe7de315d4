/*
 * Gives typed access to the item_currency layout's two logo-and-text pairs and its view-all label.
 * Instances come only from the static methods. The overloads with no component argument fetch
 * DataBindingUtil's default one and forward to those that hand R.layout.item_currency to
 * ViewDataBinding. ViewDataBinding then inflates the layout or binds a view from it. The five
 * final fields are set once in the constructor.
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

public abstract class ItemCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView currency1Logo;

  @NonNull
  public final TextView currency1Text;

  @NonNull
  public final AppCompatImageView currency2Logo;

  @NonNull
  public final TextView currency2Text;

  @NonNull
  public final TextView labelViewAll;

  /**
   * The class is abstract, so this runs only while a subclass is being built. After
   * ViewDataBinding receives the first three arguments, each logo and text view is stored in its
   * numbered field.
   */
  protected ItemCurrencyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView currency1Logo,
      @NonNull TextView currency1Text, @NonNull AppCompatImageView currency2Logo,
      @NonNull TextView currency2Text, @NonNull TextView labelViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency1Logo = currency1Logo;
    this.currency1Text = currency1Text;
    this.currency2Logo = currency2Logo;
    this.currency2Text = currency2Text;
    this.labelViewAll = labelViewAll;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and the caller must add it to a
    // parent itself.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, null, false, component);
  }

  public static ItemCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this class.
    return (ItemCurrencyBinding)bind(component, view, R.layout.item_currency);
  }
}
