/*
 * Keeps typed references to the five views of the activity_list_only layout: a back image, a
 * title, a divider, a ProgressBar and a RecyclerView. It also supplies static factories that
 * inflate that layout or bind to an existing tree of it. ActivityListOnlyBindingImpl finds these
 * views by id and hands them to the protected constructor, which only stores them. The short
 * inflate and bind overloads add DataBindingUtil's default component before calling the overloads
 * that pass R.layout.activity_list_only to ViewDataBinding.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.telsanex.R;

public abstract class ActivityListOnlyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters run in field order rather than layout order; ActivityListOnlyBindingImpl reorders
   * its array entries to match, for example divider1 comes from index 3.
   */
  protected ActivityListOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider1, AppCompatImageView imageNavBack, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.imageNavBack = imageNavBack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityListOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the parent: with attachToRoot true the root is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityListOnlyBinding>inflateInternal(inflater, R.layout.activity_list_only, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching: the root comes back detached, and the caller must add
    // it to a container itself.
    return ViewDataBinding.<ActivityListOnlyBinding>inflateInternal(inflater, R.layout.activity_list_only, null, false, component);
  }

  public static ActivityListOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_list_only tree, the layout id
    // passed with it.
    return (ActivityListOnlyBinding)bind(component, view, R.layout.activity_list_only);
  }
}
