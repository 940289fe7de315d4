/*
 * Gives typed access to the six views of the item_brief layout: one image, a linear container and
 * four text views. Instances come only through the static methods. The short overloads fill in the
 * default binding component and forward to the forms that pass R.layout.item_brief to
 * ViewDataBinding. ViewDataBinding then inflates the layout, or binds a view already inflated from
 * it. Each field is final and set once in the constructor.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanex.R;

public abstract class ItemBriefBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageNews;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final AppCompatTextView textDomainUrl;

  @NonNull
  public final AppCompatTextView textNews;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleShort;

  /**
   * The class is abstract, so this constructor runs only while a subclass is being built. The
   * three leading arguments go to ViewDataBinding unchanged before the six views are stored.
   */
  protected ItemBriefBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView imageNews,
      @NonNull LinearLayoutCompat layoutMore, @NonNull AppCompatTextView textDomainUrl,
      @NonNull AppCompatTextView textNews, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textTitleShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNews = imageNews;
    this.layoutMore = layoutMore;
    this.textDomainUrl = textDomainUrl;
    this.textNews = textNews;
    this.textTitle = textTitle;
    this.textTitleShort = textTitleShort;
  }

  @NonNull
  public static ItemBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBriefBinding>inflateInternal(inflater, R.layout.item_brief, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view comes back unattached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ItemBriefBinding>inflateInternal(inflater, R.layout.item_brief, null, false, component);
  }

  public static ItemBriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBriefBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding returns its own base type, so the result is cast. R.layout.item_brief tells
    // it which layout the view must come from.
    return (ItemBriefBinding)bind(component, view, R.layout.item_brief);
  }
}
