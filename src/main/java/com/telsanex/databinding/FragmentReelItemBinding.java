/*
 * Gives typed access to the views of the fragment_reel_item layout: three image views, five text
 * views and a media3 PlayerView. The static inflate and bind methods all resolve through
 * ViewDataBinding helpers keyed by R.layout.fragment_reel_item. Those helpers return a concrete
 * subclass, which passes the views it found into the protected constructor. Callers then use the
 * final fields directly; the fields hold only views, with no playback or text state.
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
import androidx.media3.ui.PlayerView;

import com.telsanex.R;

public abstract class FragmentReelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageAppIcon;

  @NonNull
  public final AppCompatImageView imageSend;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textCatName;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTitle;

  /**
   * Player surface from the media3 UI library, so that library must be on the classpath for the
   * layout to inflate.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Arguments arrive in field order and are stored unchecked, so each must be the view with the
   * matching type and id; the three image views and five text views can be swapped without a
   * compile error.
   */
  protected FragmentReelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageAppIcon, AppCompatImageView imageSend, AppCompatImageView imageView,
      TextView textCatName, TextView textComment, TextView textLike, TextView textLocation,
      TextView textTitle, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAppIcon = imageAppIcon;
    this.imageSend = imageSend;
    this.imageView = imageView;
    this.textCatName = textCatName;
    this.textComment = textComment;
    this.textLike = textLike;
    this.textLocation = textLocation;
    this.textTitle = textTitle;
    this.videoView = videoView;
  }

  /**
   * Uses the default component; the four-argument overload below does the actual inflation.
   */
  @NonNull
  public static FragmentReelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReelItemBinding>inflateInternal(inflater, R.layout.fragment_reel_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentReelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReelItemBinding>inflateInternal(inflater, R.layout.fragment_reel_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_reel_item; the cast assumes the returned
   * binding belongs to that layout.
   */
  @NonNull
  public static FragmentReelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReelItemBinding)bind(component, view, R.layout.fragment_reel_item);
  }
}
