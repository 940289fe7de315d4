/*
 * Exposes the id-carrying views of the activity_my_profile layout as public final fields, so
 * activity code can reach them without lookups. The static inflate overloads build the view tree
 * from that layout through ViewDataBinding.inflateInternal and return it as this type. The bind
 * overloads attach a binding to a tree that is already inflated. Both paths fill the fields once,
 * through the protected constructor, from a subclass that resolves each view, and the references
 * are final from then on.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.R;

/**
 * Abstract so that a subclass decides how the views are located; callers hold this type and read
 * the fields directly.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider3;

  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final AppCompatImageView imageEdit;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final AppCompatImageView imageNavPremium;

  @NonNull
  public final ShapeableImageView imageNavProfile;

  @NonNull
  public final TextInputLayout labelAddress;

  @NonNull
  public final AppCompatTextView labelChangePassword;

  @NonNull
  public final AppCompatTextView labelDeleteAccount;

  @NonNull
  public final TextInputLayout labelEmail;

  @NonNull
  public final AppCompatTextView labelFriends;

  @NonNull
  public final AppCompatTextView labelLogOut;

  @NonNull
  public final TextInputLayout labelName;

  @NonNull
  public final TextInputLayout labelPhone;

  @NonNull
  public final AppCompatTextView labelSubscription;

  @NonNull
  public final TextView labelTapToChange;

  /**
   * Holds the nested binding of the included progress layout rather than a view, so the progress
   * views are reached through this object and not directly.
   */
  @NonNull
  public final ProgressBarBinding layoutProgress;

  /**
   * The top-level CoordinatorLayout of the screen; the subclass fills it from the root slot, index
   * 0, of its view array.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatTextView textNavProfileLocation;

  @NonNull
  public final AppCompatTextView textNavProfileName;

  /**
   * The parameters arrive in alphabetical field order, not layout order, and each is stored
   * unchanged; _localFieldCount tells the base class how many observable fields it must track, and
   * the subclass passes 0.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider1, MaterialDivider divider2, MaterialDivider divider3,
      TextInputEditText editAddress, TextInputEditText editEmail, TextInputEditText editName,
      TextInputEditText editPhone, AppCompatImageView imageEdit, AppCompatImageView imageNavBack,
      AppCompatImageView imageNavPremium, ShapeableImageView imageNavProfile,
      TextInputLayout labelAddress, AppCompatTextView labelChangePassword,
      AppCompatTextView labelDeleteAccount, TextInputLayout labelEmail,
      AppCompatTextView labelFriends, AppCompatTextView labelLogOut, TextInputLayout labelName,
      TextInputLayout labelPhone, AppCompatTextView labelSubscription, TextView labelTapToChange,
      ProgressBarBinding layoutProgress, CoordinatorLayout rootLayout,
      AppCompatTextView textNavProfileLocation, AppCompatTextView textNavProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editAddress = editAddress;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.imageEdit = imageEdit;
    this.imageNavBack = imageNavBack;
    this.imageNavPremium = imageNavPremium;
    this.imageNavProfile = imageNavProfile;
    this.labelAddress = labelAddress;
    this.labelChangePassword = labelChangePassword;
    this.labelDeleteAccount = labelDeleteAccount;
    this.labelEmail = labelEmail;
    this.labelFriends = labelFriends;
    this.labelLogOut = labelLogOut;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.labelSubscription = labelSubscription;
    this.labelTapToChange = labelTapToChange;
    this.layoutProgress = layoutProgress;
    this.rootLayout = rootLayout;
    this.textNavProfileLocation = textNavProfileLocation;
    this.textNavProfileName = textNavProfileName;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters to the top view.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource is fixed to activity_my_profile, so the tree produced here is the one
   * whose views the fields describe.
   */
  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_my_profile; the default component is filled in
   * and the two-argument form does the work.
   */
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for the given layout id and returns it as a plain
    // ViewDataBinding, hence the cast.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
