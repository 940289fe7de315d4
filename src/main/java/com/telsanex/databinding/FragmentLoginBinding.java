/*
 * Provides typed access to the views of the fragment_login layout: email and password inputs, two
 * buttons, an image, text labels, an included progress layout and the root CoordinatorLayout. The
 * protected constructor assigns each field once after a subclass has found the views. The inflate
 * overloads create the tree from the layout, and the bind overloads wrap an existing tree. The
 * shorter overloads forward to longer ones with the default binding component.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.R;

/**
 * This class holds all bindings from fragment_login.xml
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonGoogle;

  @NonNull
  public final MaterialButton buttonSignIn;

  @NonNull
  public final AppCompatImageView imageCross;

  /**
   * In the Material library, hint and error text belong to a TextInputLayout, while the typed text
   * is read from the TextInputEditText fields textEmail and textPassword.
   */
  @NonNull
  public final TextInputLayout labelEmail;

  @NonNull
  public final TextView labelForgotPassword;

  @NonNull
  public final TextInputLayout labelPassword;

  @NonNull
  public final TextView labelSignUp;

  /**
   * A nested binding for an included layout, not a view; that layout's views are reached through
   * it.
   */
  @NonNull
  public final ProgressBarBinding layoutProgress;

  /**
   * Filled from slot 0 of the mapped views, which is the layout's root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextInputEditText textEmail;

  @NonNull
  public final TextInputEditText textPassword;

  /**
   * Parameters are positional, so a subclass that passes views in another order would assign them
   * to the wrong fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonGoogle, MaterialButton buttonSignIn, AppCompatImageView imageCross, TextInputLayout labelEmail, TextView labelForgotPassword, TextInputLayout labelPassword, TextView labelSignUp, ProgressBarBinding layoutProgress, CoordinatorLayout rootLayout, TextInputEditText textEmail, TextInputEditText textPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoogle = buttonGoogle;
    this.buttonSignIn = buttonSignIn;
    this.imageCross = imageCross;
    this.labelEmail = labelEmail;
    this.labelForgotPassword = labelForgotPassword;
    this.labelPassword = labelPassword;
    this.labelSignUp = labelSignUp;
    this.layoutProgress = layoutProgress;
    this.rootLayout = rootLayout;
    this.textEmail = textEmail;
    this.textPassword = textPassword;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
