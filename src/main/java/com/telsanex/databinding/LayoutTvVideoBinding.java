/*
 * Gives typed access to the twenty-four views with ids in the layout_tv_video layout: media
 * playback, a ViewPager2 with a TabLayout, an app bar with a collapsing toolbar, text fields for
 * the title, likes, dislikes and comment size, and several icons. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_tv_video, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed. The bind overloads recover
 * the same typed access for a view inflated elsewhere. A concrete subclass passes all views by
 * position through the protected constructor, after which the final fields stay fixed; the class
 * holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.telsanex.R;

public abstract class LayoutTvVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  /**
   * A Material CollapsingToolbarLayout only collapses while it is a direct child of an
   * AppBarLayout that scrolls.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialDivider divider2;

  /**
   * A media3 PlayerView only renders; nothing plays until a Player is attached to it with
   * setPlayer.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final FrameLayout frameBelowLikeAboveComment;

  @NonNull
  public final FrameLayout fullScreenContainer;

  @NonNull
  public final AppCompatImageView imageBackFullScreen;

  @NonNull
  public final AppCompatImageView imageNavBack;

  /**
   * Typed as ShapeableImageView, so its shape appearance and stroke can be changed without a cast,
   * unlike the AppCompatImageView icons.
   */
  @NonNull
  public final ShapeableImageView imageProfile;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView imageWhatsapp;

  @NonNull
  public final TextView labelComments;

  @NonNull
  public final FrameLayout lottieFrame;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * TabLayout and ViewPager2 are separate widgets, so tabs follow pages only if calling code links
   * them.
   */
  @NonNull
  public final TabLayout tabParent;

  @NonNull
  public final TextView textCommentSize;

  @NonNull
  public final TextView textDislikes;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so only View methods such as background and visibility are available
   * without a cast.
   */
  @NonNull
  public final View viewCommentBg;

  /**
   * ViewPager2 shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The twenty-four views are taken in alphabetical order of field name. Four FrameLayouts, four
   * AppCompatImageViews and five TextViews share types, so a subclass that misorders arguments of
   * the same type still compiles but wires the wrong view.
   */
  protected LayoutTvVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppBarLayout appBarLayout, ConstraintLayout bottomSheetLayout,
      CollapsingToolbarLayout collapsingToolBar, CoordinatorLayout coordinatorLayout,
      MaterialDivider divider2, PlayerView exoPlayerView,
      FrameLayout frameBelowLikeAboveComment, FrameLayout fullScreenContainer,
      AppCompatImageView imageBackFullScreen, AppCompatImageView imageNavBack,
      ShapeableImageView imageProfile, AppCompatImageView imageShare,
      AppCompatImageView imageWhatsapp, TextView labelComments, FrameLayout lottieFrame,
      ProgressBar progressBar, TabLayout tabParent, TextView textCommentSize,
      TextView textDislikes, TextView textLikes, TextView textTitle, View viewCommentBg,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.collapsingToolBar = collapsingToolBar;
    this.coordinatorLayout = coordinatorLayout;
    this.divider2 = divider2;
    this.exoPlayerView = exoPlayerView;
    this.frameBelowLikeAboveComment = frameBelowLikeAboveComment;
    this.fullScreenContainer = fullScreenContainer;
    this.imageBackFullScreen = imageBackFullScreen;
    this.imageNavBack = imageNavBack;
    this.imageProfile = imageProfile;
    this.imageShare = imageShare;
    this.imageWhatsapp = imageWhatsapp;
    this.labelComments = labelComments;
    this.lottieFrame = lottieFrame;
    this.progressBar = progressBar;
    this.tabParent = tabParent;
    this.textCommentSize = textCommentSize;
    this.textDislikes = textDislikes;
    this.textLikes = textLikes;
    this.textTitle = textTitle;
    this.viewCommentBg = viewCommentBg;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutTvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent before delegating. It may be null, which the
    // four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_tv_video under root. The returned binding covers the new views
    // whether or not attachToRoot adds them to root.
    return ViewDataBinding.<LayoutTvVideoBinding>inflateInternal(inflater, R.layout.layout_tv_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root stays unattached and its layout attributes are not
    // turned into layout params until the caller adds it.
    return ViewDataBinding.<LayoutTvVideoBinding>inflateInternal(inflater, R.layout.layout_tv_video, null, false, component);
  }

  public static LayoutTvVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTvVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_tv_video layout for the cast to this type to
    // succeed.
    return (LayoutTvVideoBinding)bind(component, view, R.layout.layout_tv_video);
  }
}
