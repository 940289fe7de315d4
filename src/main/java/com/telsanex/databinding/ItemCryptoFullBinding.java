/*
 * Gives typed access to the logo image and four text views of the item_crypto_full layout. This is
 * the same set of views as item_crypto without the view-all label. Only the static methods create
 * instances. The overloads lacking a component fetch DataBindingUtil's default one and forward to
 * the ones passing R.layout.item_crypto_full to ViewDataBinding. The view fields are final and
 * assigned once by the constructor.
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

public abstract class ItemCryptoFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final TextView textChange;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSymbol;

  /**
   * The class is abstract, so this runs only while a subclass is being built. ViewDataBinding gets
   * the component, root and local field count first, and then the five views are kept.
   */
  protected ItemCryptoFullBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView imageLogo, @NonNull TextView textChange,
      @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.textChange = textChange;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textSymbol = textSymbol;
  }

  @NonNull
  public static ItemCryptoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCryptoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged, so any attaching happens during
    // inflation rather than afterwards.
    return ViewDataBinding.<ItemCryptoFullBinding>inflateInternal(inflater, R.layout.item_crypto_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCryptoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCryptoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCryptoFullBinding>inflateInternal(inflater, R.layout.item_crypto_full, null, false, component);
  }

  public static ItemCryptoFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCryptoFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id names the
    // layout the view must come from.
    return (ItemCryptoFullBinding)bind(component, view, R.layout.item_crypto_full);
  }
}
