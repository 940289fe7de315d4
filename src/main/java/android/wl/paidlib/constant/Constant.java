/*
 * Holds endpoint URLs and fixed values for the library as static fields. Most URLs join a path to
 * one of three bases: the bare API host, its v1 path or its v2 path. A few are full literals on
 * the API host or the www host. Many end in a slash so that callers can append an id or slug. The
 * fields not marked final can be reassigned at runtime. URLs built from them are computed once at
 * class initialization, so changing a prefix later does not change the URLs made from it.
 */
package android.wl.paidlib.constant;

/**
 * For holding the important constants and url
 */
public class Constant {

    /**
     * The three bases differ only in their version segment; for example, BASE_API_URL plus "v2/"
     * equals BASE_API_URL_V2.
     */
    private static final String BASE_API_URL_V2 = "https://api.epaper-service.example/v2/";
    private static final String BASE_API_URL_V1 = "https://api.epaper-service.example/v1/";
    private static final String BASE_API_URL = "https://api.epaper-service.example/";

    public static final String LibraryVersion = "10.3.3.3";

    /**
     * This writes "v2/" inline, so it shares the prefix of the BASE_API_URL_V2 paths.
     */
    public static final String START_SESSION_API = BASE_API_URL + "v2/user/session/start/";

    /**
     * The id goes at the end, so SINGLE_TITLE_CLIPS_URL + "123" gives
     * ".../v2/clip/get/title_id/123".
     */
    public static final String SINGLE_TITLE_CLIPS_URL = BASE_API_URL_V2 + "clip/get/title_id/";
    public static final String TOKEN_VALIDATE_API_LOKSATTA = BASE_API_URL + "partner/partner-two/token/action/validate";
    public static final String TOKEN_VALIDATE_API_IE = BASE_API_URL + "partner/partner-one/token/action/validate";

    public static final String CART_ADD_URL = BASE_API_URL_V1 + "cart/additem/";
    public static final String CART_REMOVE_URL = BASE_API_URL_V1 + "cart/removeitem/";
    public static final String LOAD_CART_API = BASE_API_URL_V1 + "cart/get/";
    /**
     * This is a page on the www host, not an API endpoint.
     */
    public static final String CART_CHECKOUT_PAGE_URL = "https://www.epaper-service.example/m/checkoutv2";

    public static final String TITLE_CLIPS_URL = BASE_API_URL_V1 + "clip/get/vol_id/";

    public static final String SEARCH_API = BASE_API_URL_V2 + "search/bypublisherid/";

    public static final String UPDATE_IMAGE = BASE_API_URL_V1 + "user/profile/updateuserimage";
    public static final String UPDATE_USER_DATA = BASE_API_URL_V1 + "user/profile/updateuserdata";

    /**
     * This is not final. Until something reassigns it, it holds the same value as
     * CHECK_IN_SHELF_URL.
     */
    public static String userShelfApi = BASE_API_URL_V2 + "user/shelf/isissueexists/";

    public static final String CHECK_IN_SHELF_URL = BASE_API_URL_V2 + "user/shelf/isissueexists/";
    /**
     * This is the www host root. The cover image URLs further down are built on it.
     */
    public static final String READWHERE_URL = "https://www.epaper-service.example/";
    /**
     * This literal equals BASE_API_URL_V2 plus CURRENCY_API_POSTFIX.
     */
    public static final String GET_CURRENCY_API = "https://api.epaper-service.example/v2/geolocation/getcountrybyip";
    public static final String FIRST_TIME = "FIRST_TIME";


    public static final String GENERATE_OTP_API = BASE_API_URL_V2 + "user/account/generateotp";
    public static final String DO_LOGIN_API = BASE_API_URL_V2 + "user/account/login/";
    public static final String DO_REGISTER_OTP_API = BASE_API_URL_V2 + "user/account/generatesignupotp/";
    public static final String DO_CONFIRM_ACCOUNT_API = BASE_API_URL_V2 + "user/account/confirm/";
    public static final String DO_CONFIRM_ACCOUNT_API_OTP = BASE_API_URL_V2 + "user/account/register/";
    public static final String UPDATE_PASSWORD_API = BASE_API_URL_V2 + "user/account/resetpassword";
    public static final String SHELF_ALL_TITLES_URL = BASE_API_URL_V2 + "user/shelf/titles/";
    public static final String SHELF_TITLE_ALLISSUES_URL = BASE_API_URL_V2 + "user/shelf/titleissues/";
    public static final String SHELF_RECENT_URL = BASE_API_URL_V2 + "user/shelf/recentissues/";
    public static final String SHELF_SUBSCRIBE_TITLE_URL = BASE_API_URL_V1 + "user/shelf/subscribe/";
    public static final String SHELF_ARCHIVE_TITLE_URL = BASE_API_URL_V2 + "user/shelf/archivetitle/";
    public static final String SHELF_UNARCHIVE_TITLE_URL = BASE_API_URL_V2 + "user/shelf/unarchivetitle/";
    public static final String SHELF_UNSUBSCRIBE_TITLE_URL = BASE_API_URL_V1 + "user/shelf/unsubscribe/";
    public static final String RATING_API_URL = BASE_API_URL_V1 + "user/activity/dorate/";
    public static final String TITLE_DETAIL_API = BASE_API_URL_V2 + "content/titledetail/";
    public static final String GET_USER_DETAIL_API = BASE_API_URL_V2 + "user/profile/get/";

