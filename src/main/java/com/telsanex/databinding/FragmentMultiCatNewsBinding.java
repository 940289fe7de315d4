/*
 * Exposes the tab strip, view pager and image of the fragment_multi_cat_news layout as final
 * fields that the protected constructor sets once. Instances come from the inflate overloads,
 * which build the tree from the layout, or from the bind overloads, which wrap an existing tree.
 * The short forms pass the default binding component to the longer ones.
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

import com.google.android.material.tabs.TabLayout;
import com.telsanex.R;

/**
 * This class holds all bindings from fragment_multi_cat_news.xml
 */
public abstract class FragmentMultiCatNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageMoreTabs;

  @NonNull
  public final TabLayout tabParent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are matched to fields by position, so a subclass must pass them in this order.
   */
  protected FragmentMultiCatNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageMoreTabs, TabLayout tabParent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMoreTabs = imageMoreTabs;
    this.tabParent = tabParent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMultiCatNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiCatNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_multi_cat_news; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentMultiCatNewsBinding>inflateInternal(inflater, R.layout.fragment_multi_cat_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiCatNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiCatNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentMultiCatNewsBinding>inflateInternal(inflater, R.layout.fragment_multi_cat_news, null, false, component);
  }

  public static FragmentMultiCatNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiCatNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_multi_cat_news for the cast to hold.
    return (FragmentMultiCatNewsBinding)bind(component, view, R.layout.fragment_multi_cat_news);
  }
}
