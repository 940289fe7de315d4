/*
 * Exposes the views of the activity_comments layout as final typed fields, along with static
 * factories that return an instance of this type. Each factory without a component argument looks
 * up DataBindingUtil's default component and forwards to a deprecated overload that takes one. The
 * inflate overloads build a new view tree from the layout, while bind wraps a tree that already
 * exists. Instances come only from these factories, because the constructor is protected and the
 * class is abstract.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.telsanex.R;

/**
 * Concrete creation is left to the subclass, which resolves each view from the inflated hierarchy.
 */
public abstract class ActivityCommentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSignIn;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final ShapeableImageView imageProfile;

  @NonNull
  public final TextView labelComments;

  @NonNull
  public final LinearLayoutCompat layoutEmoji;

  @NonNull
  public final LinearLayoutCompat layoutSignIn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textPost;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBgEditText;

  /**
   * The subclass passes views in this exact order. Because labelComments and textPost are both
   * TextView and layoutEmoji and layoutSignIn are both LinearLayoutCompat, reordering would swap
   * them silently.
   */
  protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSignIn, MaterialDivider divider2, AppCompatEditText editText,
      AppCompatImageView imageNavBack, ShapeableImageView imageProfile, TextView labelComments,
      LinearLayoutCompat layoutEmoji, LinearLayoutCompat layoutSignIn, RecyclerView recyclerView,
      TextView textPost, View viewBgEditText) {
    // Hands the component, root and observable field count to ViewDataBinding before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignIn = buttonSignIn;
    this.divider2 = divider2;
    this.editText = editText;
    this.imageNavBack = imageNavBack;
    this.imageProfile = imageProfile;
    this.labelComments = labelComments;
    this.layoutEmoji = layoutEmoji;
    this.layoutSignIn = layoutSignIn;
    this.recyclerView = recyclerView;
    this.textPost = textPost;
    this.viewBgEditText = viewBgEditText;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view becomes a child of root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_comments, so every field refers to a view of that layout.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view without a parent and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
  }

  public static ActivityCommentsBinding bind(@NonNull View view) {
    // For a view hierarchy inflated elsewhere from activity_comments.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout, and the cast narrows the
    // result.
    return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
  }
}
