/*
 * Holds the app's configuration in a lazily created shared instance, which loadConfig fills from a
 * JSON object. Each key is read in its own try block, so a missing or mistyped key only skips that
 * key; most values go into a field of getInstance() and, when preferenceStore is set, into a
 * preference committed at once. The banner ad unit and analytics id getters fall back to those
 * preferences when their field is still null. At the end of loadConfig, analytics and the viewer
 * are initialised with instance.context.
 */
package app.viewer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.viewerlib.utility.RWViewerLog;
import com.facebook.FacebookSdk;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsInitializer;
import app.cloudmessaging.CloudMessagingConfig;
import app.library.ViewerHelper;

public final class AppConfig {
    /**
     * Created on the first getInstance call; nothing in this class resets it.
     */
    public static AppConfig instance;
    /**
     * Set by loadConfig from the "design" object and left as it was when that key is missing or
     * not an object.
     */
    public DesignConfig design;
    public boolean adsEnabled = false;
    public boolean contentPaid = false;
    public String analyticsId;
    public String masterAnalyticsId;
    public String appName;
    public String appLogo;
    public String bannerAdUnitId = null;
    public String interstitialAdUnitId = null;
    public String collectionName;
    public String publisherId;
    public String whitelabelKey;
    /**
     * Empty-string defaults mean these read as "" rather than null before a config is loaded.
     */
    public String hostUrl = "";
    public String appUrl = "";
    public String digicaseDesign = "";
    public String facebookAppId = "";
    public String fbClientToken = "";
    public String googleCloudId = "";
    public String packageName;
    public String prefixTitleToRemove;
    public String suffixTitleToRemove;
    /**
     * Login starts enabled and the other feature flags start disabled, so a config lacking a flag
     * keeps these values on a fresh instance.
     */
    public boolean loginEnabled = true;
    public boolean hdEnabled = false;
    public boolean webCheckoutEnabled = false;
    public boolean multiCurrencyDigiEnabled = false;
    public boolean inAppPurchaseEnabled = false;
    public Context context;
    public boolean ratingEnabled = false;
    /**
     * When null, loadConfig sets only fields and the two fallback getters return null for unset
     * fields.
     */
    public PreferenceStore preferenceStore;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public boolean isWebCheckoutEnabled() {
        return webCheckoutEnabled;
    }

    public boolean isInAppPurchaseEnabled() {
        return inAppPurchaseEnabled;
    }

    public boolean isMultiCurrencyDigiEnabled() {
        return multiCurrencyDigiEnabled;
    }

    public boolean isHdEnabled() {
        return hdEnabled;
    }

    /**
     * Returns the loaded field when present, else the value last persisted under the banner
     * preference key, else null when no store is set. loadConfig writes that preference together
     * with the field, so the fallback serves an instance whose field has not been loaded yet.
     */
    public final String getBannerAdUnitId() {
        String id = bannerAdUnitId;
        if (id != null) {
            return id;
        }
        if (preferenceStore != null) {
            return preferenceStore.preferences.getString("epaper_banners_ad_pref", null);
        }
        return id;
    }

    /**
     * Same fallback as the banner getter; the preference key matches the one loadConfig writes for
     * "AnalyticsId".
     */
    public final String getAnalyticsId() {
        String id = analyticsId;
        if (id != null) {
            return id;
        }
        if (preferenceStore != null) {
            return preferenceStore.preferences.getString("rw_epaper_analytics_id_pref", null);
        }
        return id;
    }

