/*
 * Collects the views of the fragment_signup layout: four text input layouts with their edit texts,
 * the sign-up button, labels, images, the root CoordinatorLayout and a nested ProgressBarBinding.
 * The static inflate and bind methods reach ViewDataBinding helpers keyed by
 * R.layout.fragment_signup. Those helpers return a concrete subclass, which calls the protected
 * constructor with the views it found. Entered text is read through textName, textEmail,
 * textPassword and textCPassword; this class keeps no copy of it.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.R;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSignUp;

  @NonNull
  public final AppCompatImageView imageCross;

  @NonNull
  public final AppCompatImageView imageLogo;

  /**
   * TextInputLayout and TextInputEditText fields come in name-matched pairs: CPassword, Email,
   * Name and Password each have one of both kinds.
   */
  @NonNull
  public final TextInputLayout labelCPassword;

  @NonNull
  public final TextInputLayout labelEmail;

  @NonNull
  public final TextInputLayout labelName;

  @NonNull
  public final TextInputLayout labelPassword;

  @NonNull
  public final AppCompatTextView labelSignIn;

  @NonNull
  public final AppCompatTextView labelSubTitle;

  @NonNull
  public final AppCompatTextView labelTerms;

  @NonNull
  public final AppCompatTextView labelWelcome;

  /**
   * Holds a nested binding object rather than a view, so the progress views are reached through
   * that object's own members.
   */
  @NonNull
  public final ProgressBarBinding layoutProgress;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextInputEditText textCPassword;

  @NonNull
  public final TextInputEditText textEmail;

  @NonNull
  public final TextInputEditText textName;

  @NonNull
  public final TextInputEditText textPassword;

  /**
   * Arguments follow field order and are stored unchecked. Several share a type, such as the four
   * TextInputEditText views, so swapping two of them compiles but wires the wrong field.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSignUp, AppCompatImageView imageCross, AppCompatImageView imageLogo,
      TextInputLayout labelCPassword, TextInputLayout labelEmail, TextInputLayout labelName,
      TextInputLayout labelPassword, AppCompatTextView labelSignIn,
      AppCompatTextView labelSubTitle, AppCompatTextView labelTerms, AppCompatTextView labelWelcome,
      ProgressBarBinding layoutProgress, CoordinatorLayout rootLayout,
      TextInputEditText textCPassword, TextInputEditText textEmail, TextInputEditText textName,
      TextInputEditText textPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignUp = buttonSignUp;
    this.imageCross = imageCross;
    this.imageLogo = imageLogo;
    this.labelCPassword = labelCPassword;
    this.labelEmail = labelEmail;
    this.labelName = labelName;
    this.labelPassword = labelPassword;
    this.labelSignIn = labelSignIn;
    this.labelSubTitle = labelSubTitle;
    this.labelTerms = labelTerms;
    this.labelWelcome = labelWelcome;
    this.layoutProgress = layoutProgress;
    this.rootLayout = rootLayout;
    this.textCPassword = textCPassword;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textPassword = textPassword;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new root is added to
   * root at once.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the other inflate overloads lead here or
   * to the parent-less variant.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for a caller that places the root itself.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  /**
   * Requires a view inflated from fragment_signup; the cast assumes the helper built a binding for
   * that layout.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
