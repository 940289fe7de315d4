/*
 * Holds the city picker layout's back icon, city list and progress bar as final fields, and offers
 * factories that inflate R.layout.activity_select_city or bind an existing view of that layout.
 * The short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call into ViewDataBinding.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.R;

/**
 * This class holds all bindings from activity_select_city.xml
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final RecyclerView listCity;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameter order here is imageNavBack, listCity, progressBar, which
   * ActivitySelectCityBindingImpl matches with slots 1, 2 and 3.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageNavBack, RecyclerView listCity, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNavBack = imageNavBack;
    this.listCity = listCity;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through to inflation unchanged, together with
    // the activity_select_city layout id.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container, and the view is returned unattached.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from activity_select_city; the result is cast to this type.
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
