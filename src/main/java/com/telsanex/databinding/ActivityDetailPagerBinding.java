/*
 * Gives typed access to the views of the activity_detail_pager layout, including a ViewPager2, a
 * bottom bar of image controls and two FrameLayouts. Creation runs through static factories: the
 * overloads without a component fetch DataBindingUtil's default component and delegate to
 * deprecated overloads, which pass R.layout.activity_detail_pager to ViewDataBinding. inflate
 * creates a new tree from the layout, while bind wraps an existing tree. The constructor stores
 * each view in a final field exactly once.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.divider.MaterialDivider;
import com.telsanex.R;

/**
 * Abstract, and instantiated through the factories below by a concrete subclass that maps the
 * views.
 */
public abstract class ActivityDetailPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageBackFullScreen;

  /**
   * Declared as ConstraintLayout, so it is a container and not an ImageView, unlike the other
   * image fields.
   */
  @NonNull
  public final ConstraintLayout imageComment;

  @NonNull
  public final AppCompatImageView imageFontSize;

  @NonNull
  public final AppCompatImageView imageForward;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  /**
   * Typed as CoordinatorLayout, unlike the other containers here.
   */
  @NonNull
  public final CoordinatorLayout layoutCoOrdinate;

  @NonNull
  public final AppCompatTextView textNotificationCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Thirteen views in a fixed order that the subclass must follow. The five AppCompatImageView
   * parameters and the two FrameLayouts share types, so a shifted argument would compile and bind
   * the wrong view.
   */
  protected ActivityDetailPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout containerView, MaterialDivider divider1,
      AppCompatImageView imageBack, AppCompatImageView imageBackFullScreen,
      ConstraintLayout imageComment, AppCompatImageView imageFontSize, AppCompatImageView imageForward,
      AppCompatImageView imageShare, LinearLayoutCompat layoutBottom,
      CoordinatorLayout layoutCoOrdinate, AppCompatTextView textNotificationCount,
      ViewPager2 viewPager) {
    // Forwards the component, root and observable field count to ViewDataBinding before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.containerView = containerView;
    this.divider1 = divider1;
    this.imageBack = imageBack;
    this.imageBackFullScreen = imageBackFullScreen;
    this.imageComment = imageComment;
    this.imageFontSize = imageFontSize;
    this.imageForward = imageForward;
    this.imageShare = imageShare;
    this.layoutBottom = layoutBottom;
    this.layoutCoOrdinate = layoutCoOrdinate;
    this.textNotificationCount = textNotificationCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here determines which hierarchy the fields refer to.
    return ViewDataBinding.<ActivityDetailPagerBinding>inflateInternal(inflater, R.layout.activity_detail_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree built with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent and no parent layout parameters for the inflated
    // root.
    return ViewDataBinding.<ActivityDetailPagerBinding>inflateInternal(inflater, R.layout.activity_detail_pager, null, false, component);
  }

  public static ActivityDetailPagerBinding bind(@NonNull View view) {
    // Binds a hierarchy already inflated from activity_detail_pager instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout, and the cast narrows the
    // result to this type.
    return (ActivityDetailPagerBinding)bind(component, view, R.layout.activity_detail_pager);
  }
}
