/*
 * Gives typed access to the thumbnail image and two text views of the item_e_paper_list layout,
 * whose root is a CardView. Both inflate overloads end in bind, which looks up each child by id.
 * It builds the binding only when all three children are found, and otherwise throws with the
 * missing view's resource name. The root is kept in a private field and returned by getRoot.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.R;

public final class ItemEPaperListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageThumb;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  private ItemEPaperListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageThumb, @NonNull TextView textDate,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageThumb = imageThumb;
    this.textDate = textDate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true, then adds the view itself. In
    // that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_e_paper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEPaperListBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.image_thumb;
      AppCompatImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException
      // here.
      return new ItemEPaperListBinding((CardView) rootView, imageThumb, textDate, textTitle);
    }
    // This is reached only through a break. For example, if text_date is absent, id holds
    // R.id.text_date and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
