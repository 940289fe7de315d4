/*
 * Wraps the fragment_reorder_list layout, whose only field is a RecyclerView, and provides static
 * inflate and bind entry points. Every path calls a ViewDataBinding helper with
 * R.layout.fragment_reorder_list and receives a concrete subclass that stores the list view
 * through the protected constructor.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.R;

public abstract class FragmentReorderListBinding extends ViewDataBinding {
  /**
   * This binding sets no adapter or layout manager, so the list stays empty until they are
   * supplied.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentReorderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Passes the default component to the deprecated overload, which performs the inflation.
   */
  @NonNull
  public static FragmentReorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReorderListBinding>inflateInternal(inflater, R.layout.fragment_reorder_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static FragmentReorderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReorderListBinding>inflateInternal(inflater, R.layout.fragment_reorder_list, null, false, component);
  }

  /**
   * Requires a view inflated from fragment_reorder_list; the result is cast to this type.
   */
  @NonNull
  public static FragmentReorderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReorderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReorderListBinding)bind(component, view, R.layout.fragment_reorder_list);
  }
}
