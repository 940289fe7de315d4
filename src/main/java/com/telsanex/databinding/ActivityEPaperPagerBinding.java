/*
 * Holds typed, non-null references to the nine views of the activity_e_paper_pager layout, among
 * them a SeekBar and a ViewPager from the androidx.viewpager package. The inflate overloads create
 * the view tree together with its binding, and the bind overloads wrap a tree that is already
 * inflated. Short overloads add the default component and forward to longer ones.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telsanex.R;

/**
 * This class holds all bindings from activity_e_paper_pager.xml
 */
public abstract class ActivityEPaperPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCut;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPageCount;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views in alphabetical parameter order, which a subclass must match when it casts
   * its bindings array. Swapping two parameters of the same type, such as textDate and textTitle,
   * would compile but bind the wrong view.
   */
  protected ActivityEPaperPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageCut, AppCompatImageView imageNavBack, AppCompatImageView imageShare, ProgressBar progressBar, SeekBar seekBar, TextView textDate, TextView textPageCount, TextView textTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCut = imageCut;
    this.imageNavBack = imageNavBack;
    this.imageShare = imageShare;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.textDate = textDate;
    this.textPageCount = textPageCount;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityEPaperPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEPaperPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: true adds the new tree to root, and false uses
    // root only for layout parameters. Either way the binding for the new tree is returned.
    return ViewDataBinding.<ActivityEPaperPagerBinding>inflateInternal(inflater, R.layout.activity_e_paper_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEPaperPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEPaperPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityEPaperPagerBinding>inflateInternal(inflater, R.layout.activity_e_paper_pager, null, false, component);
  }

  public static ActivityEPaperPagerBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of an activity_e_paper_pager tree, and the
    // result of the lookup is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEPaperPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEPaperPagerBinding)bind(component, view, R.layout.activity_e_paper_pager);
  }
}
