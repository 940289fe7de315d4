/*
 * Holds typed references to every view of the fragment_news_detail layout, which mixes media
 * players, a WebView, two RecyclerViews, comment and editor sections, and social icons. Static
 * factories either inflate the layout or wrap an existing view tree. Every overload ends in a
 * base-class call with R.layout.fragment_news_detail, and that call builds the concrete subclass.
 * The subclass finds the 53 views, casts them and passes them to the protected constructor in one
 * fixed order, and the constructor then stores each one in its public final field.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.telsanex.R;
import com.telsanex.utils.FacebookPlayer;

/**
 * Fields follow alphabetical order rather than their position in the layout, and the subclass maps
 * each one from a numbered slot.
 */
public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final AppCompatButton buttonMoreComments;

  @NonNull
  public final MaterialCardView cardViewWhatsapp;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references, so editorGroup and
   * groupTopComment let callers show or hide a whole block with one call.
   */
  @NonNull
  public final Group editorGroup;

  /**
   * Three player views sit side by side: a media3 PlayerView, a FacebookPlayer and a
   * YouTubePlayerView. Their slots are 8, 6 and 7 in the id table of the subclass.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final FacebookPlayer facebookPlayerView;

  /**
   * Three FrameLayouts of the same type follow in a row. Because they share a type, the parameter
   * order alone decides which view lands in frameAboveEditor, frameBelowTitle or frameBottom.
   */
  @NonNull
  public final FrameLayout frameAboveEditor;

  @NonNull
  public final FrameLayout frameBelowTitle;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final Group groupTopComment;

  /**
   * Twelve fields share the AppCompatImageView type, counting viewFakeImage, viewRecommendLine and
   * viewRelatedLine, so the type system cannot catch a mix-up among them in the constructor call.
   */
  @NonNull
  public final AppCompatImageView imageBookmark;

  /**
   * The three ShapeableImageView fields hold the editor, the current user and the top comment
   * author images, according to their view ids.
   */
  @NonNull
  public final ShapeableImageView imageEditorProfile;

  @NonNull
  public final AppCompatImageView imageFb;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final AppCompatImageView imageNewsTop;

  @NonNull
  public final ShapeableImageView imageProfile;

  @NonNull
  public final ShapeableImageView imageProfileTopComment;

  @NonNull
  public final AppCompatImageView imageTelegram;

  @NonNull
  public final AppCompatImageView imageThemeChanger;

  @NonNull
  public final AppCompatImageView imageTwitter;

  @NonNull
  public final AppCompatImageView imageWhatsapp;

  @NonNull
  public final TextView labelAddComment;

  @NonNull
  public final TextView labelComments;

  @NonNull
  public final TextView labelRecommendStory;

  @NonNull
  public final TextView labelRelatedStory;

  @NonNull
  public final LinearLayoutCompat layoutSocialMedia;

  /**
   * Filled from slot 2 (id progress_bar), while bottomProgressBar comes from slot 40 (id
   * bottom_progress_bar).
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The recommended list comes from slot 46 and the related list from slot 43; both are
   * RecyclerViews, so their order in the constructor call is what keeps them apart.
   */
  @NonNull
  public final RecyclerView recyclerViewRecommended;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAuthHeading;

  @NonNull
  public final AppCompatTextView textCatName;

  @NonNull
  public final TextView textCommentSize;

  @NonNull
  public final TextView textDomainUrl;

  @NonNull
  public final TextView textEditorName;

  @NonNull
  public final TextView textEditorRole;

  @NonNull
  public final AppCompatTextView textHeadline;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final TextView textTopComment;

  @NonNull
  public final TextView textTopCommentName;

  /**
   * viewCommentBg, viewFakeMargin, viewFakeSpace1, viewFakeSpace2, viewTopBg and viewTopCommentBg
   * are plain Views, so only View methods are available on them.
   */
  @NonNull
  public final View viewCommentBg;

  /**
   * viewDot is typed as TextView, so text methods can be called on it despite its name.
   */
  @NonNull
  public final TextView viewDot;

  @NonNull
  public final AppCompatImageView viewFakeImage;

  @NonNull
  public final View viewFakeMargin;

  @NonNull
  public final View viewFakeSpace1;

  @NonNull
  public final View viewFakeSpace2;

  @NonNull
  public final AppCompatImageView viewRecommendLine;

  @NonNull
  public final AppCompatImageView viewRelatedLine;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewTopCommentBg;

  /**
   * The WebView is reached through slot 20 (id web_view) and sits between the social media row and
   * the editor section in the id table.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * Takes 53 views after the three base arguments. Its parameter list is alphabetical and must
   * match the cast list in the subclass one for one, because many neighbouring parameters share a
   * type and a shift would compile silently.
   */
  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bottomProgressBar, AppCompatButton buttonMoreComments,
      MaterialCardView cardViewWhatsapp, Group editorGroup, PlayerView exoPlayerView,
      FacebookPlayer facebookPlayerView, FrameLayout frameAboveEditor, FrameLayout frameBelowTitle,
      FrameLayout frameBottom, Group groupTopComment, AppCompatImageView imageBookmark,
      ShapeableImageView imageEditorProfile, AppCompatImageView imageFb, AppCompatImageView imageLogo,
      AppCompatImageView imageNavBack, AppCompatImageView imageNewsTop,
      ShapeableImageView imageProfile, ShapeableImageView imageProfileTopComment,
      AppCompatImageView imageTelegram, AppCompatImageView imageThemeChanger,
      AppCompatImageView imageTwitter, AppCompatImageView imageWhatsapp, TextView labelAddComment,
      TextView labelComments, TextView labelRecommendStory, TextView labelRelatedStory,
      LinearLayoutCompat layoutSocialMedia, ProgressBar progressBar,
      RecyclerView recyclerViewRecommended, RecyclerView recyclerViewRelated,
      NestedScrollView scrollView, TextView textAuthHeading, AppCompatTextView textCatName,
      TextView textCommentSize, TextView textDomainUrl, TextView textEditorName,
      TextView textEditorRole, AppCompatTextView textHeadline, AppCompatTextView textTime,
      TextView textTopComment, TextView textTopCommentName, View viewCommentBg, TextView viewDot,
      AppCompatImageView viewFakeImage, View viewFakeMargin, View viewFakeSpace1,
      View viewFakeSpace2, AppCompatImageView viewRecommendLine, AppCompatImageView viewRelatedLine,
      View viewTopBg, View viewTopCommentBg, WebView webView,
      YouTubePlayerView youTubePlayerView) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgressBar = bottomProgressBar;
    this.buttonMoreComments = buttonMoreComments;
    this.cardViewWhatsapp = cardViewWhatsapp;
    this.editorGroup = editorGroup;
    this.exoPlayerView = exoPlayerView;
    this.facebookPlayerView = facebookPlayerView;
    this.frameAboveEditor = frameAboveEditor;
    this.frameBelowTitle = frameBelowTitle;
    this.frameBottom = frameBottom;
    this.groupTopComment = groupTopComment;
    this.imageBookmark = imageBookmark;
    this.imageEditorProfile = imageEditorProfile;
    this.imageFb = imageFb;
    this.imageLogo = imageLogo;
    this.imageNavBack = imageNavBack;
    this.imageNewsTop = imageNewsTop;
    this.imageProfile = imageProfile;
    this.imageProfileTopComment = imageProfileTopComment;
    this.imageTelegram = imageTelegram;
    this.imageThemeChanger = imageThemeChanger;
    this.imageTwitter = imageTwitter;
    this.imageWhatsapp = imageWhatsapp;
    this.labelAddComment = labelAddComment;
    this.labelComments = labelComments;
    this.labelRecommendStory = labelRecommendStory;
    this.labelRelatedStory = labelRelatedStory;
    this.layoutSocialMedia = layoutSocialMedia;
    this.progressBar = progressBar;
    this.recyclerViewRecommended = recyclerViewRecommended;
    this.recyclerViewRelated = recyclerViewRelated;
    this.scrollView = scrollView;
    this.textAuthHeading = textAuthHeading;
    this.textCatName = textCatName;
    this.textCommentSize = textCommentSize;
    this.textDomainUrl = textDomainUrl;
    this.textEditorName = textEditorName;
    this.textEditorRole = textEditorRole;
    this.textHeadline = textHeadline;
    this.textTime = textTime;
    this.textTopComment = textTopComment;
    this.textTopCommentName = textTopCommentName;
    this.viewCommentBg = viewCommentBg;
    this.viewDot = viewDot;
    this.viewFakeImage = viewFakeImage;
    this.viewFakeMargin = viewFakeMargin;
    this.viewFakeSpace1 = viewFakeSpace1;
    this.viewFakeSpace2 = viewFakeSpace2;
    this.viewRecommendLine = viewRecommendLine;
    this.viewRelatedLine = viewRelatedLine;
    this.viewTopBg = viewTopBg;
    this.viewTopCommentBg = viewTopCommentBg;
    this.webView = webView;
    this.youTubePlayerView = youTubePlayerView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the caller adds the returned root to its
   * container.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_news_detail instead of inflating a new one.
   */
  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base class building the binding class that belongs to
    // R.layout.fragment_news_detail.
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
