/*
 * Gives typed access to the search screen's views: an ad container, a search field, a news list,
 * two progress bars, a frame named lottieFrame and a back icon. The static inflate overloads build
 * the view tree from R.layout.activity_search, and bind wraps a view already inflated from that
 * layout. The short overloads supply DataBindingUtil's default component before delegating to the
 * deprecated ones.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.R;

/**
 * This class holds all bindings from activity_search.xml
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * This is separate from progressBar below; ActivitySearchBindingImpl fills this field from id
   * bottomProgressBar at slot 4 and the other from id progressBar at slot 7.
   */
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final FrameLayout lottieFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  /**
   * Parameters are in alphabetical field order, so ActivitySearchBindingImpl passes its slots as
   * 5, 4, 1, 3, 6, 7, 2 to line them up with these fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ProgressBar bottomProgressBar, AppCompatImageView imageNavBack, RecyclerView listNews, FrameLayout lottieFrame, ProgressBar progressBar, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomProgressBar = bottomProgressBar;
    this.imageNavBack = imageNavBack;
    this.listNews = listNews;
    this.lottieFrame = lottieFrame;
    this.progressBar = progressBar;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for layout activity_search; only a view inflated
    // from that layout matches this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
