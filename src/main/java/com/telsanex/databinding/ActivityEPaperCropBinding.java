/*
 * Holds typed references to the views of the activity_e_paper_crop layout, including a ScrollView,
 * a cropped image view, a progress bar and two ConstraintLayouts. Instances come from static
 * factories. Overloads without a component use DataBindingUtil's default component and forward to
 * deprecated ones that pass R.layout.activity_e_paper_crop to ViewDataBinding. inflate builds a
 * new view tree, while bind wraps an existing one, and every field is final once set in the
 * constructor.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.telsanex.R;

/**
 * Abstract, so callers obtain instances only through inflate or bind.
 */
public abstract class ActivityEPaperCropBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView imageCropped;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final AppCompatImageView imageShare;

  /**
   * parentLayout and screenShotLayout share the type ConstraintLayout, so they differ only by the
   * slot the subclass fills them from.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout screenShotLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass must pass views in this order. Four AppCompatImageView parameters, two
   * ConstraintLayouts and two TextViews share types, so an ordering change would compile and swap
   * views.
   */
  protected ActivityEPaperCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLayout, MaterialDivider divider, AppCompatImageView imageCropped,
      AppCompatImageView imageLogo, AppCompatImageView imageNavBack, AppCompatImageView imageShare,
      ConstraintLayout parentLayout, ProgressBar progressBar, ConstraintLayout screenShotLayout,
      ScrollView scrollView, TextView textDate, TextView textTitle) {
    // Passes the component, root and observable field count to ViewDataBinding before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.imageCropped = imageCropped;
    this.imageLogo = imageLogo;
    this.imageNavBack = imageNavBack;
    this.imageShare = imageShare;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.screenShotLayout = screenShotLayout;
    this.scrollView = scrollView;
    this.textDate = textDate;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityEPaperCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityEPaperCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here determines which views the fields refer to.
    return ViewDataBinding.<ActivityEPaperCropBinding>inflateInternal(inflater, R.layout.activity_e_paper_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEPaperCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree built with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityEPaperCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root without a parent and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityEPaperCropBinding>inflateInternal(inflater, R.layout.activity_e_paper_crop, null, false, component);
  }

  public static ActivityEPaperCropBinding bind(@NonNull View view) {
    // For a hierarchy inflated elsewhere from activity_e_paper_crop.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEPaperCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout, and the cast narrows the
    // result to this type.
    return (ActivityEPaperCropBinding)bind(component, view, R.layout.activity_e_paper_crop);
  }
}
