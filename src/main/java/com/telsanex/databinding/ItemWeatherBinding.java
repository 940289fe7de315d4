/*
 * Gives typed access to the twelve views with ids in the item_weather layout: the aqi group, the
 * weather icon and temperature, humidity and location. Inflation and binding run through
 * ViewDataBinding with R.layout.item_weather, using the default DataBindingComponent unless one is
 * passed. The concrete ItemWeatherBindingImpl fills the fields by handing views to the protected
 * constructor in its fixed parameter order.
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

public abstract class ItemWeatherBinding extends ViewDataBinding {
  @NonNull
  public final View barrier1;

  @NonNull
  public final View bgAqi;

  @NonNull
  public final AppCompatImageView imageAqi;

  @NonNull
  public final AppCompatImageView imageHumidity;

  @NonNull
  public final AppCompatImageView imageWeather;

  @NonNull
  public final TextView labelAqi;

  @NonNull
  public final View labelHyphen;

  @NonNull
  public final TextView labelPercent;

  @NonNull
  public final TextView textAqi;

  @NonNull
  public final TextView textHumidity;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTemp;

  /**
   * Parameters follow alphabetical order of field name, and subclasses pass them by position.
   * ItemWeatherBindingImpl hands bindings[6] first, which lands in barrier1. Swapping two
   * arguments of the same type, such as textHumidity and textLocation, would still compile but
   * wire the wrong view.
   */
  protected ItemWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barrier1, View bgAqi, AppCompatImageView imageAqi, AppCompatImageView imageHumidity,
      AppCompatImageView imageWeather, TextView labelAqi, View labelHyphen, TextView labelPercent,
      TextView textAqi, TextView textHumidity, TextView textLocation, TextView textTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.bgAqi = bgAqi;
    this.imageAqi = imageAqi;
    this.imageHumidity = imageHumidity;
    this.imageWeather = imageWeather;
    this.labelAqi = labelAqi;
    this.labelHyphen = labelHyphen;
    this.labelPercent = labelPercent;
    this.textAqi = textAqi;
    this.textHumidity = textHumidity;
    this.textLocation = textLocation;
    this.textTemp = textTemp;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_weather under root, and the returned binding wraps the item views
    // even when attachToRoot adds them to root.
    return ViewDataBinding.<ItemWeatherBinding>inflateInternal(inflater, R.layout.item_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and its layout attributes are not
    // converted to layout params until it is added somewhere.
    return ViewDataBinding.<ItemWeatherBinding>inflateInternal(inflater, R.layout.item_weather, null, false, component);
  }

  public static ItemWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated item_weather layout.
    return (ItemWeatherBinding)bind(component, view, R.layout.item_weather);
  }
}
