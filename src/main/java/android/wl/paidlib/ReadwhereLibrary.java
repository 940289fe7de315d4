/*
 * Process-wide entry point that a host app uses to open the epaper screens. getInstance lazily
 * builds the single instance, and initialize must run first because every other method reads the
 * stored context. Each launch method checks Helper.buildAccess, then starts ConfigActivity with
 * the host package name plus extras for the chosen action: a plain start, reading a volume, a
 * title description, a search or a deep link. Session state goes through SessionStore and
 * Viewerlib. readVolume logs out or logs in according to the given identity before launching, and
 * start() without an identity always logs out first.
 */
package android.wl.paidlib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;
import android.paidlib.activity.ConfigActivity;
import android.wl.paidlib.helper.Helper;
import android.wl.paidlib.user.UserIdentity;

import com.android.viewerlib.Viewerlib;
import com.facebook.FacebookSdk;

import app.storage.SessionStore;

import app.library.EpaperLogin;
import app.viewer.AppConfig;

public class ReadwhereLibrary {


    /**
     * Created by the first getInstance call and then reused for the rest of the process.
     */
    private  static ReadwhereLibrary sInstance;


    /**
     * Set by the first initialize call; it stays until doRecreateInstance clears it, which lets
     * initialize run again.
     */
    private Context mContext;

    private String mAppPackageName;

    public Class mLoginClass;



    private ReadwhereLibrary() {

    }

    private boolean homeScreenBackEnabled = true;

    private boolean loginInCenter=false;
    private boolean enableFb=false;



    /**
     * Initialize the Client Application
     * @param context
     * @param app_package_name
     */
    public void initialize(Context context, String app_package_name,Class loginClass) {
        // Only the first call while mContext is null has any effect; if buildAccess fails, the
        // context is kept but the package name and login class stay unset, and later calls are
        // ignored.
        if (mContext == null) {
            mContext = context;

            if (!Helper.buildAccess(context)) {
                Toast.makeText(mContext, "Library is restricted for debug build", Toast.LENGTH_SHORT).show();
                return;
            }

            mAppPackageName = app_package_name;

            mLoginClass=loginClass;
        }
    }



    public void initialize(Context context, String app_package_name,Class loginClass,String fbClientToken,String apiUserAgent) {
        // Follows the same once-only rules as the three-argument form.
        if (mContext == null) {
            mContext = context;

            if (!Helper.buildAccess(context)) {
                Toast.makeText(mContext, "Library is restricted for debug build", Toast.LENGTH_SHORT).show();
                return;
            }

            mAppPackageName = app_package_name;

            mLoginClass=loginClass;
        }
    }



    /**
     * Clears both the viewer library's login and the stored session key.
     */
    private void DoEpaperLogout() {
        Viewerlib.getInstance().dologout(mContext);
        SessionStore.clear(mContext);
    }

