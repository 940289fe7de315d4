/*
 * Holds typed references to the views of the fragment_my_city layout and offers static factories
 * that either inflate that layout or wrap a view tree that is already inflated. Every inflate and
 * bind overload ends in a base-class call with R.layout.fragment_my_city. That call builds the
 * concrete subclass, which hands the views to the protected constructor in a fixed order.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.telsanex.R;

public abstract class FragmentMyCityBinding extends ViewDataBinding {
  /**
   * Two ProgressBar fields exist: this one is filled from the view with id bottomProgressBar,
   * while progressBar below comes from the view with id progressBar.
   */
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final MaterialButton buttonSignIn;

  @NonNull
  public final AppCompatTextView labelMessage;

  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final FrameLayout lottieFrame;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollPreLogin;

  @NonNull
  public final TextView textCity;

  /**
   * Receives views that the subclass has already cast. The argument order must match the subclass
   * call exactly, because bottomProgressBar and progressBar share a type and a swap would still
   * compile.
   */
  protected FragmentMyCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bottomProgressBar, MaterialButton buttonSignIn, AppCompatTextView labelMessage,
      RecyclerView listNews, FrameLayout lottieFrame, LottieAnimationView lottieView,
      ProgressBar progressBar, NestedScrollView scrollPreLogin, TextView textCity) {
    // The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgressBar = bottomProgressBar;
    this.buttonSignIn = buttonSignIn;
    this.labelMessage = labelMessage;
    this.listNews = listNews;
    this.lottieFrame = lottieFrame;
    this.lottieView = lottieView;
    this.progressBar = progressBar;
    this.scrollPreLogin = scrollPreLogin;
    this.textCity = textCity;
  }

  /**
   * The parent root supplies layout params; with attachToRoot true the new tree is also added to
   * root at once.
   */
  @NonNull
  public static FragmentMyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCityBinding>inflateInternal(inflater, R.layout.fragment_my_city, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static FragmentMyCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCityBinding>inflateInternal(inflater, R.layout.fragment_my_city, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_city instead of inflating a new tree.
   */
  public static FragmentMyCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base class building the binding class that belongs to
    // R.layout.fragment_my_city for this view.
    return (FragmentMyCityBinding)bind(component, view, R.layout.fragment_my_city);
  }
}
