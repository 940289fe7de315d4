/*
 * Declares the typed handle for the stories pager layout. It exposes that layout's single
 * ViewPager2 and offers static entry points that either inflate the layout or attach to an already
 * inflated view. Each non-deprecated overload fills in DataBindingUtil's default component and
 * delegates to a deprecated variant. That variant calls ViewDataBinding with the fixed
 * fragment_stories_pager resource.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telsanex.R;

/**
 * This class holds all bindings from fragment_stories_pager.xml
 */
public abstract class FragmentStoriesPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by the concrete binding with the pager already cast from its mapped slot.
   * _localFieldCount is the number of observed fields.
   */
  protected FragmentStoriesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoriesPagerBinding>inflateInternal(inflater, R.layout.fragment_stories_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentStoriesPagerBinding>inflateInternal(inflater, R.layout.fragment_stories_pager, null, false, component);
  }

  public static FragmentStoriesPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoriesPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_stories_pager
    // layout.
    return (FragmentStoriesPagerBinding)bind(component, view, R.layout.fragment_stories_pager);
  }
}
