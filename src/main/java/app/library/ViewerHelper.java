/*
 * Opens issues and clips in the viewer library after syncing its login state with the stored
 * session key, and configures that library through the static initViewer. The constructor
 * registers broadcast receivers for the library's actions. When the context is a LifecycleOwner,
 * they are unregistered on destroy. Most settings in initViewer take the AppConfig value first and
 * fall back to a stored preference when that value is null or false. VResponse and VError only log
 * results for the tracking tag.
 */
package app.library;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.storage.SessionStore;
import app.request.LoaderCallback;
import app.viewer.AppConfig;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.constant.VIEWERBroadcastConstant;
import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * api call to open any of the issue type viewers
 */
public final class ViewerHelper implements LoaderCallback {
    /**
     * Used for session lookups, receiver registration and every viewer call; a LifecycleOwner
     * context also has its receivers removed on destroy.
     */
    public final Context context;
    /**
     * Registered for both CALL_EPUB and VIEWER_CLIP_CREATED; one unregisterReceiver call in
     * onDestroy removes it from both filters.
     */
    public ViewerBroadcastReceiver receiver;

    public void gotoClip(String clip_id) {

        // A stored key logs the library in with that key, and no key logs it out, so the viewer's
        // session matches SessionStore before the clip opens.
        if (SessionStore.getSessionKey(context) != null) {
            RWViewerLog.d("com.android.viewerlib.helper.ViewerHelper", " gotoViewer >>>>>>>>>>>>>>> RWUser.getUserToken(_context) " + SessionStore.getSessionKey(context) + " Login");
            Viewerlib.getInstance().dologin(context, SessionStore.getSessionKey(context));
        } else {
            RWViewerLog.d("com.android.viewerlib.helper.ViewerHelper", " gotoViewer >>>>>>>>>>>>>>> RWUser.getUserToken(_context) " + SessionStore.getSessionKey(context) + " Logout");
            Viewerlib.getInstance().dologout(context);
        }
        Viewerlib.getInstance().openClip(context, clip_id);
    }

    public void gotoViewer(String volumeId, Boolean isHDEnabled, String format, String name, String thumbUrl) {

        if (SessionStore.getSessionKey(context) != null) {
            RWViewerLog.d("com.android.viewerlib.helper.ViewerHelper", " gotoViewer >>>>>>>>>>>>>>> RWUser.getUserToken(_context) " + SessionStore.getSessionKey(context) + " Login");
            Viewerlib.getInstance().dologin(context, SessionStore.getSessionKey(context));
        } else {
            RWViewerLog.d("com.android.viewerlib.helper.ViewerHelper", " gotoViewer >>>>>>>>>>>>>>> RWUser.getUserToken(_context) " + SessionStore.getSessionKey(context) + " Logout");
            Viewerlib.getInstance().dologout(context);
        }
        // A null format, an empty one or the literal text null falls back to pdf; for example,
        // format "null" opens the pdf viewer.
        if (format == null || format.isEmpty() || format.equalsIgnoreCase("null")) {
            format = "pdf";
        }

        Viewerlib.getInstance().openViewer(context, format, volumeId, isHDEnabled, name, thumbUrl);
    }