    public void start(UserIdentity userIdentity) {

        if (!Helper.buildAccess(mContext)) {
            Toast.makeText(mContext, "Library is restricted for debug build", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent linkEpaper = new Intent(mContext, ConfigActivity.class);
        linkEpaper.putExtra("package_name", mAppPackageName);
        mContext.startActivity(linkEpaper);
    }

    public void start() {

        if (!Helper.buildAccess(mContext)) {
            Toast.makeText(mContext, "Library is restricted for debug build", Toast.LENGTH_SHORT).show();

            return;
        }

        // Any stored session is cleared before the launch, so the library always starts signed out
        // here.
        getInstance().DoEpaperLogout();

        Intent linkEpaper = new Intent(mContext, ConfigActivity.class);
        linkEpaper.putExtra("package_name", mAppPackageName);

        mContext.startActivity(linkEpaper);
    }

    public static ReadwhereLibrary getInstance() {
        if (sInstance == null) {
            sInstance = new ReadwhereLibrary();
        }

        return sInstance;
    }

    public void settings(boolean homeScreenBackEnabled) {
        getInstance().homeScreenBackEnabled = homeScreenBackEnabled;
    }

    public void readVolume(UserIdentity userIdentity, String book_content_id,String volume_id,String content_type) {
        if (!Helper.buildAccess(mContext)) {
            Toast.makeText(mContext, "Library is restricted for debug build", Toast.LENGTH_SHORT).show();

            return;
        }

        // A null or empty provider logs out; otherwise a login runs only when no session key is
        // stored, so an existing session is reused.
        if (userIdentity.getProvider() == null ||
                userIdentity.getProvider().isEmpty()) {
            getInstance().DoEpaperLogout();
        } else {
            if (SessionStore.getSessionKey(mContext) == null) {
                getInstance().DoEpaperLogin(userIdentity.getProvider(), userIdentity.getAccess_token());
            }
        }


        Intent epaperIntent = new Intent(mContext, ConfigActivity.class);
        epaperIntent.putExtra("package_name", mAppPackageName);
        // The content id travels under the "token" key.
        epaperIntent.putExtra("token", book_content_id);

        epaperIntent.putExtra("volume_id",volume_id);
        epaperIntent.putExtra("content_type",content_type);
        epaperIntent.putExtra("read_volume", true);

        mContext.startActivity(epaperIntent);
    }

    public void openTitleDescription(UserIdentity userIdentity, String title_id,String content_type) {
        if (!Helper.buildAccess(mContext)) {
            Toast.makeText(mContext, "Library is restricted for debug build", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent epaperIntent = new Intent(mContext, ConfigActivity.class);
        epaperIntent.putExtra("package_name", mAppPackageName);

        epaperIntent.putExtra("title_id", title_id);
        epaperIntent.putExtra("freeVolume", true);
        epaperIntent.putExtra("content_type",content_type);

        epaperIntent.putExtra("read_volume", false);

        mContext.startActivity(epaperIntent);
    }

    public String getClientPackageName() {
        // Returns the stored context's package name rather than mAppPackageName, and needs
        // initialize to have run first.
        return mContext.getPackageName();
    }

    public void doRecreateInstance() {
        mContext = null;
    }

    public void onSuccessfullLogin(String response) {
        // The viewer library and the session store both receive the same response string, which
        // SessionStore keeps as the session key.
        Viewerlib.getInstance().dologin(mContext,response);
        SessionStore.saveSessionKey(mContext, response);
    }

    public void doSearch(String query) {
        if (!Helper.buildAccess(mContext)) {
            Toast.makeText(mContext, "Library is restricted for debug build", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent epaperIntent = new Intent(mContext, ConfigActivity.class);

        epaperIntent.putExtra("search_query", query);
        epaperIntent.putExtra("package_name", mAppPackageName);

        mContext.startActivity(epaperIntent);
    }

    public void setDeeplink(UserIdentity userIdentity, Intent deepLinkIntent) {
        if (!Helper.buildAccess(mContext)) {
            Toast.makeText(mContext, "Library is restricted for debug build", Toast.LENGTH_SHORT).show();

            return;
        }



        String uri = deepLinkIntent.getDataString();

        Intent epaperIntent = new Intent(mContext, ConfigActivity.class);
        epaperIntent.putExtra("package_name", mAppPackageName);

        epaperIntent.putExtra("deeplink_data", uri);

        mContext.startActivity(epaperIntent);

    }

    public boolean getHomeScreenBackEnabled() {
        return homeScreenBackEnabled;
    }

    public void setFbCredentials(String fbAppId, String fbSecretCode) {
        // A null or empty app id leaves Facebook disabled and the SDK untouched.
        if(TextUtils.isEmpty(fbAppId))
            return;

        enableFb=true;

        FacebookSdk.setApplicationId(fbAppId);
        FacebookSdk.setClientToken(fbSecretCode);
        FacebookSdk.sdkInitialize(mContext);
    }

    public boolean isEnableFb() {
        return enableFb;
    }

    public void setEnableFb(boolean enableFb) {
        this.enableFb = enableFb;
    }

    public void setLogoInCenter() {
        this.loginInCenter=true;
    }

    public boolean isLoginInCenter() {

        return loginInCenter;
    }

    public void setTempData(String googleCloudId, String facebookAppId, String fbClientToken, String digicaseDesign) {
        AppConfig configInstance = AppConfig.getInstance();
        // Web checkout and in-app purchase are always switched on here, whatever the arguments
        // are.
        configInstance.webCheckoutEnabled=true;
        configInstance.inAppPurchaseEnabled=true;
        configInstance.googleCloudId=googleCloudId;
        configInstance.facebookAppId=facebookAppId;
        configInstance.fbClientToken=fbClientToken;
        configInstance.digicaseDesign=digicaseDesign;


        // The Facebook SDK is set up only when an app id is given, and it uses AppConfig's context
        // rather than mContext.
        if(!TextUtils.isEmpty(AppConfig.getInstance().facebookAppId)){
            FacebookSdk.setApplicationId(AppConfig.getInstance().facebookAppId);
            FacebookSdk.setClientToken(fbClientToken);
            FacebookSdk.sdkInitialize(configInstance.context);
        }
    }

    /**
     * Logs in to the epaper service with the given provider and access token.
     * @param provider
     * @param access_token
     */
    public void DoEpaperLogin(String provider, String access_token) {

        // A null token skips the login; an empty token is still passed on.
        if(access_token==null)
            return;

        EpaperLogin epaperLogin = new EpaperLogin(this.mContext);
        epaperLogin.login(provider, access_token);

    }


}
