/*
 * Keeps typed references to the four views of the activity_home_cat_edit layout: a back image, a
 * TabLayout inside a MaterialCardView, and a ViewPager2. It also supplies static factories that
 * either inflate that layout or attach to a view already inflated from it. Each short inflate or
 * bind overload adds DataBindingUtil's default component and calls its longer partner. Only the
 * longer overloads pass R.layout.activity_home_cat_edit to ViewDataBinding. The constructor stores
 * the views it receives and does nothing else, so any link between tabLayout and viewPager is made
 * by the code holding the binding.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.telsanex.R;

public abstract class ActivityHomeCatEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialCardView tabLayoutCard;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views that a subclass has already located in the inflated tree and keeps them in
   * final fields; the first three arguments go up to ViewDataBinding unchanged.
   */
  protected ActivityHomeCatEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageNavBack, TabLayout tabLayout, MaterialCardView tabLayoutCard,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNavBack = imageNavBack;
    this.tabLayout = tabLayout;
    this.tabLayoutCard = tabLayoutCard;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomeCatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent: with attachToRoot true the new root is added to root, and
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCatEditBinding>inflateInternal(inflater, R.layout.activity_home_cat_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCatEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // container and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCatEditBinding>inflateInternal(inflater, R.layout.activity_home_cat_edit, null, false, component);
  }

  public static ActivityHomeCatEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCatEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_home_cat_edit tree, the same layout id
    // passed along with it.
    return (ActivityHomeCatEditBinding)bind(component, view, R.layout.activity_home_cat_edit);
  }
}
