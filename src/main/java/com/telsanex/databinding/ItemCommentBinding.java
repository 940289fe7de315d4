/*
 * Gives typed access to the eight views of the item_comment layout: a like image, a shaped profile
 * image and six text views. Callers obtain an instance only through inflate or bind. The overloads
 * without a component fetch DataBindingUtil's default one and forward to the variants that name
 * R.layout.item_comment for ViewDataBinding. Every view field is final, so a binding keeps the
 * same views for its lifetime.
 */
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

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLike;

  @NonNull
  public final ShapeableImageView imageProfile;

  @NonNull
  public final TextView labelDelete;

  @NonNull
  public final TextView labelReply;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUserName;

  /**
   * The class is abstract, so this runs only while a subclass is being built. ViewDataBinding
   * receives the first three arguments, and then the eight views are assigned to their matching
   * fields.
   */
  protected ItemCommentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView imageLike,
      @NonNull ShapeableImageView imageProfile, @NonNull TextView labelDelete,
      @NonNull TextView labelReply, @NonNull TextView textComment,
      @NonNull TextView textLikeCount, @NonNull TextView textTime,
      @NonNull TextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLike = imageLike;
    this.imageProfile = imageProfile;
    this.labelDelete = labelDelete;
    this.labelReply = labelReply;
    this.textComment = textComment;
    this.textLikeCount = textLikeCount;
    this.textTime = textTime;
    this.textUserName = textUserName;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through together with
    // R.layout.item_comment. The type argument fixes the type of the returned binding.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this class.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
