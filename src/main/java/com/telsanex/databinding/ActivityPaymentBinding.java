/*
 * Holds typed, final references to the activity_payment layout's views: a WebView, a status group
 * with image, texts and proceed button, a background view, and the included progress layout. The
 * inflate overloads create that tree and the bind overloads wrap one that is already inflated. In
 * both cases a subclass passes the resolved views once to the protected constructor.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsanex.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonProceed;

  @NonNull
  public final Group groupStatus;

  @NonNull
  public final AppCompatImageView imageStatus;

  /**
   * The nested binding of the included progress layout rather than a view, so the progress views
   * are reached through it.
   */
  @NonNull
  public final ProgressBarBinding layoutProgress;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textStatus;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final WebView webView;

  /**
   * Each argument is stored as given; _localFieldCount sets how many observable fields the base
   * class tracks.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonProceed, Group groupStatus, AppCompatImageView imageStatus,
      ProgressBarBinding layoutProgress, TextView textDetail, TextView textStatus, View viewBg,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.groupStatus = groupStatus;
    this.imageStatus = imageStatus;
    this.layoutProgress = layoutProgress;
    this.textDetail = textDetail;
    this.textStatus = textStatus;
    this.viewBg = viewBg;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and without attaching, the caller places the returned root itself.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a plain ViewDataBinding for
    // activity_payment.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
