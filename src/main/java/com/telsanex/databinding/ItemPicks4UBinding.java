package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

/**
 * This class holds all bindings from item_picks_4_u.xml
 */
public abstract class ItemPicks4UBinding extends ViewDataBinding {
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
   * @param textTitle             Passed from @+id/text_title to bind and initialize ui
   *                              component.
   */
  protected ItemPicks4UBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    // Only text_title is exposed as a field. The superclass keeps the root, so getRoot() returns
    // the item's top view rather than textTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * This method returns a new binding object of class 'ItemPicks4UBinding'.
   * Attaches the inflated view to the passed in root if attachToRoot is true.
   *
   * @param inflater inflater
   * @param root viewgroup of component in which the inflated view will be attached to.
   * @param attachToRoot if true - inflated view is attached to the root view group, else not.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemPicks4UBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to the one set through DataBindingUtil, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemPicks4UBinding'.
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
  public static ItemPicks4UBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates item_picks_4_u, and the cast is valid only because this layout id resolves to this
    // binding class. attachToRoot is ignored when root is null.
    return (ItemPicks4UBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_picks_4_u, root, attachToRoot, _bindingComponent);
  }

  /**
   * This method returns a new binding object of class 'ItemPicks4UBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemPicks4UBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemPicks4UBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemPicks4UBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With root null and attach false, the caller is responsible for adding the returned root view
    // to a parent.
    return (ItemPicks4UBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_picks_4_u, null, false, _bindingComponent);
  }

  /**
   * This method binds provided view with created binding obect.
   *
   * @param view view to bind.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemPicks4UBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_picks_4_u, without inflating it again.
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
  public static ItemPicks4UBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must come from item_picks_4_u, because the layout id passed here is what the
    // library matches against.
    return (ItemPicks4UBinding)bind(_bindingComponent, view, R.layout.item_picks_4_u);
  }
}
