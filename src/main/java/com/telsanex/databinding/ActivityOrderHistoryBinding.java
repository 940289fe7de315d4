/*
 * Gives activity code typed, final references to the id-carrying views of the
 * activity_order_history layout, among them two progress bars, two cards and a RecyclerView. The
 * inflate overloads create the tree from that layout, and the bind overloads wrap a tree that is
 * already inflated. Either way, a subclass resolves the views and passes them once to the
 * protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.telsanex.R;

/**
 * Abstract, with the view lookup left to a subclass; unlike the profile binding it has no field
 * for the root view.
 */
public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final TextView labelOrderHistory;

  @NonNull
  public final TextView labelPremiumPlans;

  @NonNull
  public final TextView labelPremiumPlans2;

  @NonNull
  public final TextView labelSubscription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textPlanName;

  @NonNull
  public final TextView textSubTitle;

  /**
   * Stores each view as given, in alphabetical parameter order; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bottomProgressBar, CardView card1, CardView card2, MaterialDivider divider1,
      AppCompatImageView imageNavBack, TextView labelOrderHistory, TextView labelPremiumPlans,
      TextView labelPremiumPlans2, TextView labelSubscription, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textPlanName, TextView textSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgressBar = bottomProgressBar;
    this.card1 = card1;
    this.card2 = card2;
    this.divider1 = divider1;
    this.imageNavBack = imageNavBack;
    this.labelOrderHistory = labelOrderHistory;
    this.labelPremiumPlans = labelPremiumPlans;
    this.labelPremiumPlans2 = labelPremiumPlans2;
    this.labelSubscription = labelSubscription;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textPlanName = textPlanName;
    this.textSubTitle = textSubTitle;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree joins root or only takes
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned tree is the one these fields describe.
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, null, false, component);
  }

  /**
   * Wraps an already inflated order history tree, using the default component.
   */
  public static ActivityOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a plain ViewDataBinding for the given
    // layout id.
    return (ActivityOrderHistoryBinding)bind(component, view, R.layout.activity_order_history);
  }
}
