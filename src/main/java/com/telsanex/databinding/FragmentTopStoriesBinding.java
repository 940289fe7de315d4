/*
 * Declares the typed handle for the top stories layout. It exposes a SwipeRefreshLayout, a
 * RecyclerView, two ProgressBars and a FrameLayout. Final fields are assigned once from views that
 * the concrete binding casts. Static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and route to ViewDataBinding with the fragment_top_stories
 * resource.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsanex.R;

/**
 * This class holds all bindings from fragment_top_stories.xml
 */
public abstract class FragmentTopStoriesBinding extends ViewDataBinding {
  /**
   * This field and progressBar share a type, so nothing in the types keeps their slots from being
   * swapped.
   */
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final FrameLayout lottieFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Arguments are taken in alphabetical field order. The concrete binding must pass
   * bottomProgressBar first and swipeRefresh last.
   */
  protected FragmentTopStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar bottomProgressBar, RecyclerView listNews, FrameLayout lottieFrame, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgressBar = bottomProgressBar;
    this.listNews = listNews;
    this.lottieFrame = lottieFrame;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentTopStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot works as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so this can only produce a fragment_top_stories binding.
    return ViewDataBinding.<FragmentTopStoriesBinding>inflateInternal(inflater, R.layout.fragment_top_stories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentTopStoriesBinding>inflateInternal(inflater, R.layout.fragment_top_stories, null, false, component);
  }

  public static FragmentTopStoriesBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_top_stories layout.
    return (FragmentTopStoriesBinding)bind(component, view, R.layout.fragment_top_stories);
  }
}
