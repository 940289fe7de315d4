package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telsanex.R;

/**
 * This class holds all bindings from item_single_comment.xml
 */
public abstract class ItemSingleCommentBinding extends ViewDataBinding {
  /**
   * The mView holder's ui component '@+id/image_like'
   */
  @NonNull
  public final AppCompatImageView imageLike;

  /**
   * The mView holder's ui component '@+id/image_profile'
   */
  @NonNull
  public final ShapeableImageView imageProfile;

  /**
   * The mView holder's ui component '@+id/label_delete'
   */
  @NonNull
  public final TextView labelDelete;

  /**
   * The mView holder's ui component '@+id/label_reply'
   */
  @NonNull
  public final TextView labelReply;

  /**
   * The mView holder's ui component '@+id/text_comment'
   */
  @NonNull
  public final TextView textComment;

  /**
   * The mView holder's ui component '@+id/text_like_count'
   */
  @NonNull
  public final TextView textLikeCount;

  /**
   * The mView holder's ui component '@+id/text_user_name'
   */
  @NonNull
  public final TextView textUserName;

  /**
   * Subclass constructor for binding object with its inner ui components.
   * Also initializes variables
   *
   * @param _bindingComponent     Data-binding's component, @{link DataBindingComponent}.
   * @param _root                 The mView holder's top ui component, { @link #getRoot()}.
   * @param _localFieldCount      Number of observable local fields.
   * @param imageLike             Passed from @+id/image_like to bind and initialize ui component.
   * @param imageProfile          Passed from @+id/image_profile to bind and initialize ui
   *                              component.
   * @param labelDelete           Passed from @+id/label_delete to bind and initialize ui component.
   * @param labelReply            Passed from @+id/label_reply to bind and initialize ui component.
   * @param textComment           Passed from @+id/text_comment to bind and initialize ui component.
   * @param textLikeCount         Passed from @+id/text_like_count to bind and initialize ui
   *                              component.
   * @param textUserName          Passed from @+id/text_user_name to bind and initialize ui
   *                              component.
   */
  protected ItemSingleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageLike, ShapeableImageView imageProfile, TextView labelDelete,
      TextView labelReply, TextView textComment, TextView textLikeCount, TextView textUserName) {
    // The views are received in name order, while their positions in the layout do not matter
    // here. Each field is final and set only in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLike = imageLike;
    this.imageProfile = imageProfile;
    this.labelDelete = labelDelete;
    this.labelReply = labelReply;
    this.textComment = textComment;
    this.textLikeCount = textLikeCount;
    this.textUserName = textUserName;
  }

  /**
   * This method returns a new binding object of class 'ItemSingleCommentBinding'.
   * Attaches the inflated view to the passed in root if attachToRoot is true.
   *
   * @param inflater inflater
   * @param root viewgroup of component in which the inflated view will be attached to.
   * @param attachToRoot if true - inflated view is attached to the root view group, else not.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemSingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless the app set one, and
    // forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemSingleCommentBinding'.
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
  public static ItemSingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates item_single_comment through the library so that a matching binding is built. The
    // cast is valid only while that layout id resolves to this class. A null root makes
    // attachToRoot irrelevant.
    return (ItemSingleCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_single_comment, root, attachToRoot, _bindingComponent);
  }

  /**
   * This method returns a new binding object of class 'ItemSingleCommentBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemSingleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns a new binding object of class 'ItemSingleCommentBinding'.
   * Not attached to a root view group.
   *
   * @param inflater inflater
   * @param _bindingComponent dataBindingComponenet to pass.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemSingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Root is null and attach is false, so the returned view has no parent. The caller must add
    // it, and the XML root's layout params are not resolved until then.
    return (ItemSingleCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_single_comment, null, false, _bindingComponent);
  }

  /**
   * This method binds provided view with created binding obect.
   *
   * @param view view to bind.
   * @return Binding object {@link ViewDataBinding}.
   */
  @NonNull
  public static ItemSingleCommentBinding bind(@NonNull View view) {
    // Creates the binding for a view that already exists, such as one inflated without the
    // binding, instead of inflating a second copy.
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
  public static ItemSingleCommentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must have been inflated from item_single_comment, because the library matches this
    // layout id against it. A root from another layout does not produce this binding.
    return (ItemSingleCommentBinding)bind(_bindingComponent, view, R.layout.item_single_comment);
  }
}
