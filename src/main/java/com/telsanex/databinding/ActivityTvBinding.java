/*
 * Gives typed access to the views of the activity_tv layout, and creates or attaches the bindings
 * for that layout through ViewDataBinding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_tv. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The concrete binding for that layout then fills
 * the eight view fields through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsanex.R;

/**
 * This class holds all bindings from activity_tv.xml
 */
public abstract class ActivityTvBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView imageEPaper;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final FrameLayout lottieFrame;

  @NonNull
  public final TabLayout tabParent;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView viewPkLogo;

  /**
   * Stores each view in a final field, so the references stay fixed for the binding's life. The
   * caller must pass the views in this parameter order. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityTvBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, AppCompatImageView imageEPaper, AppCompatImageView imageNavBack, AppCompatImageView imageSearch, FrameLayout lottieFrame, TabLayout tabParent, ViewPager2 viewPager, AppCompatImageView viewPkLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imageEPaper = imageEPaper;
    this.imageNavBack = imageNavBack;
    this.imageSearch = imageSearch;
    this.lottieFrame = lottieFrame;
    this.tabParent = tabParent;
    this.viewPager = viewPager;
    this.viewPkLogo = viewPkLogo;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component, so this overload and the four-argument one
    // differ only in where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built. root and attachToRoot reach the inflater
    // as given, so with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivityTvBinding>inflateInternal(inflater, R.layout.activity_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflate with a null parent and attachToRoot false, so the new tree is not added
    // to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTvBinding>inflateInternal(inflater, R.layout.activity_tv, null, false, component);
  }

  public static ActivityTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_tv, because ViewDataBinding.bind chooses
    // the binding class by the layout id passed here.
    return (ActivityTvBinding)bind(component, view, R.layout.activity_tv);
  }
}
