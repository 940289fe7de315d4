/*
 * Keeps typed references to five views of the activity_image_pager layout: a FrameLayout named
 * adContainer, back and share images, a page-number text and a ViewPager2. It also supplies static
 * factories that build the binding from that layout. The three-argument inflate, the one-argument
 * inflate and the one-argument bind each add DataBindingUtil's default component. Each then calls
 * an overload that names R.layout.activity_image_pager for ViewDataBinding. The fields are final
 * and set once in the constructor, so they point at the same view objects for the binding's whole
 * life.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telsanex.R;

public abstract class ActivityImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatTextView textPageNumber;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view exactly as given; parameters follow field order, so a subclass must pass the
   * views in that same sequence or same-typed ones get swapped.
   */
  protected ActivityImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatImageView imageNavBack, AppCompatImageView imageShare,
      AppCompatTextView textPageNumber, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imageNavBack = imageNavBack;
    this.imageShare = imageShare;
    this.textPageNumber = textPageNumber;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; with false root only supplies layout
    // parameters and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the root comes back detached, with no container
    // used to resolve its layout parameters.
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, null, false, component);
  }

  public static ActivityImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_image_pager tree, matching the layout
    // id passed alongside it.
    return (ActivityImagePagerBinding)bind(component, view, R.layout.activity_image_pager);
  }
}
