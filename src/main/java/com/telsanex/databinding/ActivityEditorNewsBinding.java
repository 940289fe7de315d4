/*
 * Holds typed, non-null references to the eight views of the activity_editor_news layout,
 * including two separate ProgressBar fields, a RecyclerView and a ShapeableImageView. The inflate
 * overloads create the view tree with its binding, and the bind overloads wrap an existing tree.
 * Each short overload adds the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telsanex.R;

/**
 * This class holds all bindings from activity_editor_news.xml
 */
public abstract class ActivityEditorNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Distinct from progressBar below; the two come from different view ids and slots.
   */
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final ShapeableImageView imageNavProfile;

  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textEditorName;

  @NonNull
  public final TextView textEditorSubTitle;

  /**
   * Parameters follow the alphabetical order of the fields. bottomProgressBar and progressBar
   * share a type, so a subclass passing them in the wrong order would still compile but swap the
   * two views.
   */
  protected ActivityEditorNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ProgressBar bottomProgressBar, AppCompatImageView imageNavBack, ShapeableImageView imageNavProfile, RecyclerView listNews, ProgressBar progressBar, TextView textEditorName, TextView textEditorSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomProgressBar = bottomProgressBar;
    this.imageNavBack = imageNavBack;
    this.imageNavProfile = imageNavProfile;
    this.listNews = listNews;
    this.progressBar = progressBar;
    this.textEditorName = textEditorName;
    this.textEditorSubTitle = textEditorSubTitle;
  }

  @NonNull
  public static ActivityEditorNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root, if given, only
    // supplies layout parameters. The returned binding wraps the new tree.
    return ViewDataBinding.<ActivityEditorNewsBinding>inflateInternal(inflater, R.layout.activity_editor_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the tree detached: null parent, attachToRoot false.
    return ViewDataBinding.<ActivityEditorNewsBinding>inflateInternal(inflater, R.layout.activity_editor_news, null, false, component);
  }

  public static ActivityEditorNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_editor_news tree; the base lookup is cast to this type.
    return (ActivityEditorNewsBinding)bind(component, view, R.layout.activity_editor_news);
  }
}
