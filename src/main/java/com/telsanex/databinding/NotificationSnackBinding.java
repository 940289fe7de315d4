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
 * This class holds all bindings from notification_snack.xml
 */
public abstract class NotificationSnackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageNews;

  @NonNull
  public final TextView labelCancel;

  @NonNull
  public final TextView labelRead;

  @NonNull
  public final TextView textCatName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  protected NotificationSnackBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imageNews, TextView labelCancel, TextView labelRead, TextView textCatName, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNews = imageNews;
    this.labelCancel = labelCancel;
    this.labelRead = labelRead;
    this.textCatName = textCatName;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static NotificationSnackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSnackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSnackBinding>inflateInternal(inflater, R.layout.notification_snack, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSnackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSnackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationSnackBinding>inflateInternal(inflater, R.layout.notification_snack, null, false, component);
  }

  public static NotificationSnackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSnackBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationSnackBinding)bind(component, view, R.layout.notification_snack);
  }
}
