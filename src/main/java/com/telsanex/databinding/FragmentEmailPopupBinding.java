/*
 * Gives typed access to the three views of the fragment_email_popup layout, an action button and
 * an input layout with its edit text, and provides factories to inflate or attach it. Inflate and
 * bind overloads without a component supply DataBindingUtil.getDefaultComponent(). They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_email_popup. The
 * concrete binding then sets the final fields through the protected constructor.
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
 * This class holds all bindings from fragment_email_popup.xml
 */
public abstract class FragmentEmailPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailField;

  /**
   * Holds each view in a final field. The subclass passes them in this order, which differs from
   * their id slot order.
   */
  protected FragmentEmailPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, TextInputEditText email, TextInputLayout emailField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.email = email;
    this.emailField = emailField;
  }

  @NonNull
  public static FragmentEmailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component in place of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding. root and attachToRoot are used by the inflater
    // exactly as passed.
    return ViewDataBinding.<FragmentEmailPopupBinding>inflateInternal(inflater, R.layout.fragment_email_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailPopupBinding>inflateInternal(inflater, R.layout.fragment_email_popup, null, false, component);
  }

  public static FragmentEmailPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_email_popup, because ViewDataBinding.bind
    // chooses the binding by this layout id.
    return (FragmentEmailPopupBinding)bind(component, view, R.layout.fragment_email_popup);
  }
}
