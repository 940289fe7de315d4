/*
 * Declares the typed handle for a single story page. It exposes the story image, a
 * StoriesProgressView, three plain Views named previous, middle and next, like and share icons,
 * and text views for category, time, like count and a see-more label. Every field is final and set
 * once by the constructor from views the concrete binding has already cast. Static inflate and
 * bind overloads supply the default component when none is given and route to ViewDataBinding with
 * the fragment_story resource.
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

import com.telsanex.R;
import com.telsanex.storyview.StoriesProgressView;

/**
 * This class holds all bindings from fragment_story.xml
 */
public abstract class FragmentStoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCross;

  @NonNull
  public final AppCompatImageView imageLike;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView labelSeeMore;

  /**
   * A custom view type, so its slot's cast fails unless the layout declares exactly this class or
   * a subclass.
   */
  @NonNull
  public final StoriesProgressView storyProgressView;

  @NonNull
  public final TextView textCatName;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewNext;

  @NonNull
  public final View viewPrevious;

  /**
   * This parameter order fixes the argument order the concrete binding must use. It is
   * alphabetical by field name, not the order of views in the layout.
   */
  protected FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageCross, AppCompatImageView imageLike, AppCompatImageView imageShare, AppCompatImageView imageView, TextView labelSeeMore, StoriesProgressView storyProgressView, TextView textCatName, TextView textLikeCount, TextView textTime, View viewMiddle, View viewNext, View viewPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCross = imageCross;
    this.imageLike = imageLike;
    this.imageShare = imageShare;
    this.imageView = imageView;
    this.labelSeeMore = labelSeeMore;
    this.storyProgressView = storyProgressView;
    this.textCatName = textCatName;
    this.textLikeCount = textLikeCount;
    this.textTime = textTime;
    this.viewMiddle = viewMiddle;
    this.viewNext = viewNext;
    this.viewPrevious = viewPrevious;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root, following LayoutInflater rules.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is left unattached.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, null, false, component);
  }

  public static FragmentStoryBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_story.
    return (FragmentStoryBinding)bind(component, view, R.layout.fragment_story);
  }
}