    public ViewerHelper(Context context) {

        this.context = context;

        // A failure while registering is logged and ignored, so construction still succeeds,
        // possibly with only some receivers registered and no destroy observer.
        try {
            registerReceivers();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    public void VPreExecute() {

    }

    @Override
    public void VResponse(JSONObject response, String tag) {
        // Only the tracking tag is handled, and its response is only logged.
        if (tag.equalsIgnoreCase("track.title.view.tag")) {
            RWViewerLog.d("response",response +"");

        }
    }

    @Override
    public void VError(VolleyError error, String tag) {

        // As with responses, errors are only logged and only for the tracking tag.
        if (tag.equalsIgnoreCase("track.title.view.tag")) {
            RWViewerLog.d("response",error+"");
        }
    }

    /**
     * Registers receivers for the viewer library's broadcast actions. On a screen they are
     * unregistered when it is destroyed.
     */
    public void registerReceivers() {

        // Each action has its own receiver instance, so onDestroy can unregister each one on its
        // own.
        ViewerBroadcastReceiver receiverDoLogin = new ViewerBroadcastReceiver();
        ViewerBroadcastReceiver receiverPublication = new ViewerBroadcastReceiver();

        // Context.RECEIVER_NOT_EXPORTED exists from API 33; apps targeting API 34 or later must pass
        // an export flag when registering for non-system broadcasts, or registration throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The not-exported flag limits these receivers to broadcasts sent by the app itself,
            // the same uid or the system.
            context.registerReceiver(receiverDoLogin, new IntentFilter(VIEWERBroadcastConstant.DO_LOGIN), Context.RECEIVER_NOT_EXPORTED);

            context.registerReceiver(receiverPublication, new IntentFilter(VIEWERBroadcastConstant.CALL_PUBLICATION), Context.RECEIVER_NOT_EXPORTED);

            receiver = new ViewerBroadcastReceiver();
            context.registerReceiver(receiver, new IntentFilter(VIEWERBroadcastConstant.CALL_EPUB), Context.RECEIVER_NOT_EXPORTED);

            new ViewerBroadcastReceiver();
            context.registerReceiver(receiver, new IntentFilter(VIEWERBroadcastConstant.VIEWER_CLIP_CREATED), Context.RECEIVER_NOT_EXPORTED);

        } else {
            // Before API 33 the flag does not exist, so the two-argument overload is used.
            context.registerReceiver(receiverDoLogin, new IntentFilter(VIEWERBroadcastConstant.DO_LOGIN));

            context.registerReceiver(receiverPublication, new IntentFilter(VIEWERBroadcastConstant.CALL_PUBLICATION));

            receiver = new ViewerBroadcastReceiver();
            context.registerReceiver(receiver, new IntentFilter(VIEWERBroadcastConstant.CALL_EPUB));

            new ViewerBroadcastReceiver();
            context.registerReceiver(receiver, new IntentFilter(VIEWERBroadcastConstant.VIEWER_CLIP_CREATED));
        }
        // Other contexts, such as an application context, never unregister these receivers here,
        // so they stay registered for that context's life.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // Each receiver is unregistered exactly once, because unregistering one that
                    // is not registered throws IllegalArgumentException.
                    context.unregisterReceiver(receiverDoLogin);
                    context.unregisterReceiver(receiverPublication);
                    context.unregisterReceiver(receiver);
                }
            });
        }
    }

    public static void initViewer(Context context) {
        // init runs before any of the setters below.
        Viewerlib.getInstance().init(context);

        // The analytics id is set only when AppConfig has a non-empty value; unlike the master id,
        // it has no preference fallback.
        if (AppConfig.getInstance().getAnalyticsId() != null && !AppConfig.getInstance().getAnalyticsId().isEmpty()) {
            Viewerlib.getInstance().setAnalyticsId(context, AppConfig.getInstance().getAnalyticsId());
        }

        // settings missing on the config fall back to the stored preferences
        AppConfig config = AppConfig.getInstance();
        String master_analytics_id = config.masterAnalyticsId;
        // Only a null master id falls back to master_analytics_pref; an empty config value stays
        // empty and is then skipped.
        if (master_analytics_id == null && config.preferenceStore != null) {
            master_analytics_id = config.preferenceStore.preferences.getString("master_analytics_pref", null);
        }

        if (master_analytics_id != null && !master_analytics_id.isEmpty()) {
            Viewerlib.getInstance().setMasterAnalyticsId(context, master_analytics_id);
        }

        /*Ads Support*/
        config = AppConfig.getInstance();
        boolean adsEnabled = config.adsEnabled;
        // A false config flag counts as unset, so a stored true rw_ads_enabled_pref still turns
        // ads on; the config can switch ads on but cannot switch them off over the preference.
        if (!adsEnabled && config.preferenceStore != null) {
            adsEnabled = config.preferenceStore.preferences.getBoolean("rw_ads_enabled_pref", false);
        }
        if (adsEnabled == true) {
            if (AppConfig.getInstance().getBannerAdUnitId() != null && !AppConfig.getInstance().getBannerAdUnitId().isEmpty()) {
                Viewerlib.getInstance().setEpaperBannerAdsId(AppConfig.getInstance().getBannerAdUnitId());
            } else {
                // The same fixed id is set when ads are off or no banner id is configured, so
                // every branch gives the library a value.
                Viewerlib.getInstance().setEpaperBannerAdsId("qwerty");
            }
        } else {
            Viewerlib.getInstance().setEpaperBannerAdsId("qwerty");
        }

        config = AppConfig.getInstance();
        // Repeats the ads flag lookup from above, so interstitial ads follow the same on or off
        // result as banners.
        boolean IAdsEnabled = config.adsEnabled;
        if (!IAdsEnabled && config.preferenceStore != null) {
            IAdsEnabled = config.preferenceStore.preferences.getBoolean("rw_ads_enabled_pref", false);
        }
        if (IAdsEnabled) {
            config = AppConfig.getInstance();
            String interstitialAdId = config.interstitialAdUnitId;
            // An empty config id does not fall back to the preference and ends with the fixed id
            // below; only null uses the stored value.
            if (interstitialAdId == null && config.preferenceStore != null) {
                interstitialAdId = config.preferenceStore.preferences.getString("epaper.interstistial_ad_pref", null);
            }
            if (interstitialAdId != null && !interstitialAdId.isEmpty()) {
                Viewerlib.getInstance().setEpaperInterstitialAdsId(interstitialAdId);
            } else {
                Viewerlib.getInstance().setEpaperInterstitialAdsId("qwerty");
            }
        } else {
            Viewerlib.getInstance().setEpaperInterstitialAdsId("qwerty");
        }

        // The package name becomes the viewer's directory name.
        Viewerlib.getInstance().setViewerDir(AppConfig.getInstance().packageName);

        Viewerlib.getInstance().setSaveareaViewer("filestorage");
        Viewerlib.getInstance().setSaveareaGeneral("cache");
        Viewerlib.getInstance().setSaveareaViewerSO("package_dir");
        Viewerlib.getInstance().setLoginEnabled(false);

        Viewerlib.getInstance().enableClipbook(false);

        // Without a configured host URL, setEpaperURL is not called and the library keeps whatever
        // value it has.
        if (AppConfig.getInstance().hostUrl != null && !AppConfig.getInstance().hostUrl.isEmpty()) {
            String host_url = AppConfig.getInstance().hostUrl;
            Viewerlib.getInstance().setEpaperURL(host_url);
        }

        // Unlike the host URL, the app link is always set, as an empty string when none is
        // configured.
        String appUrl = "";

        if (AppConfig.getInstance().appUrl != null && !AppConfig.getInstance().appUrl.isEmpty()) {

            appUrl = AppConfig.getInstance().appUrl;

        }

        Viewerlib.getInstance().setAppLinkURL(appUrl);


        config = AppConfig.getInstance();
        boolean ratingEnabled = config.ratingEnabled;
        // As with ads, a stored true preference overrides a false config flag.
        if (!ratingEnabled && config.preferenceStore != null) {
            ratingEnabled = config.preferenceStore.preferences.getBoolean("rating_enabled_pref", false);
        }
        Viewerlib.getInstance().setRatingEnabled(ratingEnabled);

        config = AppConfig.getInstance();
        String appName = config.appName;
        // With a null app name and no preference store, null is passed to setAppName as it is.
        if (appName == null && config.preferenceStore != null) {
            appName = config.preferenceStore.preferences.getString("rw_epaper.app.name.pref", null);
        }
        Viewerlib.getInstance().setAppName(appName);

        Viewerlib.getInstance().deleteOldVolumes(2);
        Viewerlib.getInstance().setInterstitialAdPerVolume(15);
        Viewerlib.getInstance().setInterstitialAdAfterSwipe(2);
        Viewerlib.getInstance().setInterstitialAdAfterSeconds(90);

        // HD mode comes from AppConfig alone, with no preference fallback.
        Viewerlib.getInstance().setHDViewerEnabled(AppConfig.getInstance().hdEnabled);

    }
}