    /**
     * getString and getBoolean throw JSONException for a missing key, and getBoolean also for a
     * value that is neither a boolean nor the string "true" or "false"; the catch logs it and the
     * next key is still read. A key that throws leaves its field at its previous value and writes
     * no preference, except AppName, which falls back to a default.
     */
    public final void loadConfig(JSONObject object) {
        RWViewerLog.d("arl: AppConfiguration: ", "load_title setConfig");

        try {
            // throws when the key is missing, which skips storing it
            object.getString("app_meta_id");
            // app_meta_id is only persisted, never kept in a field.
            if (preferenceStore == null) {
                Log.d("title_promotion noti", " app_meta_id not set>>" + object.getString("app_meta_id"));
            } else {
                Log.d("title_promotion noti", "setting app_name >>" + object.getString("app_meta_id"));
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("app_meta_id");
                preferenceStore.editor.putString("rw_epaper.app.meta.id.pref", string);
                // Each block commits right after its put, so a value already written stays
                // persisted even when a later key fails.
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The field is assigned before the preference is written, so when the store is null
            // the field still gets the loaded name.
            getInstance().appName = object.getString("AppName");
            if (preferenceStore != null) {
                Log.d("title_promotion noti", "setting app_name >>" + object.getString("AppName"));
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("AppName");
                preferenceStore.editor.putString("rw_epaper.app.name.pref", string);
                preferenceStore.editor.commit();
            } else {
                Log.d("title_promotion noti", " app_name not set>>" + object.optString("app_meta_id"));
            }
        } catch (JSONException e) {
            // A missing AppName still yields a usable name, unlike the other keys whose fields
            // stay as they were; no preference is written in this case.
            getInstance().appName = "Epaper";
            e.printStackTrace();
        }
        try {
            getInstance().appLogo = object.getString("AppLogo");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("AppLogo");
                preferenceStore.editor.putString("rw_epaper_app.logo.pref", string);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().analyticsId = object.getString("AnalyticsId");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("AnalyticsId");
                // This key must stay equal to the one getAnalyticsId reads, or the fallback finds
                // nothing.
                preferenceStore.editor.putString("rw_epaper_analytics_id_pref", string);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().collectionName = object.getString("epapercollection");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("epapercollection");
                preferenceStore.editor.putString("rw_epaper_collection_pref_name", string);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().prefixTitleToRemove = object.getString("prefixTitleToRemove");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("prefixTitleToRemove");
                preferenceStore.editor.putString("rw_prefix_title_to_remove", string);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().suffixTitleToRemove = object.getString("suffixTitleToRemove");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("suffixTitleToRemove");
                preferenceStore.editor.putString("rw_suffix_title_to_remove", string);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Like app_meta_id, the theme is only persisted.
            object.getString("epaper_theme");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("epaper_theme");
                preferenceStore.editor.putString("epaper_theme_pref", string);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // For example {"RWAdsEnabled": "true"} still parses to true, while {"RWAdsEnabled": 1}
            // throws and leaves adsEnabled unchanged.
            getInstance().adsEnabled = object.getBoolean("RWAdsEnabled");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean rwAdsEnabled = object.getBoolean("RWAdsEnabled");
                preferenceStore.editor.putBoolean("rw_ads_enabled_pref", rwAdsEnabled);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().bannerAdUnitId = object.getString("epaper_banner_adunitid");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("epaper_banner_adunitid");
                // This key must stay equal to the one getBannerAdUnitId reads, or the fallback
                // finds nothing.
                preferenceStore.editor.putString("epaper_banners_ad_pref", string);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().interstitialAdUnitId = object.getString("epaper_interstitial_adunitid");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("epaper_interstitial_adunitid");
                preferenceStore.editor.putString("epaper.interstistial_ad_pref", string);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().contentPaid = object.getBoolean("epaper_content_IsPaid");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean z2 = object.getBoolean("epaper_content_IsPaid");
                preferenceStore.editor.putBoolean("is_content_paid_pref", z2);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            getInstance().publisherId = object.getString("publisher_id");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("publisher_id");
                preferenceStore.editor.putString("publisher_id_pref", string);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().whitelabelKey = object.getString("whitelabel_key");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String string = object.getString("whitelabel_key");
                preferenceStore.editor.putString("wl_key_pref", string);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // optString does not throw for a missing key, so an absent digicaseDesign sets
            // "digicaseListing" and this field is overwritten on each load.
            getInstance().digicaseDesign = object.optString("digicaseDesign", "digicaseListing");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String digiDesignValue = object.optString("digicaseDesign", "digicaseListing");
                preferenceStore.editor.putString("digi_design_key_pref", digiDesignValue);
                preferenceStore.editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getInstance().loginEnabled = object.getBoolean("login_enabled");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean loginEnabled = object.getBoolean("login_enabled");
                preferenceStore.editor.putBoolean("login_enabled_pref", loginEnabled);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().hdEnabled = object.getBoolean("epaper_hd_enabled");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean epaperHdEnabled = object.getBoolean("epaper_hd_enabled");
                preferenceStore.editor.putBoolean("epaper_hd_enabled_pref", epaperHdEnabled);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().webCheckoutEnabled = object.getBoolean("rwWebCheckout");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean z5 = object.getBoolean("rwWebCheckout");
                preferenceStore.editor.putBoolean("rw_web_checkout_pref", z5);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            getInstance().multiCurrencyDigiEnabled = object.getBoolean("isMultiCurDigiEnable");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean z6 = object.getBoolean("isMultiCurDigiEnable");
                preferenceStore.editor.putBoolean("is_multi_cur_digi_enable_pref", z6);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            getInstance().inAppPurchaseEnabled = object.getBoolean("inAppPurchase");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean z7 = object.getBoolean("inAppPurchase");
                preferenceStore.editor.putBoolean("in_app_purchase_pref", z7);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            // Persisted only; no field of this class holds the recent-issue purchase flag.
            object.getBoolean("isPurchaseRecentIssue");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean z8 = object.getBoolean("isPurchaseRecentIssue");
                preferenceStore.editor.putBoolean("is_purchase_recent_issue_pref", z8);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            // App id and client token default to "" when absent and are stored either way.
            getInstance().facebookAppId = object.optString("facebook_appid", "");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                String facebook_appid = object.optString("facebook_appid", "");
                preferenceStore.editor.putString("fb_App_Id_pref", facebook_appid);
                preferenceStore.editor.commit();
            }
            getInstance().fbClientToken = object.optString("fbClientToken", "");
            if (preferenceStore != null) {
                preferenceStore.saveString("fb_Client_Token_pref", object.optString("fbClientToken", ""));
            }
            // The SDK is initialised only when an app id is present; the id and token are set
            // before sdkInitialize so it starts with them.
            if (!TextUtils.isEmpty(getInstance().facebookAppId)) {
                FacebookSdk.setApplicationId(getInstance().facebookAppId);
                FacebookSdk.setClientToken(this.fbClientToken);
                FacebookSdk.sdkInitialize(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getInstance().googleCloudId = object.optString("googleCloudId", "");
            if (preferenceStore != null) {
                preferenceStore.saveString("google_Cloud_Id_pref", object.optString("googleCloudId", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // hostUrl and AppUrl both persist to "epaper_url_pref"; AppUrl is written second, so
            // with both keys present the stored value is AppUrl while each field keeps its own
            // value.
            getInstance().hostUrl = object.getString("hostUrl");
            if (preferenceStore != null) {
                preferenceStore.saveString("epaper_url_pref", object.getString("hostUrl"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().appUrl = object.getString("AppUrl");
            if (preferenceStore != null) {
                preferenceStore.saveString("epaper_url_pref", object.getString("AppUrl"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().ratingEnabled = object.getBoolean("ratingEnabled");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean ratingEnabled = object.getBoolean("ratingEnabled");
                preferenceStore.editor.putBoolean("rating_enabled_pref", ratingEnabled);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            RWViewerLog.d("arl: AppConfiguration: ", "load_title setConfig setting design >>" + object.getJSONObject("design"));
            // DesignConfig catches its own parse errors, so only a missing or non-object "design"
            // reaches this catch.
            getInstance().design = new DesignConfig(object.getJSONObject("design"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            getInstance().masterAnalyticsId = object.getString("masterAnalyticsId");
            if (preferenceStore != null) {
                preferenceStore.saveString("master_analytics_pref", object.getString("masterAnalyticsId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // These cloud messaging settings go into static fields of CloudMessagingConfig rather
            // than into this instance.
            CloudMessagingConfig.awsPoolId = object.getString("AwsPoolID");
            if (preferenceStore != null) {
                preferenceStore.saveString("amazon_cognito_identity_pref", object.getString("AwsPoolID"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            CloudMessagingConfig.snsApplicationArn = object.getString("SNSApplicationArn");
            if (preferenceStore != null) {
                preferenceStore.saveString("amazon_sns_platform_pref", object.getString("SNSApplicationArn"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            CloudMessagingConfig.gcmSenderId = object.getString("gcm_sender_id");
            if (preferenceStore != null) {
                preferenceStore.saveString("google_cloud_messaging_sender_pref", object.getString("gcm_sender_id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Like the interstitial flag below, this banner flag is only persisted.
            object.getBoolean("showViewerBannerAd");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean showViewerBannerAd = object.getBoolean("showViewerBannerAd");
                preferenceStore.editor.putBoolean("epapr_show_banner_ad_pref", showViewerBannerAd);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.getBoolean("showViewerInterstitialAd");
            if (preferenceStore != null) {
                PreferenceStore preferenceStore = this.preferenceStore;
                boolean showViewerInterstitialAd = object.getBoolean("showViewerInterstitialAd");
                preferenceStore.editor.putBoolean("epapr_show_interstitial_ad_pref", showViewerInterstitialAd);
                preferenceStore.editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after every key has been read, so analytics and the viewer start with the loaded
        // values; both get instance.context, which this method never assigns.
        AnalyticsInitializer.initialize(instance.context);
        // Overwritten with a fixed value on every load, whatever the config holds.
        getInstance().packageName = "readwhere";
        ViewerHelper.initViewer(instance.context);
    }
}
