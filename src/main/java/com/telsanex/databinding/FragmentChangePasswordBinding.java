/*
 * Exposes the seven views of the fragment_change_password layout, one button and three
 * input-layout and edit-text pairs, and provides factories to inflate or attach that layout.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated versions. Those pass R.layout.fragment_change_password to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete binding built for that id
 * fills every field once through the protected constructor.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.R;

/**
 * This class holds all bindings from fragment_change_password.xml
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextInputLayout labelCPassword;

  @NonNull
  public final TextInputLayout labelNewPassword;

  @NonNull
  public final TextInputLayout labelOldPassword;

  @NonNull
  public final TextInputEditText textCPassword;

  @NonNull
  public final TextInputEditText textNewPassword;

  @NonNull
  public final TextInputEditText textOldPassword;

  /**
   * Stores the seven views in final fields. Parameter order is fixed here, and the subclass maps
   * array slots onto it. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, TextInputLayout labelCPassword, TextInputLayout labelNewPassword, TextInputLayout labelOldPassword, TextInputEditText textCPassword, TextInputEditText textNewPassword, TextInputEditText textOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.labelCPassword = labelCPassword;
    this.labelNewPassword = labelNewPassword;
    this.labelOldPassword = labelOldPassword;
    this.textCPassword = textCPassword;
    this.textNewPassword = textNewPassword;
    this.textOldPassword = textOldPassword;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // fragment_change_password decides which concrete binding is created. With attachToRoot true
    // the inflated tree joins root, so a caller that adds it itself should pass false.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflate with a null parent and attachToRoot false, leaving attachment to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_change_password, since ViewDataBinding.bind
    // picks the binding by this layout id.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
