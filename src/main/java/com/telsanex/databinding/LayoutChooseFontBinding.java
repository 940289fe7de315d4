/*
 * Gives typed access to the layout_choose_font layout: one ConstraintLayout field,
 * bottomSheetLayout, and three TextView labels. Inflate overloads resolve a DataBindingComponent,
 * defaulting through DataBindingUtil, and delegate to ViewDataBinding.inflateInternal with
 * R.layout.layout_choose_font. The bind overloads wrap an existing view with the same layout id.
 * Views arrive once through the protected constructor from a concrete subclass.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

public abstract class LayoutChooseFontBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final TextView labelLarge;

  @NonNull
  public final TextView labelMedium;

  @NonNull
  public final TextView labelSmall;

  /**
   * The labels arrive in alphabetical order (Large, Medium, Small), all as TextView, so a subclass
   * must keep that positional order. A swap compiles but binds the wrong label.
   */
  protected LayoutChooseFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetLayout, TextView labelLarge, TextView labelMedium,
      TextView labelSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.labelLarge = labelLarge;
    this.labelMedium = labelMedium;
    this.labelSmall = labelSmall;
  }

  @NonNull
  public static LayoutChooseFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent may be null when none was set, and the four-argument
    // overload accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and returns the binding for the layout_choose_font views, whether or not
    // they were attached.
    return ViewDataBinding.<LayoutChooseFontBinding>inflateInternal(inflater, R.layout.layout_choose_font, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is left detached for the caller to place.
    return ViewDataBinding.<LayoutChooseFontBinding>inflateInternal(inflater, R.layout.layout_choose_font, null, false, component);
  }

  public static LayoutChooseFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an inflated layout_choose_font layout.
    return (LayoutChooseFontBinding)bind(component, view, R.layout.layout_choose_font);
  }
}