    public static final String COVER_IMAGE_API = READWHERE_URL + "read/pagemeta/coverimage/";
    public static final String COVER_ISSUE_API = READWHERE_URL + "read/imageapi/coverforissue/";

    /**
     * This is a relative path. Joined to BASE_API_URL, it yields the same string as
     * LAST_ACTIVE_SUBSCRIBER_API.
     */
    public static final String LAST_ACTIVE_POSTFIX = "v2/user/shelf/lastactivesubscription/title_id/";
    public static final String PUBLISHER_DETAIL_URL =  BASE_API_URL_V1 +"content/publisherdetail/";
    public static final String LAST_ACTIVE_SUBSCRIBER_API = BASE_API_URL_V2 + "user/shelf/lastactivesubscription/title_id/";
    public static final String SUBSCRIPTION_URL = BASE_API_URL_V2 + "whitelabel/subscribe/";
    public static final String ALL_ISSUE_URL = BASE_API_URL_V2 + "content/titlevolumes/title_id/";
    public static final String ISSUE_DETAIL_URL = BASE_API_URL_V2 + "content/volumedetail/";
    /**
     * This holds the same value as SHELF_UNSUBSCRIBE_TITLE_URL.
     */
    public static final String UNSUBSCRIBE_URL = BASE_API_URL_V1 + "user/shelf/unsubscribe/";
    public static final String CHECK_SUBSCRIPTION_URL = BASE_API_URL_V2 + "user/shelf/issubscribed/";
    public static final String DepricatedUrl = BASE_API_URL_V2 + "android-wl-lib/getinfo/";
    public static final String ConfigUrl = BASE_API_URL_V2 + "post/getconfigbyapp/";
    /**
     * This is the v1 counterpart of ALL_ISSUE_URL and uses the same path.
     */
    public static final String ALL_ISSUE_URL_V1 = BASE_API_URL_V1 + "content/titlevolumes/title_id/";
    public static final String FORGOT_PASSWORD = BASE_API_URL_V2 + "user/account/requestnewpassword";


    /**
     * These relative prefixes are read once, when publisherCollectionUrl and
     * publisherGroupCollectionUrl are built. Assigning a new prefix afterwards does not change
     * those two URLs.
     */
    public static String prefixPublisherCollectionUrl = "collection/getmeta/pub_slug/";
    public static String prefixPublisherGroupCollectionUrl = "digicase/getgroupsbypublisher/pid/";

    public static String publisherCollectionUrl = BASE_API_URL_V2 + prefixPublisherCollectionUrl;
    /**
     * This is the v1 form of the same collection path. It is final, so later changes to the prefix
     * never affect it.
     */
    public static final String publisherCollectionBaseUrl = BASE_API_URL_V1 + "collection/getmeta/pub_slug/";

    public static String publisherGroupCollectionUrl = BASE_API_URL_V2 + prefixPublisherGroupCollectionUrl;

    /**
     * This is not final and starts with the same value as CART_ADD_URL.
     */
    public static String addCartUrl = BASE_API_URL_V1 + "cart/additem/";
    /**
     * The three in-app purchase URLs are not final and can be replaced at runtime.
     */
    public static String verifyPayment = BASE_API_URL_V2 + "inapppurchase/verify";
    public static String inAppInit = BASE_API_URL_V2 + "inapppurchase/init";
    public static String inAppCancel = BASE_API_URL_V2 + "inapppurchase/cancel";


    public static final String API_DIGICASE_NEW_POSTFIX=BASE_API_URL_V2 + "digicase/getrenewlist";

    public static final String GENERATE_CHECKOUT_LINK= BASE_API_URL_V2 + "user/session/generatelink";

    // For theme names
    public static final String THEME_MULTIPLEtitle="collection";
    public static final String THEME_Singletitle="singletitle";

    /**
     * This is relative and meant to be joined to BASE_API_URL_V2.
     */
    public static final String CURRENCY_API_POSTFIX="geolocation/getcountrybyip";

    public static final String BUILd_RESTRICT_MSG="Library is restricted for debug build";


    //Debug types
    public static final int ACCESS_TYPE_DEBUG = 0;
    public static final int ACCESS_TYPE_RELEASE = 1;

    public static final String NO_NETWORK_TAG = "No Network";

    /**
     * This is a compile-time constant set to the debug value. Java inlines its value into the code
     * that reads it, so changing it needs that code to be recompiled.
     */
    public static final int BUILD_TYPE_ACCESS = ACCESS_TYPE_DEBUG;

    /**
     * This has the same text as NO_NETWORK_TAG, so either one matches the same message.
     */
    public static final String NONETWORK_TAG = "No Network";
    public static final String SESSION_MESSAGE_TAG = "User session has been invalidated.";

    public static final int SESSION_EXPIRE_TAG=1001;
}
