/*
 * Keeps typed references to the views of the activity_main layout. These include a DrawerLayout
 * root, a CoordinatorLayout, an AppBarLayout with a CollapsingToolbarLayout and a toolbar
 * ConstraintLayout, a FragmentContainerView, a BottomNavigationView, a NavigationView, an ad
 * FrameLayout, and many separate image and text views. Static factories inflate
 * R.layout.activity_main or bind to a tree already inflated from it, and the short overloads add
 * DataBindingUtil's default component first. ActivityMainBindingImpl finds each view by id and
 * passes it to the protected constructor, which stores it in a final field. The binding itself
 * sets no listeners, adapters or text.
 */
package com.telsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.telsanex.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The binding puts nothing into this FrameLayout; whatever it shows is added by the caller at
   * run time.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * No selection listener is set on bottomBar or navView here; the caller attaches them after
   * inflation.
   */
  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  /**
   * Four MaterialDivider fields; the binding never changes them, so any visibility or style change
   * is made by the caller.
   */
  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider3;

  @NonNull
  public final MaterialDivider dividerToolBar;

  /**
   * The root of the inflated tree: ActivityMainBindingImpl reads it from slot 0, the root passed
   * to mapBindings.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imageEPaper;

  @NonNull
  public final AppCompatImageView imageMenu;

  @NonNull
  public final AppCompatImageView imageNavBack;

  @NonNull
  public final AppCompatImageView imageNavHelp;

  @NonNull
  public final AppCompatImageView imageNavPremium;

  /**
   * The only ShapeableImageView among the image fields, so shape-appearance calls apply to
   * imageNavProfile alone; the others are AppCompatImageView.
   */
  @NonNull
  public final ShapeableImageView imageNavProfile;

  @NonNull
  public final AppCompatImageView imageNavSettings;

  @NonNull
  public final AppCompatImageView imageNextArrow;

  @NonNull
  public final AppCompatImageView imageNotificationSettings;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final AppCompatImageView imageTv;

  @NonNull
  public final AppCompatTextView labelLogOut;

  @NonNull
  public final CoordinatorLayout layoutCoOrdinate;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter, and the
   * binding does neither.
   */
  @NonNull
  public final RecyclerView listCategories;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatTextView textAboutUs;

  @NonNull
  public final AppCompatTextView textAdvertisement;

  @NonNull
  public final AppCompatTextView textContactUs;

  @NonNull
  public final AppCompatTextView textEPaper;

  @NonNull
  public final AppCompatTextView textNavEmail;

  @NonNull
  public final AppCompatTextView textNavProfileName;

  /**
   * An ordinary text view; any count it shows is written by the caller, since this binding fills
   * in no values.
   */
  @NonNull
  public final AppCompatTextView textNotificationCount;

  @NonNull
  public final AppCompatTextView textNotificationHub;

  @NonNull
  public final AppCompatTextView textPremium;

  @NonNull
  public final AppCompatTextView textPrivacyPolicy;

  @NonNull
  public final AppCompatTextView textSavedNews;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed AppCompatImageView despite its name, as the constructor parameter shows.
   */
  @NonNull
  public final AppCompatImageView viewPkLogo;

  /**
   * Parameters follow the alphabetical field order, not the layout order, and
   * ActivityMainBindingImpl reorders its slots to fit, for example adContainer from slot 14 and
   * appBarLayout from slot 2. Swapping two parameters of the same type would still compile but mix
   * up the views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppBarLayout appBarLayout, BottomNavigationView bottomBar,
      CollapsingToolbarLayout collapsingToolBar, MaterialDivider divider1,
      MaterialDivider divider2, MaterialDivider divider3, MaterialDivider dividerToolBar,
      DrawerLayout drawerLayout, AppCompatImageView imageEPaper, AppCompatImageView imageMenu,
      AppCompatImageView imageNavBack, AppCompatImageView imageNavHelp,
      AppCompatImageView imageNavPremium, ShapeableImageView imageNavProfile,
      AppCompatImageView imageNavSettings, AppCompatImageView imageNextArrow,
      AppCompatImageView imageNotificationSettings, AppCompatImageView imageSearch,
      AppCompatImageView imageTv, AppCompatTextView labelLogOut,
      CoordinatorLayout layoutCoOrdinate, ConstraintLayout layoutToolBar,
      RecyclerView listCategories, FragmentContainerView navHostFragment, NavigationView navView,
      AppCompatTextView textAboutUs, AppCompatTextView textAdvertisement,
      AppCompatTextView textContactUs, AppCompatTextView textEPaper,
      AppCompatTextView textNavEmail, AppCompatTextView textNavProfileName,
      AppCompatTextView textNotificationCount, AppCompatTextView textNotificationHub,
      AppCompatTextView textPremium, AppCompatTextView textPrivacyPolicy,
      AppCompatTextView textSavedNews, AppCompatTextView textTitle,
      AppCompatImageView viewPkLogo) {
    // The subclass passes 0 as the local field count, so ViewDataBinding tracks no observable
    // fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.collapsingToolBar = collapsingToolBar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerToolBar = dividerToolBar;
    this.drawerLayout = drawerLayout;
    this.imageEPaper = imageEPaper;
    this.imageMenu = imageMenu;
    this.imageNavBack = imageNavBack;
    this.imageNavHelp = imageNavHelp;
    this.imageNavPremium = imageNavPremium;
    this.imageNavProfile = imageNavProfile;
    this.imageNavSettings = imageNavSettings;
    this.imageNextArrow = imageNextArrow;
    this.imageNotificationSettings = imageNotificationSettings;
    this.imageSearch = imageSearch;
    this.imageTv = imageTv;
    this.labelLogOut = labelLogOut;
    this.layoutCoOrdinate = layoutCoOrdinate;
    this.layoutToolBar = layoutToolBar;
    this.listCategories = listCategories;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.textAboutUs = textAboutUs;
    this.textAdvertisement = textAdvertisement;
    this.textContactUs = textContactUs;
    this.textEPaper = textEPaper;
    this.textNavEmail = textNavEmail;
    this.textNavProfileName = textNavProfileName;
    this.textNotificationCount = textNotificationCount;
    this.textNotificationHub = textNotificationHub;
    this.textPremium = textPremium;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textSavedNews = textSavedNews;
    this.textTitle = textTitle;
    this.viewPkLogo = viewPkLogo;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent and attach flag; with attachToRoot false the parent only supplies
    // layout parameters for the root DrawerLayout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching: the root comes back detached, and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a tree inflated from activity_main, the layout id passed
    // along with it.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
