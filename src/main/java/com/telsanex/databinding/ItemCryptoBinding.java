/*
 * Gives typed access to the views of the item_crypto layout: a logo image and five text views, one
 * of them a view-all label. Instances are made only by the static methods. The overloads without a
 * component use DataBindingUtil's default one and call the variants that pass R.layout.item_crypto
 * to ViewDataBinding for inflating or binding. The constructor sets each final view field once.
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

public abstract class ItemCryptoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final TextView labelViewAll;

  @NonNull
  public final TextView textChange;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSymbol;

  /**
   * The class is abstract, so this runs only while a subclass is being built. The component, root
   * and local field count go to ViewDataBinding before the six views are stored.
   */
  protected ItemCryptoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView imageLogo,
      @NonNull TextView labelViewAll, @NonNull TextView textChange, @NonNull TextView textName,
      @NonNull TextView textPrice, @NonNull TextView textSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.labelViewAll = labelViewAll;
    this.textChange = textChange;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textSymbol = textSymbol;
  }

  @NonNull
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCryptoBinding>inflateInternal(inflater, R.layout.item_crypto, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the binding's root comes back detached for the caller to
    // place.
    return ViewDataBinding.<ItemCryptoBinding>inflateInternal(inflater, R.layout.item_crypto, null, false, component);
  }

  public static ItemCryptoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCryptoBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.item_crypto tells the base bind which layout the view belongs to. The cast narrows
    // the returned ViewDataBinding to this class.
    return (ItemCryptoBinding)bind(component, view, R.layout.item_crypto);
  }
}
