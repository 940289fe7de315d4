/*
 * Holds typed references to the views of the activity_brief layout, along with static factories
 * that either inflate that layout or attach to a view tree already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload hands the layout id to ViewDataBinding, which builds the
 * concrete binding. The views are assigned once in the constructor and are final, so callers read
 * them as plain fields once a factory returns.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telsanex.R;

/**
 * Abstract base. The concrete subclass picks each view out of the inflated tree and passes it up
 * through the protected constructor.
 */
public abstract class ActivityBriefBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewWhatsapp;

  @NonNull
  public final Group groupTopBar;

  @NonNull
  public final AppCompatImageView imageBookmark;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView imageThemeChanger;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final FrameLayout lottieFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the arguments the subclass supplies. Several parameters share a
   * type, such as the four image views, so a change in order would swap views without any compile
   * error.
   */
  protected ActivityBriefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewWhatsapp, Group groupTopBar, AppCompatImageView imageBookmark,
      AppCompatImageView imageNavBack, AppCompatImageView imageShare,
      AppCompatImageView imageThemeChanger, ConstraintLayout layoutParent, FrameLayout lottieFrame,
      ProgressBar progressBar, ViewPager2 viewPager) {
    // The local field count tells the base class how many observable fields it must track, and it
    // is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewWhatsapp = cardViewWhatsapp;
    this.groupTopBar = groupTopBar;
    this.imageBookmark = imageBookmark;
    this.imageNavBack = imageNavBack;
    this.imageShare = imageShare;
    this.imageThemeChanger = imageThemeChanger;
    this.layoutParent = layoutParent;
    this.lottieFrame = lottieFrame;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the returned object's fields refer to views
    // from activity_brief.
    return ViewDataBinding.<ActivityBriefBinding>inflateInternal(inflater, R.layout.activity_brief, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated view detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBriefBinding>inflateInternal(inflater, R.layout.activity_brief, null, false, component);
  }

  public static ActivityBriefBinding bind(@NonNull View view) {
    // Use this when the view hierarchy was inflated elsewhere and only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBriefBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout, and the cast narrows the
    // result to this type.
    return (ActivityBriefBinding)bind(component, view, R.layout.activity_brief);
  }
}
