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

/**
 * This class holds all bindings from item_top_statuses.xml
 */
public abstract class ItemTopStatusesBinding extends ViewDataBinding {
  /**
   * The mView holder's ui component '@+id/list_status'
   */
  @NonNull
  public final RecyclerView listStatus;

  /**
   * Subclass constructor for binding object with its inner ui components.
   * Also initializes variables
   *
   * @param _bindingComponent     Data-binding's component, @{link DataBindingComponent}.
   * @param _root                 The mView holder's top ui component, { @link #getRoot()}.
   * @param _localFieldCount      Number of observable local fields.
   * @param listStatus            Passed from @+id/list_status to bind and initialize ui component.
   */
  protected ItemTopStatusesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listStatus) {
    // The only exposed view is list_status. The superclass stores the root and the observer count,
    // and listStatus is set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.listStatus = listStatus;
  }

  /**
   * This method returns a new binding object of class 'ItemTopStatusesBinding'.
   * Attaches the inflated view to the passed in root if attachToRoot is true.
   *
   * @param inflater inflater
   * @param root viewgroup of component in which the inflated view will be attached to.
   * @param attachToRoot if true - inflated view is attached to the root view group, else not.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemTopStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemTopStatusesBinding'.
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
  public static ItemTopStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates item_top_statuses through the library. The cast holds only while this layout id
    // maps to this binding class. When root is null, attachToRoot has no effect.
    return (ItemTopStatusesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_statuses, root, attachToRoot, _bindingComponent);
  }

  /**
   * This method returns a new binding object of class 'ItemTopStatusesBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemTopStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemTopStatusesBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemTopStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent and attach false, the caller owns placing the returned view in a hierarchy.
    return (ItemTopStatusesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_statuses, null, false, _bindingComponent);
  }

  /**
   * This method binds provided view with created binding obect.
   *
   * @param view view to bind.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemTopStatusesBinding bind(@NonNull View view) {
    // For a view that was inflated from item_top_statuses already, so no second inflation happens.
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
  public static ItemTopStatusesBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The library checks the view against item_top_statuses, so a view from a different layout
    // does not produce this binding.
    return (ItemTopStatusesBinding)bind(_bindingComponent, view, R.layout.item_top_statuses);
  }
}
