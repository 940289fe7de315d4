/*
 * Gives typed access to the two logo images and two text views of the item_currency_full layout.
 * This is the item_currency set without its view-all label. Instances are made only through the
 * static methods. The overloads without a component pass DataBindingUtil's default component to
 * the variants that send R.layout.item_currency_full to ViewDataBinding. The constructor assigns
 * each final field once.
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

public abstract class ItemCurrencyFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView currency1Logo;

  @NonNull
  public final TextView currency1Text;

  @NonNull
  public final AppCompatImageView currency2Logo;

  @NonNull
  public final TextView currency2Text;

  /**
   * The class is abstract, so this runs only while a subclass is being built. ViewDataBinding
   * takes the component, root and local field count before the four views are stored in their
   * numbered fields.
   */
  protected ItemCurrencyFullBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView currency1Logo,
      @NonNull TextView currency1Text, @NonNull AppCompatImageView currency2Logo,
      @NonNull TextView currency2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency1Logo = currency1Logo;
    this.currency1Text = currency1Text;
    this.currency2Logo = currency2Logo;
    this.currency2Text = currency2Text;
  }

  @NonNull
  public static ItemCurrencyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag pass through unchanged, so with attachToRoot true the
    // view joins root as it is inflated.
    return ViewDataBinding.<ItemCurrencyFullBinding>inflateInternal(inflater, R.layout.item_currency_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyFullBinding>inflateInternal(inflater, R.layout.item_currency_full, null, false, component);
  }

  public static ItemCurrencyFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast. The layout id names which
    // layout the view must come from.
    return (ItemCurrencyFullBinding)bind(component, view, R.layout.item_currency_full);
  }
}
