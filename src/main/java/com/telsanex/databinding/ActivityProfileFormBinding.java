/*
 * Holds typed references to the views of the activity_profile_form layout. These are text entry
 * fields, their TextInputLayout containers, two dropdown text views, a switch, a constraint Group,
 * a button and a nested ProgressBarBinding. Static inflate overloads inflate the layout by id
 * through ViewDataBinding.inflateInternal, and bind overloads resolve an existing root view by the
 * same id. Overloads without a component use DataBindingUtil.getDefaultComponent() and hand off to
 * the deprecated ones. A subclass constructor assigns all 32 final fields once.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.R;

public abstract class ActivityProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonProceed;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
   * layout, so that whole set is shown or hidden through this one object.
   */
  @NonNull
  public final Group companyGroup;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final TextInputEditText editCity;

  @NonNull
  public final TextInputEditText editCompanyAddress;

  @NonNull
  public final TextInputEditText editCompanyEmail;

  @NonNull
  public final TextInputEditText editCompanyGst;

  @NonNull
  public final TextInputEditText editCompanyMobile;

  @NonNull
  public final TextInputEditText editCompanyName;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editZip;

  @NonNull
  public final AppCompatImageView imageNavBack;

  /**
   * Hints and error messages are set on the TextInputLayout fields, for example with setError. The
   * entered text is read from the TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout labelAddress;

  @NonNull
  public final TextInputLayout labelCity;

  @NonNull
  public final TextInputLayout labelCompanyAddress;

  @NonNull
  public final TextInputLayout labelCompanyEmail;

  @NonNull
  public final TextInputLayout labelCompanyGst;

  @NonNull
  public final TextInputLayout labelCompanyMobile;

  @NonNull
  public final TextInputLayout labelCompanyName;

  @NonNull
  public final TextInputLayout labelCountry;

  @NonNull
  public final TextInputLayout labelEmail;

  @NonNull
  public final TextInputLayout labelName;

  @NonNull
  public final TextInputLayout labelPhone;

  @NonNull
  public final TextInputLayout labelState;

  @NonNull
  public final TextInputLayout labelZip;

  /**
   * A nested binding, not a View. Use getRoot() or its own fields to reach the progress views.
   */
  @NonNull
  public final ProgressBarBinding layoutProgress;

  /**
   * MaterialAutoCompleteTextView works as a dropdown. Its choices come from an adapter set with
   * setAdapter, and getText returns the text that was chosen or typed.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spinnerCountry;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerState;

  /**
   * isChecked gives the on/off state. A listener set with setOnCheckedChangeListener is called on
   * each change.
   */
  @NonNull
  public final SwitchMaterial switchCompany;

  /**
   * Arguments must follow this exact order. Eleven TextInputEditText and thirteen TextInputLayout
   * parameters share their types, so a swapped pair still compiles but binds fields to the wrong
   * views.
   */
  protected ActivityProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonProceed, Group companyGroup, MaterialDivider divider1,
      TextInputEditText editAddress, TextInputEditText editCity, TextInputEditText editCompanyAddress,
      TextInputEditText editCompanyEmail, TextInputEditText editCompanyGst,
      TextInputEditText editCompanyMobile, TextInputEditText editCompanyName,
      TextInputEditText editEmail, TextInputEditText editName, TextInputEditText editPhone,
      TextInputEditText editZip, AppCompatImageView imageNavBack, TextInputLayout labelAddress,
      TextInputLayout labelCity, TextInputLayout labelCompanyAddress,
      TextInputLayout labelCompanyEmail, TextInputLayout labelCompanyGst,
      TextInputLayout labelCompanyMobile, TextInputLayout labelCompanyName,
      TextInputLayout labelCountry, TextInputLayout labelEmail, TextInputLayout labelName,
      TextInputLayout labelPhone, TextInputLayout labelState, TextInputLayout labelZip,
      ProgressBarBinding layoutProgress, MaterialAutoCompleteTextView spinnerCountry,
      MaterialAutoCompleteTextView spinnerState, SwitchMaterial switchCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.companyGroup = companyGroup;
    this.divider1 = divider1;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editCompanyAddress = editCompanyAddress;
    this.editCompanyEmail = editCompanyEmail;
    this.editCompanyGst = editCompanyGst;
    this.editCompanyMobile = editCompanyMobile;
    this.editCompanyName = editCompanyName;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editZip = editZip;
    this.imageNavBack = imageNavBack;
    this.labelAddress = labelAddress;
    this.labelCity = labelCity;
    this.labelCompanyAddress = labelCompanyAddress;
    this.labelCompanyEmail = labelCompanyEmail;
    this.labelCompanyGst = labelCompanyGst;
    this.labelCompanyMobile = labelCompanyMobile;
    this.labelCompanyName = labelCompanyName;
    this.labelCountry = labelCountry;
    this.labelEmail = labelEmail;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.labelState = labelState;
    this.labelZip = labelZip;
    this.layoutProgress = layoutProgress;
    this.spinnerCountry = spinnerCountry;
    this.spinnerState = spinnerState;
    this.switchCompany = switchCompany;
  }

  /**
   * With attachToRoot true, the layout is added to root. With false, a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileFormBinding>inflateInternal(inflater, R.layout.activity_profile_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent layout
    // parameters until it is added to a parent.
    return ViewDataBinding.<ActivityProfileFormBinding>inflateInternal(inflater, R.layout.activity_profile_form, null, false, component);
  }

  /**
   * view should be the root of a view inflated from activity_profile_form.
   */
  public static ActivityProfileFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id returns a binding of this type.
    return (ActivityProfileFormBinding)bind(component, view, R.layout.activity_profile_form);
  }
}
