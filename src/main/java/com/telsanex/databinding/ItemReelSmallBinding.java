package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telsanex.R;

/**
 * This class holds all bindings from item_reel_small.xml
 */
public abstract class ItemReelSmallBinding extends ViewDataBinding {
  /**
   * The mView holder's ui component '@+id/image_app_icon'
   */
  @NonNull
  public final AppCompatImageView imageAppIcon;

  /**
   * The mView holder's ui component '@+id/image_play'
   */
  @NonNull
  public final AppCompatImageView imagePlay;

  /**
   * The mView holder's ui component '@+id/image_story_thumb'
   */
  @NonNull
  public final ShapeableImageView imageStoryThumb;

  /**
   * The mView holder's ui component '@+id/layout_parent'
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * The mView holder's ui component '@+id/text_cat_name'
   */
  @NonNull
  public final TextView textCatName;

  /**
   * The mView holder's ui component '@+id/text_title'
   */
  @NonNull
  public final TextView textTitle;

  /**
   * The mView holder's ui component '@+id/text_video_time'
   */
  @NonNull
  public final TextView textVideoTime;

  /**
   * Subclass constructor for binding object with its inner ui components.
   * Also initializes variables
   *
   * @param _bindingComponent     Data-binding's component, @{link DataBindingComponent}.
   * @param _root                 The mView holder's top ui component, { @link #getRoot()}.
   * @param _localFieldCount      Number of observable local fields.
   * @param imageAppIcon          Passed from @+id/image_app_icon to bind and initialize ui
   *                              component.
   * @param imagePlay             Passed from @+id/image_play to bind and initialize ui component.
   * @param imageStoryThumb       Passed from @+id/image_story_thumb to bind and initialize ui
   *                              component.
   * @param layoutParent          Passed from @+id/layout_parent to bind and initialize ui component.
   * @param textCatName           Passed from @+id/text_cat_name to bind and initialize ui
   *                              component.
   * @param textTitle             Passed from @+id/text_title to bind and initialize ui component.
   * @param textVideoTime         Passed from @+id/text_video_time to bind and initialize ui
   *                              component.
   */
  protected ItemReelSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageAppIcon, AppCompatImageView imagePlay,
      ShapeableImageView imageStoryThumb, ConstraintLayout layoutParent, TextView textCatName,
      TextView textTitle, TextView textVideoTime) {
    // Parameters arrive in name order, not layout order. ItemReelSmallBindingImpl picks each one
    // from its slot in the bindings array, so adding or renaming an id changes this list and the
    // casts there must follow. layoutParent is the same view as getRoot(), since slot 0 is passed
    // for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAppIcon = imageAppIcon;
    this.imagePlay = imagePlay;
    this.imageStoryThumb = imageStoryThumb;
    this.layoutParent = layoutParent;
    this.textCatName = textCatName;
    this.textTitle = textTitle;
    this.textVideoTime = textVideoTime;
  }

  /**
   * This method returns a new binding object of class 'ItemReelSmallBinding'.
   * Attaches the inflated view to the passed in root if attachToRoot is true.
   *
   * @param inflater inflater
   * @param root viewgroup of component in which the inflated view will be attached to.
   * @param attachToRoot if true - inflated view is attached to the root view group, else not.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemReelSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingUtil default component, which is null when the app never set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemReelSmallBinding'.
   * Attaches the inflated view to the passed in root if attachToRoot is true.
   *
   * @param inflater inflater
   * @param root viewgroup of component in which the inflated view will be attached to.
   * @param attachToRoot if true - inflated view is attached to the root view group, else not.
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemReelSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates item_reel_small through the library so the views are mapped and tagged. The cast
    // depends on that layout id resolving to this class. If root is null, attachToRoot is ignored.
    return (ItemReelSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reel_small, root, attachToRoot, _bindingComponent);
  }

  /**
   * This method returns a new binding object of class 'ItemReelSmallBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemReelSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemReelSmallBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemReelSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The view is returned unattached. Layout params of the XML root are not resolved against any
    // parent until the caller adds it.
    return (ItemReelSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reel_small, null, false, _bindingComponent);
  }

  /**
   * This method binds provided view with created binding obect.
   *
   * @param view view to bind.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemReelSmallBinding bind(@NonNull View view) {
    // Attaches a binding to an existing item_reel_small view, for when the view is inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method binds provided view with created binding obect.
   *
   * @param view view to bind.
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @Deprecated
  public static ItemReelSmallBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The library checks the view against item_reel_small, so a view from another layout does not
    // give this binding.
    return (ItemReelSmallBinding)bind(_bindingComponent, view, R.layout.item_reel_small);
  }
}
