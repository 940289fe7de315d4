/*
 * Holds typed, non-null references to the seven views of the activity_e_paper_list layout and
 * offers the ways to get an instance. The inflate overloads build the view tree and the binding
 * together, while bind wraps a view tree that already exists. Each short overload adds the default
 * component and forwards to a longer one.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsanex.R;

/**
 * This class holds all bindings from activity_e_paper_list.xml
 */
public abstract class ActivityEPaperListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final FrameLayout lottieFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabParent;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView viewPkLogo;

  /**
   * Called by subclasses with views already looked up. The fields are final, so the references set
   * here last for the binding's lifetime, and _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityEPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageNavBack, FrameLayout lottieFrame, ProgressBar progressBar, TabLayout tabParent, TextView textDay, ViewPager2 viewPager, AppCompatImageView viewPkLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNavBack = imageNavBack;
    this.lottieFrame = lottieFrame;
    this.progressBar = progressBar;
    this.tabParent = tabParent;
    this.textDay = textDay;
    this.viewPager = viewPager;
    this.viewPkLogo = viewPkLogo;
  }

  @NonNull
  public static ActivityEPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as for LayoutInflater: with true the new tree is added to root, with
    // false root only supplies layout parameters. The returned binding wraps the new tree either
    // way.
    return ViewDataBinding.<ActivityEPaperListBinding>inflateInternal(inflater, R.layout.activity_e_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached.
    return ViewDataBinding.<ActivityEPaperListBinding>inflateInternal(inflater, R.layout.activity_e_paper_list, null, false, component);
  }

  public static ActivityEPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_e_paper_list tree; the base lookup is
    // cast to this type.
    return (ActivityEPaperListBinding)bind(component, view, R.layout.activity_e_paper_list);
  }
}
