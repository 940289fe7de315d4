package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

/**
 * This class holds all bindings from item_order_history.xml
 */
public abstract class ItemOrderHistoryBinding extends ViewDataBinding {
  /**
   * The mView holder's ui component '@+id/card1'
   */
  @NonNull
  public final CardView card1;

  /**
   * The mView holder's ui component '@+id/label_download'
   */
  @NonNull
  public final TextView labelDownload;

  /**
   * The mView holder's ui component '@+id/text_status'
   */
  @NonNull
  public final TextView textStatus;

  /**
   * The mView holder's ui component '@+id/text_sub_title'
   */
  @NonNull
  public final TextView textSubTitle;

  /**
   * The mView holder's ui component '@+id/text_subscription'
   */
  @NonNull
  public final TextView textSubscription;

  /**
   * Subclass constructor for binding object with its inner ui components.
   * Also initializes variables
   *
   * @param _bindingComponent     Data-binding's component, @{link DataBindingComponent}.
   * @param _root                 The mView holder's top ui component, { @link #getRoot()}.
   * @param _localFieldCount      Number of observable local fields.
   * @param card1                 Passed from @+id/card1 to bind and initialize ui component.
   * @param labelDownload         Passed from @+id/label_download to bind and initialize ui
   *                              component.
   * @param textStatus            Passed from @+id/text_status to bind and initialize ui component.
   * @param textSubTitle          Passed from @+id/text_sub_title to bind and initialize ui
   *                              component.
   * @param textSubscription      Passed from @+id/text_subscription to bind and initialize ui
   *                              component.
   */
  protected ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, TextView labelDownload, TextView textStatus, TextView textSubTitle,
      TextView textSubscription) {
    // The superclass stores the component and root and sizes its observer slots from
    // _localFieldCount. The field assignments must come after it, and each view reference is set
    // only here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.labelDownload = labelDownload;
    this.textStatus = textStatus;
    this.textSubTitle = textSubTitle;
    this.textSubscription = textSubscription;
  }

  /**
   * This method returns a new binding object of class 'ItemOrderHistoryBinding'.
   * Attaches the inflated view to the passed in root if attachToRoot is true.
   *
   * @param inflater inflater
   * @param root viewgroup of component in which the inflated view will be attached to.
   * @param attachToRoot if true - inflated view is attached to the root view group, else not.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered app-wide through DataBindingUtil. If none was registered this
    // is null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemOrderHistoryBinding'.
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
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id decides which binding class inflateInternal builds, so the cast holds only
    // while item_order_history maps to this class. With a null root, attachToRoot has no effect
    // and the view stays detached.
    return (ItemOrderHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, _bindingComponent);
  }

  /**
   * This method returns a new binding object of class 'ItemOrderHistoryBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemOrderHistoryBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the XML root's layout params are not resolved against one, and the
    // caller must add the returned view itself.
    return (ItemOrderHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_history, null, false, _bindingComponent);
  }

  /**
   * This method binds provided view with created binding obect.
   *
   * @param view view to bind.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_order_history instead of inflating a new one.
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
  public static ItemOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id is matched against the view, so a root taken from another layout does not
    // yield this binding.
    return (ItemOrderHistoryBinding)bind(_bindingComponent, view, R.layout.item_order_history);
  }
}
