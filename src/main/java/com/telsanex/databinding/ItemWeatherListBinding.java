/*
 * Gives typed access to the weather icon, title and subtitle of the item_weather_list layout. Each
 * inflate overload without a component fetches the default DataBindingComponent, then calls
 * ViewDataBinding.inflateInternal with R.layout.item_weather_list. The bind overloads follow the
 * same path for a view that already exists. A subclass supplies the three views through the
 * protected constructor, after which the final fields do not change.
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

public abstract class ItemWeatherListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageWeather;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Argument order is imageWeather, textSubTitle, textTitle, alphabetical by field name. The
   * subtitle and title share the TextView type, so swapping them would still compile.
   */
  protected ItemWeatherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageWeather, TextView textSubTitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWeather = imageWeather;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding describes the item_weather_list views even when attachToRoot adds them
    // to root.
    return ViewDataBinding.<ItemWeatherListBinding>inflateInternal(inflater, R.layout.item_weather_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false, which leaves the new view
    // unattached.
    return ViewDataBinding.<ItemWeatherListBinding>inflateInternal(inflater, R.layout.item_weather_list, null, false, component);
  }

  public static ItemWeatherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_weather_list layout for the cast to hold.
    return (ItemWeatherListBinding)bind(component, view, R.layout.item_weather_list);
  }
}
