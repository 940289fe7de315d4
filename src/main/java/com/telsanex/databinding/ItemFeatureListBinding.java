/*
 * Gives typed access to the single text view of the item_feature_list layout. Instances are made
 * only by the static methods. The overloads with no component fetch DataBindingUtil's default one
 * and forward to those that pass R.layout.item_feature_list to ViewDataBinding for inflating or
 * binding.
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

import com.telsanex.R;

public abstract class ItemFeatureListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The class is abstract, so this runs only while a subclass is being built. ViewDataBinding
   * takes the first three arguments before textView is stored.
   */
  protected ItemFeatureListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeatureListBinding>inflateInternal(inflater, R.layout.item_feature_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached.
    return ViewDataBinding.<ItemFeatureListBinding>inflateInternal(inflater, R.layout.item_feature_list, null, false, component);
  }

  public static ItemFeatureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this class. The layout id is
    // what matches the view to item_feature_list.
    return (ItemFeatureListBinding)bind(component, view, R.layout.item_feature_list);
  }
}
