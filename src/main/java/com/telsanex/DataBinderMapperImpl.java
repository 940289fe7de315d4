/*
 * Resolves data binding requests for this package's layouts: given an R.layout resource id and an
 * inflated root view, it picks and constructs the matching binding class. getDataBinder first
 * turns the resource id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP, then sends ids
 * 1 to 50 to internalGetViewDataBinding0 and ids 51 to 75 to internalGetViewDataBinding1, where
 * the root view's tag must equal the expected "layout/<name>_0" string before a binding is built.
 * getLayoutId goes the other way, from a tag string back to a resource id, through the
 * InnerLayoutIdLookup map. The static tables are filled once during class initialization and only
 * read afterwards, and collectDependencies supplies one further mapper from the androidx base
 * adapters library.
 */
package com.telsanex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanex.databinding.ActivityBriefBindingImpl;
import com.telsanex.databinding.ActivityCommentsBindingImpl;
import com.telsanex.databinding.ActivityDetailPagerBindingImpl;
import com.telsanex.databinding.ActivityEPaperCropBindingImpl;
import com.telsanex.databinding.ActivityEPaperListBindingImpl;
import com.telsanex.databinding.ActivityEPaperPagerBindingImpl;
import com.telsanex.databinding.ActivityEditorNewsBindingImpl;
import com.telsanex.databinding.ActivityHomeCatEditBindingImpl;
import com.telsanex.databinding.ActivityImagePagerBindingImpl;
import com.telsanex.databinding.ActivityListOnlyBindingImpl;
import com.telsanex.databinding.ActivityLoginBindingImpl;
import com.telsanex.databinding.ActivityMainBindingImpl;
import com.telsanex.databinding.ActivityMyProfileBindingImpl;
import com.telsanex.databinding.ActivityOrderHistoryBindingImpl;
import com.telsanex.databinding.ActivityPaymentBindingImpl;
import com.telsanex.databinding.ActivityPersonalizeNotificationBindingImpl;
import com.telsanex.databinding.ActivityPremiumBindingImpl;
import com.telsanex.databinding.ActivityProfileFormBindingImpl;
import com.telsanex.databinding.ActivitySearchBindingImpl;
import com.telsanex.databinding.ActivitySelectCityBindingImpl;
import com.telsanex.databinding.ActivitySettingsBindingImpl;
import com.telsanex.databinding.ActivityTvBindingImpl;
import com.telsanex.databinding.ActivityWeatherBindingImpl;
import com.telsanex.databinding.ActivityWebViewBindingImpl;
import com.telsanex.databinding.FragmentChangePasswordBindingImpl;
import com.telsanex.databinding.FragmentEmailPopupBindingImpl;
import com.telsanex.databinding.FragmentFinalTaxBindingImpl;
import com.telsanex.databinding.FragmentImageWithTitleBindingImpl;
import com.telsanex.databinding.FragmentListOnlyBindingImpl;
import com.telsanex.databinding.FragmentLoginBindingImpl;
import com.telsanex.databinding.FragmentMultiCatNewsBindingImpl;
import com.telsanex.databinding.FragmentMyCityBindingImpl;
import com.telsanex.databinding.FragmentNewsDetailBindingImpl;
import com.telsanex.databinding.FragmentNotificationsBindingImpl;
import com.telsanex.databinding.FragmentPremiumBindingImpl;
import com.telsanex.databinding.FragmentReelItemBindingImpl;
import com.telsanex.databinding.FragmentReelsBindingImpl;
import com.telsanex.databinding.FragmentReorderListBindingImpl;
import com.telsanex.databinding.FragmentSignupBindingImpl;
import com.telsanex.databinding.FragmentStoriesPagerBindingImpl;
import com.telsanex.databinding.FragmentStoryBindingImpl;
import com.telsanex.databinding.FragmentTopStoriesBindingImpl;
import com.telsanex.databinding.ItemAddCatBindingImpl;
import com.telsanex.databinding.ItemAddSubCatBindingImpl;
import com.telsanex.databinding.ItemBriefBindingImpl;
import com.telsanex.databinding.ItemCatNameBindingImpl;
import com.telsanex.databinding.ItemCityBindingImpl;
import com.telsanex.databinding.ItemCommentBindingImpl;
import com.telsanex.databinding.ItemCryptoBindingImpl;
import com.telsanex.databinding.ItemCryptoFullBindingImpl;
import com.telsanex.databinding.ItemCurrencyBindingImpl;
import com.telsanex.databinding.ItemCurrencyFullBindingImpl;
import com.telsanex.databinding.ItemFeatureListBindingImpl;
import com.telsanex.databinding.ItemImageMultiImageNewsBindingImpl;
import com.telsanex.databinding.ItemLatestPhotosBindingImpl;
import com.telsanex.databinding.ItemListOnlyBindingImpl;
import com.telsanex.databinding.ItemMenuTextOnlyBindingImpl;
import com.telsanex.databinding.ItemNewsMultiplePicBindingImpl;
import com.telsanex.databinding.ItemNewsOnlyImageBindingImpl;
import com.telsanex.databinding.ItemNewsSinglePicBindingImpl;
import com.telsanex.databinding.ItemNotificationCategoryToggleBindingImpl;
import com.telsanex.databinding.ItemOrderHistoryBindingImpl;
import com.telsanex.databinding.ItemPicks4UBindingImpl;
import com.telsanex.databinding.ItemReelSmallBindingImpl;
import com.telsanex.databinding.ItemSingleCommentBindingImpl;
import com.telsanex.databinding.ItemStatusThumbViewBindingImpl;
import com.telsanex.databinding.ItemTopStatusesBindingImpl;
import com.telsanex.databinding.ItemTopVideosBindingImpl;
import com.telsanex.databinding.ItemTopVideosLayoutBindingImpl;
import com.telsanex.databinding.ItemTopicReorderBindingImpl;
import com.telsanex.databinding.ItemWeatherBindingImpl;
import com.telsanex.databinding.ItemWeatherListBindingImpl;
import com.telsanex.databinding.LayoutChooseFontBindingImpl;
import com.telsanex.databinding.LayoutTvVideoBindingImpl;
import com.telsanex.databinding.NotificationSnackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper, so the data binding library calls these overrides and no
 * application code needs to. Every table it reads is static and is never written after its static
 * initializer, so any two instances give the same answers. To add a layout, four places must
 * agree: a LAYOUT_ constant, a put in the static block below, a case in the switch method that
 * covers its id block, and a tag entry in InnerLayoutIdLookup. If any one of them is left out,
 * that layout resolves to null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 75. Id 0 is deliberately left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as "this layout
   * is not handled here". Giving any layout the value 0 would therefore make it unreachable.
   */
  private static final int LAYOUT_ACTIVITYBRIEF = 1;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 2;

  private static final int LAYOUT_ACTIVITYDETAILPAGER = 3;

  private static final int LAYOUT_ACTIVITYEPAPERCROP = 4;

  private static final int LAYOUT_ACTIVITYEPAPERLIST = 5;

  private static final int LAYOUT_ACTIVITYEPAPERPAGER = 6;

  private static final int LAYOUT_ACTIVITYEDITORNEWS = 7;

  private static final int LAYOUT_ACTIVITYHOMECATEDIT = 8;

  private static final int LAYOUT_ACTIVITYIMAGEPAGER = 9;

  private static final int LAYOUT_ACTIVITYLISTONLY = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 13;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 14;

  private static final int LAYOUT_ACTIVITYPAYMENT = 15;

  private static final int LAYOUT_ACTIVITYPERSONALIZENOTIFICATION = 16;

  private static final int LAYOUT_ACTIVITYPREMIUM = 17;

  private static final int LAYOUT_ACTIVITYPROFILEFORM = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 20;

  private static final int LAYOUT_ACTIVITYSETTINGS = 21;

  private static final int LAYOUT_ACTIVITYTV = 22;

  private static final int LAYOUT_ACTIVITYWEATHER = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  /**
   * Fragment layouts take ids 25 through 42, directly after the 24 activity layouts. The numbering
   * has no gaps, so each id's block is easy to predict: every id from 1 to 50 belongs to the first
   * switch method.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 25;

  private static final int LAYOUT_FRAGMENTEMAILPOPUP = 26;

  private static final int LAYOUT_FRAGMENTFINALTAX = 27;

  private static final int LAYOUT_FRAGMENTIMAGEWITHTITLE = 28;

  private static final int LAYOUT_FRAGMENTLISTONLY = 29;

  private static final int LAYOUT_FRAGMENTLOGIN = 30;

  private static final int LAYOUT_FRAGMENTMULTICATNEWS = 31;

  private static final int LAYOUT_FRAGMENTMYCITY = 32;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 33;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 34;

  private static final int LAYOUT_FRAGMENTPREMIUM = 35;

  private static final int LAYOUT_FRAGMENTREELITEM = 36;

  private static final int LAYOUT_FRAGMENTREELS = 37;

  private static final int LAYOUT_FRAGMENTREORDERLIST = 38;

  private static final int LAYOUT_FRAGMENTSIGNUP = 39;

  private static final int LAYOUT_FRAGMENTSTORIESPAGER = 40;

  private static final int LAYOUT_FRAGMENTSTORY = 41;

  private static final int LAYOUT_FRAGMENTTOPSTORIES = 42;

  /**
   * Item layouts begin at id 43. Ids 43 to 50 still fall in the first block, and everything from
   * item_currency onward falls in the second.
   */
  private static final int LAYOUT_ITEMADDCAT = 43;

  private static final int LAYOUT_ITEMADDSUBCAT = 44;

  private static final int LAYOUT_ITEMBRIEF = 45;

  private static final int LAYOUT_ITEMCATNAME = 46;

  private static final int LAYOUT_ITEMCITY = 47;

  private static final int LAYOUT_ITEMCOMMENT = 48;

  private static final int LAYOUT_ITEMCRYPTO = 49;

  /**
   * Id 50 is the last id that internalGetViewDataBinding0 handles: (50 - 1) / 50 = 0 in integer
   * division. Renumbering around this boundary moves a layout into the other switch method.
   */
  private static final int LAYOUT_ITEMCRYPTOFULL = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends this layout to
   * internalGetViewDataBinding1. Its case must therefore live there and not in the first method.
   */
  private static final int LAYOUT_ITEMCURRENCY = 51;

  private static final int LAYOUT_ITEMCURRENCYFULL = 52;

  private static final int LAYOUT_ITEMFEATURELIST = 53;

  private static final int LAYOUT_ITEMIMAGEMULTIIMAGENEWS = 54;

  private static final int LAYOUT_ITEMLATESTPHOTOS = 55;

  private static final int LAYOUT_ITEMLISTONLY = 56;

  private static final int LAYOUT_ITEMMENUTEXTONLY = 57;

  private static final int LAYOUT_ITEMNEWSMULTIPLEPIC = 58;

  private static final int LAYOUT_ITEMNEWSONLYIMAGE = 59;

  private static final int LAYOUT_ITEMNEWSSINGLEPIC = 60;

  private static final int LAYOUT_ITEMNOTIFICATIONCATEGORYTOGGLE = 61;

  private static final int LAYOUT_ITEMORDERHISTORY = 62;

  private static final int LAYOUT_ITEMPICKS4U = 63;

  private static final int LAYOUT_ITEMREELSMALL = 64;

  private static final int LAYOUT_ITEMSINGLECOMMENT = 65;

  private static final int LAYOUT_ITEMSTATUSTHUMBVIEW = 66;

  private static final int LAYOUT_ITEMTOPSTATUSES = 67;

  private static final int LAYOUT_ITEMTOPVIDEOS = 68;

  private static final int LAYOUT_ITEMTOPVIDEOSLAYOUT = 69;

  private static final int LAYOUT_ITEMTOPICREORDER = 70;

  private static final int LAYOUT_ITEMWEATHER = 71;

  private static final int LAYOUT_ITEMWEATHERLIST = 72;

  private static final int LAYOUT_LAYOUTCHOOSEFONT = 73;

  private static final int LAYOUT_LAYOUTTVVIDEO = 74;

  /**
   * 75 is the highest internal id. It matches the initial capacity of 75 passed to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, and it stays below 101, the first id
   * whose block index would be 2.
   */
  private static final int LAYOUT_NOTIFICATIONSNACK = 75;

  /**
   * Keyed by R.layout resource id, with the internal constant as the value. SparseIntArray keeps
   * its keys sorted and looks them up by binary search without boxing. The capacity of 75 covers
   * every put below without the backing arrays having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. A duplicate resource id here would silently replace the earlier pair, because
    // SparseIntArray.put overwrites an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_brief, LAYOUT_ACTIVITYBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_detail_pager, LAYOUT_ACTIVITYDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_e_paper_crop, LAYOUT_ACTIVITYEPAPERCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_e_paper_list, LAYOUT_ACTIVITYEPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_e_paper_pager, LAYOUT_ACTIVITYEPAPERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_editor_news, LAYOUT_ACTIVITYEDITORNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_home_cat_edit, LAYOUT_ACTIVITYHOMECATEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_image_pager, LAYOUT_ACTIVITYIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_list_only, LAYOUT_ACTIVITYLISTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_personalize_notification, LAYOUT_ACTIVITYPERSONALIZENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_profile_form, LAYOUT_ACTIVITYPROFILEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_tv, LAYOUT_ACTIVITYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_email_popup, LAYOUT_FRAGMENTEMAILPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_final_tax, LAYOUT_FRAGMENTFINALTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_image_with_title, LAYOUT_FRAGMENTIMAGEWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_list_only, LAYOUT_FRAGMENTLISTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_multi_cat_news, LAYOUT_FRAGMENTMULTICATNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_my_city, LAYOUT_FRAGMENTMYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_reel_item, LAYOUT_FRAGMENTREELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_reels, LAYOUT_FRAGMENTREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_reorder_list, LAYOUT_FRAGMENTREORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_stories_pager, LAYOUT_FRAGMENTSTORIESPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.fragment_top_stories, LAYOUT_FRAGMENTTOPSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_add_cat, LAYOUT_ITEMADDCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_add_sub_cat, LAYOUT_ITEMADDSUBCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_brief, LAYOUT_ITEMBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_cat_name, LAYOUT_ITEMCATNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_crypto, LAYOUT_ITEMCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_crypto_full, LAYOUT_ITEMCRYPTOFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_currency_full, LAYOUT_ITEMCURRENCYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_feature_list, LAYOUT_ITEMFEATURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_image_multi_image_news, LAYOUT_ITEMIMAGEMULTIIMAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_latest_photos, LAYOUT_ITEMLATESTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_list_only, LAYOUT_ITEMLISTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_menu_text_only, LAYOUT_ITEMMENUTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_news_multiple_pic, LAYOUT_ITEMNEWSMULTIPLEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_news_only_image, LAYOUT_ITEMNEWSONLYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_news_single_pic, LAYOUT_ITEMNEWSSINGLEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_notification_category_toggle, LAYOUT_ITEMNOTIFICATIONCATEGORYTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    // The resource name item_picks_4_u keeps its underscores in the R.layout field and in its tag,
    // while the constant drops them. This put is the only link between the two; no naming rule is
    // checked at runtime.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_picks_4_u, LAYOUT_ITEMPICKS4U);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_reel_small, LAYOUT_ITEMREELSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_single_comment, LAYOUT_ITEMSINGLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_status_thumb_view, LAYOUT_ITEMSTATUSTHUMBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_top_statuses, LAYOUT_ITEMTOPSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_top_videos, LAYOUT_ITEMTOPVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_top_videos_layout, LAYOUT_ITEMTOPVIDEOSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_topic_reorder, LAYOUT_ITEMTOPICREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_weather, LAYOUT_ITEMWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.item_weather_list, LAYOUT_ITEMWEATHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.layout_choose_font, LAYOUT_LAYOUTCHOOSEFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.layout_tv_video, LAYOUT_LAYOUTTVVIDEO);
    // After this last put the table holds 75 pairs, one for each constant. Any R.layout id not
    // listed here still yields 0 from get and is rejected by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsanex.R.layout.notification_snack, LAYOUT_NOTIFICATIONSNACK);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The id selects the case, then the root view's tag
   * must exactly match that layout's tag string. On a match it returns a new binding built from
   * the shared component and the view; a mismatch throws instead of building anything.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no default branch, so an id outside 1 to 50 skips every case and reaches the null
    // return at the end.
    switch(internalId) {
        case  LAYOUT_ACTIVITYBRIEF: {
          // equals is called on the string literal with tag as the argument, so a tag of another
          // type fails the test rather than throwing a ClassCastException. getDataBinder has
          // already rejected a null tag before this point.
          if ("layout/activity_brief_0".equals(tag)) {
            return new ActivityBriefBindingImpl(component, view);
          }
          // A mismatched tag means the view was not inflated from the layout that the id names,
          // for example a tag of "layout/activity_main_0" arriving with activity_brief's id.
          // Throwing with the received tag stops a binding from being built over the wrong view
          // tree.
          throw new IllegalArgumentException("The tag for activity_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTS: {
          if ("layout/activity_comments_0".equals(tag)) {
            return new ActivityCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILPAGER: {
          if ("layout/activity_detail_pager_0".equals(tag)) {
            return new ActivityDetailPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPAPERCROP: {
          if ("layout/activity_e_paper_crop_0".equals(tag)) {
            return new ActivityEPaperCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_paper_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPAPERLIST: {
          if ("layout/activity_e_paper_list_0".equals(tag)) {
            return new ActivityEPaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPAPERPAGER: {
          if ("layout/activity_e_paper_pager_0".equals(tag)) {
            return new ActivityEPaperPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_paper_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORNEWS: {
          if ("layout/activity_editor_news_0".equals(tag)) {
            return new ActivityEditorNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECATEDIT: {
          if ("layout/activity_home_cat_edit_0".equals(tag)) {
            return new ActivityHomeCatEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_cat_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPAGER: {
          if ("layout/activity_image_pager_0".equals(tag)) {
            return new ActivityImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTONLY: {
          if ("layout/activity_list_only_0".equals(tag)) {
            return new ActivityListOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_only is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Trace for activity_main: R.layout.activity_main maps to internal id 12, and (12 - 1) /
        // 50 = 0, so getDataBinder reaches this case through internalGetViewDataBinding0.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORY: {
          if ("layout/activity_order_history_0".equals(tag)) {
            return new ActivityOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALIZENOTIFICATION: {
          if ("layout/activity_personalize_notification_0".equals(tag)) {
            return new ActivityPersonalizeNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalize_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEFORM: {
          if ("layout/activity_profile_form_0".equals(tag)) {
            return new ActivityProfileFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTV: {
          if ("layout/activity_tv_0".equals(tag)) {
            return new ActivityTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // First fragment case, id 25. Like every case here, it ends either by returning a new
        // binding or by throwing, and never falls through into the next case.
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILPOPUP: {
          if ("layout/fragment_email_popup_0".equals(tag)) {
            return new FragmentEmailPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINALTAX: {
          if ("layout/fragment_final_tax_0".equals(tag)) {
            return new FragmentFinalTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_final_tax is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEWITHTITLE: {
          if ("layout/fragment_image_with_title_0".equals(tag)) {
            return new FragmentImageWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTONLY: {
          if ("layout/fragment_list_only_0".equals(tag)) {
            return new FragmentListOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_only is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTICATNEWS: {
          if ("layout/fragment_multi_cat_news_0".equals(tag)) {
            return new FragmentMultiCatNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_cat_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCITY: {
          if ("layout/fragment_my_city_0".equals(tag)) {
            return new FragmentMyCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        // The tags for fragment_reel_item and fragment_reels differ only after "reel". The exact
        // equals comparison keeps one from ever being accepted in place of the other.
        case  LAYOUT_FRAGMENTREELITEM: {
          if ("layout/fragment_reel_item_0".equals(tag)) {
            return new FragmentReelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREELS: {
          if ("layout/fragment_reels_0".equals(tag)) {
            return new FragmentReelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reels is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREORDERLIST: {
          if ("layout/fragment_reorder_list_0".equals(tag)) {
            return new FragmentReorderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reorder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORIESPAGER: {
          if ("layout/fragment_stories_pager_0".equals(tag)) {
            return new FragmentStoriesPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stories_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORY: {
          if ("layout/fragment_story_0".equals(tag)) {
            return new FragmentStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPSTORIES: {
          if ("layout/fragment_top_stories_0".equals(tag)) {
            return new FragmentTopStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_stories is invalid. Received: " + tag);
        }
        // First item case, id 43. The item layouts that follow stay in this method only up to
        // item_crypto_full at id 50.
        case  LAYOUT_ITEMADDCAT: {
          if ("layout/item_add_cat_0".equals(tag)) {
            return new ItemAddCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSUBCAT: {
          if ("layout/item_add_sub_cat_0".equals(tag)) {
            return new ItemAddSubCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_sub_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRIEF: {
          if ("layout/item_brief_0".equals(tag)) {
            return new ItemBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATNAME: {
          if ("layout/item_cat_name_0".equals(tag)) {
            return new ItemCatNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRYPTO: {
          if ("layout/item_crypto_0".equals(tag)) {
            return new ItemCryptoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crypto is invalid. Received: " + tag);
        }
        // Last case of this method, id 50. A new layout that receives id 50 or lower must get its
        // case here, not in internalGetViewDataBinding1.
        case  LAYOUT_ITEMCRYPTOFULL: {
          if ("layout/item_crypto_full_0".equals(tag)) {
            return new ItemCryptoFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crypto_full is invalid. Received: " + tag);
        }
    }
    // Reached only for an internalId that no case above covers. getDataBinder never sends such an
    // id here, because every id from 1 to 50 has a case.
    return null;
  }

  /**
   * Same test-then-build scheme as internalGetViewDataBinding0, covering internal ids 51 to 75.
   * getDataBinder selects this method when (id - 1) / 50 equals 1.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // As in the first method there is no default branch, so ids outside 51 to 75 pass every case
    // and return null.
    switch(internalId) {
          case  LAYOUT_ITEMCURRENCY: {
            if ("layout/item_currency_0".equals(tag)) {
              return new ItemCurrencyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCURRENCYFULL: {
            if ("layout/item_currency_full_0".equals(tag)) {
              return new ItemCurrencyFullBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_currency_full is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEATURELIST: {
            if ("layout/item_feature_list_0".equals(tag)) {
              return new ItemFeatureListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feature_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGEMULTIIMAGENEWS: {
            if ("layout/item_image_multi_image_news_0".equals(tag)) {
              return new ItemImageMultiImageNewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_image_multi_image_news is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLATESTPHOTOS: {
            if ("layout/item_latest_photos_0".equals(tag)) {
              return new ItemLatestPhotosBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_latest_photos is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTONLY: {
            if ("layout/item_list_only_0".equals(tag)) {
              return new ItemListOnlyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_only is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMENUTEXTONLY: {
            if ("layout/item_menu_text_only_0".equals(tag)) {
              return new ItemMenuTextOnlyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_text_only is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNEWSMULTIPLEPIC: {
            if ("layout/item_news_multiple_pic_0".equals(tag)) {
              return new ItemNewsMultiplePicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_multiple_pic is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNEWSONLYIMAGE: {
            if ("layout/item_news_only_image_0".equals(tag)) {
              return new ItemNewsOnlyImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_only_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNEWSSINGLEPIC: {
            if ("layout/item_news_single_pic_0".equals(tag)) {
              return new ItemNewsSinglePicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_single_pic is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNOTIFICATIONCATEGORYTOGGLE: {
            if ("layout/item_notification_category_toggle_0".equals(tag)) {
              return new ItemNotificationCategoryToggleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_category_toggle is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMORDERHISTORY: {
            if ("layout/item_order_history_0".equals(tag)) {
              return new ItemOrderHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
          }
          // Trace for item_picks_4_u: its internal id is 63, and (63 - 1) / 50 = 1, so the request
          // arrives here. Its tag keeps the underscores of the resource name.
          case  LAYOUT_ITEMPICKS4U: {
            if ("layout/item_picks_4_u_0".equals(tag)) {
              return new ItemPicks4UBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_picks_4_u is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREELSMALL: {
            if ("layout/item_reel_small_0".equals(tag)) {
              return new ItemReelSmallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reel_small is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSINGLECOMMENT: {
            if ("layout/item_single_comment_0".equals(tag)) {
              return new ItemSingleCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_single_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTATUSTHUMBVIEW: {
            if ("layout/item_status_thumb_view_0".equals(tag)) {
              return new ItemStatusThumbViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_status_thumb_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTOPSTATUSES: {
            if ("layout/item_top_statuses_0".equals(tag)) {
              return new ItemTopStatusesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_top_statuses is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTOPVIDEOS: {
            if ("layout/item_top_videos_0".equals(tag)) {
              return new ItemTopVideosBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_top_videos is invalid. Received: " + tag);
          }
          // item_top_videos_layout and item_top_videos at id 68 share a prefix, but each case
          // compares the whole tag, so neither layout's view is ever accepted for the other.
          case  LAYOUT_ITEMTOPVIDEOSLAYOUT: {
            if ("layout/item_top_videos_layout_0".equals(tag)) {
              return new ItemTopVideosLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_top_videos_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTOPICREORDER: {
            if ("layout/item_topic_reorder_0".equals(tag)) {
              return new ItemTopicReorderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_topic_reorder is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWEATHER: {
            if ("layout/item_weather_0".equals(tag)) {
              return new ItemWeatherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_weather is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWEATHERLIST: {
            if ("layout/item_weather_list_0".equals(tag)) {
              return new ItemWeatherListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_weather_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCHOOSEFONT: {
            if ("layout/layout_choose_font_0".equals(tag)) {
              return new LayoutChooseFontBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_choose_font is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTVVIDEO: {
            if ("layout/layout_tv_video_0".equals(tag)) {
              return new LayoutTvVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_tv_video is invalid. Received: " + tag);
          }
          // Highest id, 75: (75 - 1) / 50 = 1. Adding layouts past id 100 would produce block
          // index 2, which the switch in getDataBinder has no case for.
          case  LAYOUT_NOTIFICATIONSNACK: {
            if ("layout/notification_snack_0".equals(tag)) {
              return new NotificationSnackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for notification_snack is invalid. Received: " + tag);
          }
    }
    // Reached only for an id this switch lacks; every id from 51 to 75 has a case above.
    return null;
  }

  /**
   * Entry point for a layout inflated with a single root view. The R.layout id is translated to an
   * internal id, the root view must carry a tag, and the request is routed to the switch method
   * for the id's block of 50. An unknown layout returns null, while a known layout whose view has
   * a wrong or missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, for example an R.layout id from
    // another module or a layout without data binding, and that 0 is what the next test filters
    // out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is > 0 rather than != 0, and every stored value is between 1 and 75, so only ids
    // present in the table go on to the tag check.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch with a generic message. A non-null but wrong tag
      // instead gets the layout-specific message from the switch method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across methods in blocks of 50; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // and id 75 gives 74 / 50 = 1. So only indexes 0 and 1 occur for the ids in the table.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here covers an unknown layoutId and any block index that has no case in the switch
    // above.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. For an empty array it returns null; for
   * a known layout whose first view has no tag it throws; in every other case it returns null
   * without constructing a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding null and length 0 first makes the views[0] access below safe.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown layout skips the tag check
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that did not throw above, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. For example,
   * "layout/activity_main_0" yields R.layout.activity_main. Both a null tag and an unknown tag
   * give 0, which matches the not-found value that INTERNAL_LAYOUT_ID_LOOKUP produces.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check happens before the map is touched. Accessing InnerLayoutIdLookup below is
    // what first initializes that nested class and fills its map.
    if (tag == null) {
      return 0;
    }
    // The result is kept as an Integer, so the null test below happens before auto-unboxing.
    // Returning tmpVal directly would throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using InnerBrLookup. Only id 0 has an entry, giving
   * "_all"; SparseArray.get returns null for any other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup. Until this method is used, that single-entry
    // table is never built.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers that the framework should also consult. The list is sized for
   * exactly one entry, the androidx base adapters mapper, which is referenced by its full name
   * because it shares this class's simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new dependency instance is created on every call, so callers do not share one mapper
    // object through this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table. As a static nested class it is initialized only on
   * first access, which happens from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1, matching the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only binding-variable name this mapper knows.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId, initialized on first access from that method. Its
   * keys must match, character for character, the tag literals tested in the switch methods, or
   * getLayoutId and getDataBinder will disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 75 becomes a table of 128 buckets with a resize threshold of 128 ×
     * 0.75 = 96 under the default load factor, so the 75 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key is the exact tag string that the matching switch case compares against, and each
      // value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. Together the two
      // tables form a round trip from tag to resource id to internal id.
      sKeys.put("layout/activity_brief_0", com.telsanex.R.layout.activity_brief);
      sKeys.put("layout/activity_comments_0", com.telsanex.R.layout.activity_comments);
      sKeys.put("layout/activity_detail_pager_0", com.telsanex.R.layout.activity_detail_pager);
      sKeys.put("layout/activity_e_paper_crop_0", com.telsanex.R.layout.activity_e_paper_crop);
      sKeys.put("layout/activity_e_paper_list_0", com.telsanex.R.layout.activity_e_paper_list);
      sKeys.put("layout/activity_e_paper_pager_0", com.telsanex.R.layout.activity_e_paper_pager);
      sKeys.put("layout/activity_editor_news_0", com.telsanex.R.layout.activity_editor_news);
      sKeys.put("layout/activity_home_cat_edit_0", com.telsanex.R.layout.activity_home_cat_edit);
      sKeys.put("layout/activity_image_pager_0", com.telsanex.R.layout.activity_image_pager);
      sKeys.put("layout/activity_list_only_0", com.telsanex.R.layout.activity_list_only);
      sKeys.put("layout/activity_login_0", com.telsanex.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.telsanex.R.layout.activity_main);
      sKeys.put("layout/activity_my_profile_0", com.telsanex.R.layout.activity_my_profile);
      sKeys.put("layout/activity_order_history_0", com.telsanex.R.layout.activity_order_history);
      sKeys.put("layout/activity_payment_0", com.telsanex.R.layout.activity_payment);
      sKeys.put("layout/activity_personalize_notification_0", com.telsanex.R.layout.activity_personalize_notification);
      sKeys.put("layout/activity_premium_0", com.telsanex.R.layout.activity_premium);
      sKeys.put("layout/activity_profile_form_0", com.telsanex.R.layout.activity_profile_form);
      sKeys.put("layout/activity_search_0", com.telsanex.R.layout.activity_search);
      sKeys.put("layout/activity_select_city_0", com.telsanex.R.layout.activity_select_city);
      sKeys.put("layout/activity_settings_0", com.telsanex.R.layout.activity_settings);
      sKeys.put("layout/activity_tv_0", com.telsanex.R.layout.activity_tv);
      sKeys.put("layout/activity_weather_0", com.telsanex.R.layout.activity_weather);
      sKeys.put("layout/activity_web_view_0", com.telsanex.R.layout.activity_web_view);
      sKeys.put("layout/fragment_change_password_0", com.telsanex.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_email_popup_0", com.telsanex.R.layout.fragment_email_popup);
      sKeys.put("layout/fragment_final_tax_0", com.telsanex.R.layout.fragment_final_tax);
      sKeys.put("layout/fragment_image_with_title_0", com.telsanex.R.layout.fragment_image_with_title);
      sKeys.put("layout/fragment_list_only_0", com.telsanex.R.layout.fragment_list_only);
      sKeys.put("layout/fragment_login_0", com.telsanex.R.layout.fragment_login);
      sKeys.put("layout/fragment_multi_cat_news_0", com.telsanex.R.layout.fragment_multi_cat_news);
      sKeys.put("layout/fragment_my_city_0", com.telsanex.R.layout.fragment_my_city);
      sKeys.put("layout/fragment_news_detail_0", com.telsanex.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_notifications_0", com.telsanex.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_premium_0", com.telsanex.R.layout.fragment_premium);
      sKeys.put("layout/fragment_reel_item_0", com.telsanex.R.layout.fragment_reel_item);
      sKeys.put("layout/fragment_reels_0", com.telsanex.R.layout.fragment_reels);
      sKeys.put("layout/fragment_reorder_list_0", com.telsanex.R.layout.fragment_reorder_list);
      sKeys.put("layout/fragment_signup_0", com.telsanex.R.layout.fragment_signup);
      sKeys.put("layout/fragment_stories_pager_0", com.telsanex.R.layout.fragment_stories_pager);
      sKeys.put("layout/fragment_story_0", com.telsanex.R.layout.fragment_story);
      sKeys.put("layout/fragment_top_stories_0", com.telsanex.R.layout.fragment_top_stories);
      sKeys.put("layout/item_add_cat_0", com.telsanex.R.layout.item_add_cat);
      sKeys.put("layout/item_add_sub_cat_0", com.telsanex.R.layout.item_add_sub_cat);
      sKeys.put("layout/item_brief_0", com.telsanex.R.layout.item_brief);
      sKeys.put("layout/item_cat_name_0", com.telsanex.R.layout.item_cat_name);
      sKeys.put("layout/item_city_0", com.telsanex.R.layout.item_city);
      sKeys.put("layout/item_comment_0", com.telsanex.R.layout.item_comment);
      sKeys.put("layout/item_crypto_0", com.telsanex.R.layout.item_crypto);
      sKeys.put("layout/item_crypto_full_0", com.telsanex.R.layout.item_crypto_full);
      sKeys.put("layout/item_currency_0", com.telsanex.R.layout.item_currency);
      sKeys.put("layout/item_currency_full_0", com.telsanex.R.layout.item_currency_full);
      sKeys.put("layout/item_feature_list_0", com.telsanex.R.layout.item_feature_list);
      sKeys.put("layout/item_image_multi_image_news_0", com.telsanex.R.layout.item_image_multi_image_news);
      sKeys.put("layout/item_latest_photos_0", com.telsanex.R.layout.item_latest_photos);
      sKeys.put("layout/item_list_only_0", com.telsanex.R.layout.item_list_only);
      sKeys.put("layout/item_menu_text_only_0", com.telsanex.R.layout.item_menu_text_only);
      sKeys.put("layout/item_news_multiple_pic_0", com.telsanex.R.layout.item_news_multiple_pic);
      sKeys.put("layout/item_news_only_image_0", com.telsanex.R.layout.item_news_only_image);
      sKeys.put("layout/item_news_single_pic_0", com.telsanex.R.layout.item_news_single_pic);
      sKeys.put("layout/item_notification_category_toggle_0", com.telsanex.R.layout.item_notification_category_toggle);
      sKeys.put("layout/item_order_history_0", com.telsanex.R.layout.item_order_history);
      sKeys.put("layout/item_picks_4_u_0", com.telsanex.R.layout.item_picks_4_u);
      sKeys.put("layout/item_reel_small_0", com.telsanex.R.layout.item_reel_small);
      sKeys.put("layout/item_single_comment_0", com.telsanex.R.layout.item_single_comment);
      sKeys.put("layout/item_status_thumb_view_0", com.telsanex.R.layout.item_status_thumb_view);
      sKeys.put("layout/item_top_statuses_0", com.telsanex.R.layout.item_top_statuses);
      sKeys.put("layout/item_top_videos_0", com.telsanex.R.layout.item_top_videos);
      sKeys.put("layout/item_top_videos_layout_0", com.telsanex.R.layout.item_top_videos_layout);
      sKeys.put("layout/item_topic_reorder_0", com.telsanex.R.layout.item_topic_reorder);
      sKeys.put("layout/item_weather_0", com.telsanex.R.layout.item_weather);
      sKeys.put("layout/item_weather_list_0", com.telsanex.R.layout.item_weather_list);
      sKeys.put("layout/layout_choose_font_0", com.telsanex.R.layout.layout_choose_font);
      sKeys.put("layout/layout_tv_video_0", com.telsanex.R.layout.layout_tv_video);
      // Last entry; the map now holds 75 keys, one per layout, so a tag not listed here makes
      // getLayoutId return 0.
      sKeys.put("layout/notification_snack_0", com.telsanex.R.layout.notification_snack);
    }
  }
}
