/*
 * Holds typed references to four views of the fragment_notifications layout, a tab strip, a view
 * pager, an image and a frame layout, assigned once by the protected constructor after a subclass
 * has found them. The inflate overloads create the view tree from the layout, and the bind
 * overloads wrap an existing one. Each short overload forwards to a longer one with the default
 * binding component.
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
 * This class holds all bindings from fragment_notifications.xml
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageMoreTabs;

  @NonNull
  public final FrameLayout lottieFrame;

  @NonNull
  public final TabLayout tabParent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are assigned by position, so a subclass must supply the views in this parameter
   * order.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageMoreTabs, FrameLayout lottieFrame, TabLayout tabParent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMoreTabs = imageMoreTabs;
    this.lottieFrame = lottieFrame;
    this.tabParent = tabParent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree joins root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root gets no container layout parameters until it is added
    // to a container.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_notifications.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
