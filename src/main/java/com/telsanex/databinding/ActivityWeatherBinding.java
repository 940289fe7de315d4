/*
 * Exposes typed references to the eleven views of the activity_weather layout and offers the
 * factory methods that inflate or attach that layout. The three-argument and one-argument inflate
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * siblings. Those siblings call ViewDataBinding.inflateInternal with R.layout.activity_weather.
 * Both bind overloads reach ViewDataBinding.bind with that same id. The concrete binding for the
 * layout sets every field once through the protected constructor.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.R;

/**
 * This class holds all bindings from activity_weather.xml
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLocation;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final ImageView imageWeather;

  @NonNull
  public final RecyclerView listWeather;

  @NonNull
  public final TextView textAqi;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTemp;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWeatherDesc;

  /**
   * Assigns each view to its final field, so the eleven views arrive in this parameter order. The
   * subclass must match it when it passes array slots. _localFieldCount is forwarded untouched to
   * ViewDataBinding.
   */
  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageLocation, AppCompatImageView imageNavBack, ImageView imageWeather, RecyclerView listWeather, TextView textAqi, TextView textLeft, TextView textRight, TextView textSubTitle, TextView textTemp, TextView textTitle, TextView textWeatherDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLocation = imageLocation;
    this.imageNavBack = imageNavBack;
    this.imageWeather = imageWeather;
    this.listWeather = listWeather;
    this.textAqi = textAqi;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.textSubTitle = textSubTitle;
    this.textTemp = textTemp;
    this.textTitle = textTitle;
    this.textWeatherDesc = textWeatherDesc;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The only difference from the deprecated overload is that the component comes from
    // DataBindingUtil rather than the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_weather decides which concrete binding inflateInternal builds. If
    // attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflate with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Hard-codes a null parent, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  public static ActivityWeatherBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_weather, because ViewDataBinding.bind
    // selects the binding by the layout id given here.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
