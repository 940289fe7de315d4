/*
 * Exposes the back-navigation image, the parent ConstraintLayout and a ViewPager2 from the
 * fragment_reels layout. Instances come only from the static inflate and bind methods, which defer
 * to ViewDataBinding helpers keyed by R.layout.fragment_reels. The protected constructor just
 * stores the views it is handed.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telsanex.R;

public abstract class FragmentReelsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * This binding attaches no adapter to the pager, so the pager shows no pages until an adapter is
   * set on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view argument has a distinct type, so a misordered call fails to compile rather than
   * wiring the wrong view.
   */
  protected FragmentReelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageNavBack, ConstraintLayout layoutParent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNavBack = imageNavBack;
    this.layoutParent = layoutParent;
    this.viewPager = viewPager;
  }

  /**
   * Default-component overload. attachToRoot true adds the inflated root to root at once; false
   * leaves that step to the caller.
   */
  @NonNull
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReelsBinding>inflateInternal(inflater, R.layout.fragment_reels, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReelsBinding>inflateInternal(inflater, R.layout.fragment_reels, null, false, component);
  }

  /**
   * Attaches to a root already inflated from fragment_reels and casts the shared helper's result
   * to this type.
   */
  @NonNull
  public static FragmentReelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReelsBinding)bind(component, view, R.layout.fragment_reels);
  }
}
