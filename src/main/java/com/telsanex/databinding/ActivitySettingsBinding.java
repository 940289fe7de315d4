/*
 * Exposes the settings layout's ten views as final typed fields: a night mode switch, two icons,
 * six label texts and an app version text. The factories either inflate R.layout.activity_settings
 * or bind an existing view of it. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telsanex.R;

/**
 * This class holds all bindings from activity_settings.xml
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Typed as SwitchMaterial and filled by ActivitySettingsBindingImpl from slot 3, id
   * check_night_mode.
   */
  @NonNull
  public final SwitchMaterial checkNightMode;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final TextView labelLocationSettings;

  @NonNull
  public final TextView labelNotificationOnOff;

  @NonNull
  public final TextView labelNotificationSettings;

  @NonNull
  public final TextView labelRateUs;

  @NonNull
  public final TextView labelSendFeedback;

  @NonNull
  public final TextView labelShareApp;

  /**
   * Filled from slot 10, the highest slot, which is why the subclass allocates an 11-slot array.
   */
  @NonNull
  public final TextView textAppVersion;

  /**
   * The fields are listed alphabetically, so the subclass passes slots out of order; for example,
   * labelLocationSettings receives slot 6 and labelNotificationSettings receives slot 4.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial checkNightMode, AppCompatImageView imageHelp, AppCompatImageView imageNavBack, TextView labelLocationSettings, TextView labelNotificationOnOff, TextView labelNotificationSettings, TextView labelRateUs, TextView labelSendFeedback, TextView labelShareApp, TextView textAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkNightMode = checkNightMode;
    this.imageHelp = imageHelp;
    this.imageNavBack = imageNavBack;
    this.labelLocationSettings = labelLocationSettings;
    this.labelNotificationOnOff = labelNotificationOnOff;
    this.labelNotificationSettings = labelNotificationSettings;
    this.labelRateUs = labelRateUs;
    this.labelSendFeedback = labelSendFeedback;
    this.labelShareApp = labelShareApp;
    this.textAppVersion = textAppVersion;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the returned root view is not yet
    // in any view hierarchy.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_settings; the layout id is passed so
    // that the lookup matches this layout.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
