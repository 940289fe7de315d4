package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telsanex.R;

/**
 * This class holds all bindings from item_status_thumb_view.xml
 */
public abstract class ItemStatusThumbViewBinding extends ViewDataBinding {
  /**
   * The mView holder's ui component '@+id/image_story_thumb'
   */
  @NonNull
  public final ShapeableImageView imageStoryThumb;

  /**
   * The mView holder's ui component '@+id/text_cat_name'
   */
  @NonNull
  public final TextView textCatName;

  /**
   * Subclass constructor for binding object with its inner ui components.
   * Also initializes variables
   *
   * @param _bindingComponent     Data-binding's component, @{link DataBindingComponent}.
   * @param _root                 The mView holder's top ui component, { @link #getRoot()}.
   * @param _localFieldCount      Number of observable local fields.
   * @param imageStoryThumb       Passed from @+id/image_story_thumb to bind and initialize ui
   *                              component.
   * @param textCatName           Passed from @+id/text_cat_name to bind and initialize ui
   *                              component.
   */
  protected ItemStatusThumbViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageStoryThumb, TextView textCatName) {
    // Only two views are exposed: imageStoryThumb and textCatName. The root is held by the
    // superclass and returned from getRoot(). Both fields are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStoryThumb = imageStoryThumb;
    this.textCatName = textCatName;
  }

  /**
   * This method returns a new binding object of class 'ItemStatusThumbViewBinding'.
   * Attaches the inflated view to the passed in root if attachToRoot is true.
   *
   * @param inflater inflater
   * @param root viewgroup of component in which the inflated view will be attached to.
   * @param attachToRoot if true - inflated view is attached to the root view group, else not.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemStatusThumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the DataBindingUtil default component, which is null when the app never
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemStatusThumbViewBinding'.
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
  public static ItemStatusThumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates item_status_thumb_view through the library so the views get mapped. The cast holds
    // only while this layout id resolves to this binding class. attachToRoot is ignored for a null
    // root.
    return (ItemStatusThumbViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_status_thumb_view, root, attachToRoot, _bindingComponent);
  }

  /**
   * This method returns a new binding object of class 'ItemStatusThumbViewBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemStatusThumbViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemStatusThumbViewBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemStatusThumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Produces a detached view. Adding it to a parent is left to the caller.
    return (ItemStatusThumbViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_status_thumb_view, null, false, _bindingComponent);
  }

  /**
   * This method binds provided view with created binding obect.
   *
   * @param view view to bind.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemStatusThumbViewBinding bind(@NonNull View view) {
    // Binds an already inflated item_status_thumb_view view rather than inflating a new one.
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
  public static ItemStatusThumbViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The library matches this layout id against the view, so only a view from
    // item_status_thumb_view gives this binding.
    return (ItemStatusThumbViewBinding)bind(_bindingComponent, view, R.layout.item_status_thumb_view);
  }
}
