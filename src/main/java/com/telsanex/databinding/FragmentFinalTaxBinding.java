/*
 * Gives code typed, direct access to the views of the fragment_final_tax layout, so they can be
 * used without a lookup by id. The protected constructor assigns each field once, and a concrete
 * subclass calls it after it has located the views. The static inflate overloads build a new view
 * tree from the layout resource, while the bind overloads wrap a tree that already exists. Each
 * shorter overload forwards to a longer one, adding the default binding component.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsanex.R;

/**
 * This class holds all bindings from fragment_final_tax.xml
 */
public abstract class FragmentFinalTaxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCcAvenue;

  @NonNull
  public final MaterialButton buttonPaypal;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views are shown or hidden together.
   */
  @NonNull
  public final Group groupInr;

  @NonNull
  public final AppCompatImageView imageNavPremium;

  @NonNull
  public final TextView labelMainHeading;

  @NonNull
  public final TextView labelSubHeading;

  @NonNull
  public final TextView labelTax1;

  @NonNull
  public final TextView labelTax2;

  /**
   * Holds the binding of an included layout rather than a view, so the progress views inside that
   * layout are reached through this object.
   */
  @NonNull
  public final ProgressBarBinding layoutProgress;

  @NonNull
  public final TextView textBasePrice;

  @NonNull
  public final TextView textFinal;

  @NonNull
  public final TextView textTax1;

  @NonNull
  public final TextView textTax2;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The other arguments
   * are positional and each goes to the field of the same name, so a subclass must pass its views
   * in exactly this order.
   */
  protected FragmentFinalTaxBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonCcAvenue, MaterialButton buttonPaypal, Group groupInr, AppCompatImageView imageNavPremium, TextView labelMainHeading, TextView labelSubHeading, TextView labelTax1, TextView labelTax2, ProgressBarBinding layoutProgress, TextView textBasePrice, TextView textFinal, TextView textTax1, TextView textTax2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCcAvenue = buttonCcAvenue;
    this.buttonPaypal = buttonPaypal;
    this.groupInr = groupInr;
    this.imageNavPremium = imageNavPremium;
    this.labelMainHeading = labelMainHeading;
    this.labelSubHeading = labelSubHeading;
    this.labelTax1 = labelTax1;
    this.labelTax2 = labelTax2;
    this.layoutProgress = layoutProgress;
    this.textBasePrice = textBasePrice;
    this.textFinal = textFinal;
    this.textTax1 = textTax1;
    this.textTax2 = textTax2;
  }

  @NonNull
  public static FragmentFinalTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinalTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentFinalTaxBinding>inflateInternal(inflater, R.layout.fragment_final_tax, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinalTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinalTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until the caller adds it to one.
    return ViewDataBinding.<FragmentFinalTaxBinding>inflateInternal(inflater, R.layout.fragment_final_tax, null, false, component);
  }

  public static FragmentFinalTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinalTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from fragment_final_tax.
    return (FragmentFinalTaxBinding)bind(component, view, R.layout.fragment_final_tax);
  }
}
