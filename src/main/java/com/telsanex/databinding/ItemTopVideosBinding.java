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
 * This class holds all bindings from item_top_videos.xml
 */
public abstract class ItemTopVideosBinding extends ViewDataBinding {
  /**
   * The mView holder's ui component '@+id/image_news'
   */
  @NonNull
  public final ShapeableImageView imageNews;

  /**
   * The mView holder's ui component '@+id/image_share'
   */
  @NonNull
  public final AppCompatImageView imageShare;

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
   * The mView holder's ui component '@+id/text_time'
   */
  @NonNull
  public final TextView textTime;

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
   * The mView holder's ui component '@+id/view_dot'
   */
  @NonNull
  public final TextView viewDot;

  /**
   * Subclass constructor for binding object with its inner ui components.
   * Also initializes variables
   *
   * @param _bindingComponent     Data-binding's component, @{link DataBindingComponent}.
   * @param _root                 The mView holder's top ui component, { @link #getRoot()}.
   * @param _localFieldCount      Number of observable local fields.
   * @param imageNews             Passed from @+id/image_news to bind and initialize ui component.
   * @param imageShare            Passed from @+id/image_share to bind and initialize ui component.
   * @param layoutParent          Passed from @+id/layout_parent to bind and initialize ui component.
   * @param textCatName           Passed from @+id/text_cat_name to bind and initialize ui
   *                              component.
   * @param textTime              Passed from @+id/text_time to bind and initialize ui component.
   * @param textTitle             Passed from @+id/text_title to bind and initialize ui component.
   * @param textVideoTime         Passed from @+id/text_video_time to bind and initialize ui
   *                              component.
   * @param viewDot               Passed from @+id/view_dot to bind and initialize ui component.
   */
  protected ItemTopVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageNews, AppCompatImageView imageShare, ConstraintLayout layoutParent,
      TextView textCatName, TextView textTime, TextView textTitle, TextView textVideoTime,
      TextView viewDot) {
    // Parameters come in name order. ItemTopVideosBindingImpl reads each one from its index in the
    // bindings array, so a new or renamed id changes this list and the casts there must change
    // with it. layoutParent is the root itself, since index 0 is passed for it. viewDot is typed
    // as a TextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNews = imageNews;
    this.imageShare = imageShare;
    this.layoutParent = layoutParent;
    this.textCatName = textCatName;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textVideoTime = textVideoTime;
    this.viewDot = viewDot;
  }

  /**
   * This method returns a new binding object of class 'ItemTopVideosBinding'.
   * Attaches the inflated view to the passed in root if attachToRoot is true.
   *
   * @param inflater inflater
   * @param root viewgroup of component in which the inflated view will be attached to.
   * @param attachToRoot if true - inflated view is attached to the root view group, else not.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemTopVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null when none was set, and forwards to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemTopVideosBinding'.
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
  public static ItemTopVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates item_top_videos so the library maps and tags its views. The cast depends on this
    // layout id resolving to this class. If root is null, attachToRoot is ignored.
    return (ItemTopVideosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_videos, root, attachToRoot, _bindingComponent);
  }

  /**
   * This method returns a new binding object of class 'ItemTopVideosBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemTopVideosBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemTopVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The returned view has no parent. The caller must add it, and the XML root's layout params
    // are resolved only then.
    return (ItemTopVideosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_videos, null, false, _bindingComponent);
  }

  /**
   * This method binds provided view with created binding obect.
   *
   * @param view view to bind.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemTopVideosBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_top_videos instead of inflating it again.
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
  public static ItemTopVideosBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id is matched against the view, so a root from another layout does not give this
    // binding.
    return (ItemTopVideosBinding)bind(_bindingComponent, view, R.layout.item_top_videos);
  }
}
