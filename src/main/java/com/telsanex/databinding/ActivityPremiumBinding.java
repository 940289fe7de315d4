/*
 * Holds typed references to the views of the activity_premium layout, including layoutProgress,
 * which is a nested ProgressBarBinding rather than a view. Static inflate overloads inflate that
 * layout by id through ViewDataBinding.inflateInternal, and bind overloads resolve an existing
 * root view. Overloads without a component use DataBindingUtil.getDefaultComponent() and hand off
 * to the deprecated ones.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsanex.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final TextView labelTitle;

  /**
   * A separate binding for another layout, not a View. Reach its views through its own fields or
   * through getRoot().
   */
  @NonNull
  public final ProgressBarBinding layoutProgress;

  @NonNull
  public final TabLayout tabParent;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView viewPkLogo;

  /**
   * imageNavBack and viewPkLogo share the AppCompatImageView type, so passing them in swapped
   * order would still compile.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageNavBack, TextView labelTitle, ProgressBarBinding layoutProgress,
      TabLayout tabParent, ViewPager2 viewPager, AppCompatImageView viewPkLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNavBack = imageNavBack;
    this.labelTitle = labelTitle;
    this.layoutProgress = layoutProgress;
    this.tabParent = tabParent;
    this.viewPager = viewPager;
    this.viewPkLogo = viewPkLogo;
  }

  /**
   * With attachToRoot true, the result is added to root. Otherwise a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a root view inflated from activity_premium and casts it to this
    // type.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
