/*
 * Holds typed references to the views of the fragment_premium layout and supplies static entry
 * points that either inflate that layout or attach to a root view that is already inflated. Every
 * inflate and bind path ends in a ViewDataBinding helper keyed by R.layout.fragment_premium.
 * Because this class is abstract, that helper returns an instance of a concrete subclass, and the
 * subclass passes the views it found to the protected constructor. Callers get an instance only
 * through these factory methods and then read the final view fields.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.telsanex.R;

public abstract class FragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonProceed;

  /**
   * Most fields ending in 1, 2 or 3 form parallel groups with one view of each kind per suffix;
   * textOnlyMonth exists only for 2 and 3.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final TextView labelPopular;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBeforePrice1;

  @NonNull
  public final TextView textBeforePrice2;

  @NonNull
  public final TextView textBeforePrice3;

  @NonNull
  public final TextView textDiscountPercent1;

  @NonNull
  public final TextView textDiscountPercent2;

  @NonNull
  public final TextView textDiscountPercent3;

  @NonNull
  public final TextView textFirstCard;

  @NonNull
  public final TextView textLastCard;

  @NonNull
  public final TextView textMiddleCard;

  @NonNull
  public final TextView textOnlyMonth2;

  @NonNull
  public final TextView textOnlyMonth3;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView textPrice2;

  @NonNull
  public final TextView textPrice3;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The view arguments come in the same
   * alphabetical order as the fields and are stored as given. Many share the TextView type, so
   * swapping two of them still compiles but wires the wrong view.
   */
  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonProceed, MaterialCardView card1, MaterialCardView card2,
      MaterialCardView card3, MaterialDivider divider1, TextView labelPopular,
      ConstraintLayout parentLayout, RecyclerView recyclerView, TextView textBeforePrice1,
      TextView textBeforePrice2, TextView textBeforePrice3, TextView textDiscountPercent1,
      TextView textDiscountPercent2, TextView textDiscountPercent3, TextView textFirstCard,
      TextView textLastCard, TextView textMiddleCard, TextView textOnlyMonth2,
      TextView textOnlyMonth3, TextView textPrice1, TextView textPrice2, TextView textPrice3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.divider1 = divider1;
    this.labelPopular = labelPopular;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.textBeforePrice1 = textBeforePrice1;
    this.textBeforePrice2 = textBeforePrice2;
    this.textBeforePrice3 = textBeforePrice3;
    this.textDiscountPercent1 = textDiscountPercent1;
    this.textDiscountPercent2 = textDiscountPercent2;
    this.textDiscountPercent3 = textDiscountPercent3;
    this.textFirstCard = textFirstCard;
    this.textLastCard = textLastCard;
    this.textMiddleCard = textMiddleCard;
    this.textOnlyMonth2 = textOnlyMonth2;
    this.textOnlyMonth3 = textOnlyMonth3;
    this.textPrice1 = textPrice1;
    this.textPrice2 = textPrice2;
    this.textPrice3 = textPrice3;
  }

  /**
   * Inflates using the default binding component. With attachToRoot false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The other overloads lead here or to the
   * parent-less variant, and both pass R.layout.fragment_premium to inflateInternal, typed by the
   * explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_premium; the cast on the return assumes the
   * helper built a binding for that layout.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}
