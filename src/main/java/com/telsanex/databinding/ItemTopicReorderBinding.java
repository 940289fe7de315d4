/*
 * Gives typed access to the delete icon, reorder handle and name text of the item_topic_reorder
 * layout, and offers static ways to create or recover that access. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_topic_reorder. Each overload without a
 * component argument first fetches DataBindingUtil.getDefaultComponent(), and the bind overloads
 * do the same for a view that is already inflated. The class is abstract, so a subclass supplies
 * the three views through the protected constructor, and the final fields stay fixed afterwards.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

public abstract class ItemTopicReorderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageReorder;

  @NonNull
  public final AppCompatTextView textCatName;

  /**
   * Views are received by position, in alphabetical order of field name. _localFieldCount goes
   * unchanged to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ItemTopicReorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageDelete, AppCompatImageView imageReorder,
      AppCompatTextView textCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.imageReorder = imageReorder;
    this.textCatName = textCatName;
  }

  @NonNull
  public static ItemTopicReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, yet the returned binding
    // still refers to the item_topic_reorder views, not to root.
    return ViewDataBinding.<ItemTopicReorderBinding>inflateInternal(inflater, R.layout.item_topic_reorder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout attributes are not turned into layout params,
    // and the view stays detached until the caller adds binding.getRoot() to a parent.
    return ViewDataBinding.<ItemTopicReorderBinding>inflateInternal(inflater, R.layout.item_topic_reorder, null, false, component);
  }

  public static ItemTopicReorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicReorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated item_topic_reorder layout.
    return (ItemTopicReorderBinding)bind(component, view, R.layout.item_topic_reorder);
  }
}
