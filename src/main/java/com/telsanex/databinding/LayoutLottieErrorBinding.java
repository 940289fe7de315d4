/*
 * Finds and holds the views of layout_lottie_error using view binding rather than data binding.
 * inflate always inflates without attaching and then calls bind, which looks up each required
 * child by id. bind either returns a complete binding or throws, so every field of a returned
 * instance is non-null. The root doubles as layoutParent, so getRoot() and layoutParent give the
 * same ConstraintLayout.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.telsanex.R;

public final class LayoutLottieErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRefresh;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textMessage;

  private LayoutLottieErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRefresh, @NonNull ConstraintLayout layoutParent,
      @NonNull LottieAnimationView lottieView, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.layoutParent = layoutParent;
    this.lottieView = lottieView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottieErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLottieErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that bind receives the inflated layout root.
    // When attachToParent is true, the root is added afterwards, and parent.addView throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_lottie_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottieErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break out of this block id names the first
    // missing view. Lookups run in the order button_refresh, lottie_view, text_message.
    missingId: {
      id = R.id.button_refresh;
      MaterialButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }
      // The root itself serves as layoutParent, and this cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new LayoutLottieErrorBinding((ConstraintLayout) rootView, buttonRefresh,
          layoutParent, lottieView, textMessage);
    }
    // getResourceName turns the integer id into its resource name, so the exception message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
