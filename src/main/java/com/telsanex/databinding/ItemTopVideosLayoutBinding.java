package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.R;
import com.telsanex.utils.NestedScrollableHost;

/**
 * This class holds all bindings from item_top_videos_layout.xml
 */
public abstract class ItemTopVideosLayoutBinding extends ViewDataBinding {
  /**
   * The mView holder's ui component '@+id/recycler_view'
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The mView holder's ui component '@+id/recycler_view_parent'
   */
  @NonNull
  public final NestedScrollableHost recyclerViewParent;

  /**
   * The mView holder's ui component '@+id/text_title'
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Subclass constructor for binding object with its inner ui components.
   * Also initializes variables
   *
   * @param _bindingComponent     Data-binding's component, @{link DataBindingComponent}.
   * @param _root                 The mView holder's top ui component, { @link #getRoot()}.
   * @param _localFieldCount      Number of observable local fields.
   * @param recyclerView          Passed from @+id/recycler_view to bind and initialize ui component.
   * @param recyclerViewParent    Passed from @+id/recycler_view_parent to bind and initialize ui
   *                              component.
   * @param textTitle             Passed from @+id/text_title to bind and initialize ui component.
   */
  protected ItemTopVideosLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NestedScrollableHost recyclerViewParent, TextView textTitle) {
    // recyclerViewParent is the NestedScrollableHost that holds recycler_view in this layout. Both
    // it and textTitle are final and set only here, after the superclass stores the root and
    // observer count.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewParent = recyclerViewParent;
    this.textTitle = textTitle;
  }

  /**
   * This method returns a new binding object of class 'ItemTopVideosLayoutBinding'.
   * Attaches the inflated view to the passed in root if attachToRoot is true.
   *
   * @param inflater inflater
   * @param root viewgroup of component in which the inflated view will be attached to.
   * @param attachToRoot if true - inflated view is attached to the root view group, else not.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemTopVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemTopVideosLayoutBinding'.
   * Attaches the inflated view to the passed in root if attachToRoot is true.
   *
   * @param inflater inflater
   * @param root viewgroup of component in which the inflated view will be attached to.
   * @param attachToRoot if true - inflated view is attached to the root view group, else not.
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemTopVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates item_top_videos_layout through the library so that views and binding are matched.
    // The cast holds only while this layout id resolves to this class. attachToRoot is ignored if
    // root is null.
    return (ItemTopVideosLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_videos_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * This method returns a new binding object of class 'ItemTopVideosLayoutBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemTopVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemTopVideosLayoutBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemTopVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Root is null and attach is false, so the caller must add the returned view to a parent.
    // Layout params from the XML root are applied only then.
    return (ItemTopVideosLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_videos_layout, null, false, _bindingComponent);
  }

  /**
   * This method binds provided view with created binding obect.
   *
   * @param view view to bind.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemTopVideosLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_top_videos_layout, without creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method binds provided view with created binding obect.
   *
   * @param view view to bind.
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @Deprecated
  public static ItemTopVideosLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The library matches this layout id against the view, so only a root from
    // item_top_videos_layout yields this binding.
    return (ItemTopVideosLayoutBinding)bind(_bindingComponent, view, R.layout.item_top_videos_layout);
  }
}
