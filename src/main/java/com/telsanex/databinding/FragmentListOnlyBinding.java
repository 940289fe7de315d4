/*
 * Holds typed references to the five views of the fragment_list_only layout, among them a list, a
 * swipe-to-refresh container and two progress bars, each assigned once in the protected
 * constructor. Callers get an instance through the inflate overloads, which build the tree from
 * the layout, or the bind overloads, which wrap an existing tree. Shorter overloads pass the
 * default binding component to longer ones.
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
 * This class holds all bindings from fragment_list_only.xml
 */
public abstract class FragmentListOnlyBinding extends ViewDataBinding {
  /**
   * This is one of two ProgressBar fields. It and progressBar are bound to different ids, so code
   * must pick the right one.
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
   * Each argument lands in the field of the same name, so a subclass must pass its views in
   * exactly this order.
   */
  protected FragmentListOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar bottomProgressBar, RecyclerView listNews, FrameLayout lottieFrame, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgressBar = bottomProgressBar;
    this.listNews = listNews;
    this.lottieFrame = lottieFrame;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentListOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListOnlyBinding>inflateInternal(inflater, R.layout.fragment_list_only, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentListOnlyBinding>inflateInternal(inflater, R.layout.fragment_list_only, null, false, component);
  }

  public static FragmentListOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from fragment_list_only.
    return (FragmentListOnlyBinding)bind(component, view, R.layout.fragment_list_only);
  }
}
