/*
 * Holds typed references to the views of the activity_personalize_notification layout, and has
 * static factories that create or look up that binding. The inflate overloads inflate the layout
 * by resource id through ViewDataBinding.inflateInternal. The bind overloads resolve a root view
 * that is already inflated, through ViewDataBinding.bind with the same id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and hand off to the deprecated
 * ones, so every path reaches one of those two calls. A subclass constructor sets each field once,
 * and the fields are final.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.telsanex.R;

public abstract class ActivityPersonalizeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final RecyclerView listNotificationCategories;

  @NonNull
  public final AppCompatTextView textCityName;

  @NonNull
  public final AppCompatTextView textDefaultCat;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final AppCompatTextView viewDefaultText;

  @NonNull
  public final AppCompatTextView viewLetsPersonalize;

  @NonNull
  public final AppCompatTextView viewLocation;

  @NonNull
  public final AppCompatTextView viewNotifications;

  /**
   * Callers must pass the views in exactly this order. Six parameters share the AppCompatTextView
   * type, so swapping two of them still compiles but points fields at the wrong views.
   */
  protected ActivityPersonalizeNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonDone, MaterialDivider divider1,
      RecyclerView listNotificationCategories, AppCompatTextView textCityName,
      AppCompatTextView textDefaultCat, View viewBg1, AppCompatTextView viewDefaultText,
      AppCompatTextView viewLetsPersonalize, AppCompatTextView viewLocation,
      AppCompatTextView viewNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.divider1 = divider1;
    this.listNotificationCategories = listNotificationCategories;
    this.textCityName = textCityName;
    this.textDefaultCat = textDefaultCat;
    this.viewBg1 = viewBg1;
    this.viewDefaultText = viewDefaultText;
    this.viewLetsPersonalize = viewLetsPersonalize;
    this.viewLocation = viewLocation;
    this.viewNotifications = viewNotifications;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPersonalizeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalizeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizeNotificationBinding>inflateInternal(inflater, R.layout.activity_personalize_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalizeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalizeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPersonalizeNotificationBinding>inflateInternal(inflater, R.layout.activity_personalize_notification, null, false, component);
  }

  public static ActivityPersonalizeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalizeNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a view inflated from this layout. The result of the lookup is
    // cast to this type.
    return (ActivityPersonalizeNotificationBinding)bind(component, view, R.layout.activity_personalize_notification);
  }
}
