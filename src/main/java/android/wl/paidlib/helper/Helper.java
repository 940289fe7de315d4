/*
 * Stateless static helpers shared by the library's screens. The date helpers all go through
 * parseDate and hand back the input unchanged when it cannot be parsed. Ad banners read their
 * switch and unit id from AppConfig, and several helpers use isContainValue to treat null, blank
 * and "null" text alike.
 */
package android.wl.paidlib.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.constant.Constant;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.model.CollectionItem;
import app.viewer.AppConfig;

/**
 * Static helpers of the e-paper library: access gate, network, screen, dates, images and ads.
 */
public final class Helper {

    /**
     * Tried in this order because SimpleDateFormat.parse may stop before the end of the text: the
     * date-only pattern would also accept a timestamp and drop its time, so the full pattern goes
     * first to keep it.
     */
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    private Helper() {
    }

    /**
     * The library's access gate: a library built for release access refuses a debuggable host.
     */
    public static boolean buildAccess(Context context) {
        // A debug-access build skips the check.
        if (Constant.BUILD_TYPE_ACCESS == Constant.ACCESS_TYPE_DEBUG) {
            return true;
        }
        // Otherwise, access needs a context whose application lacks the FLAG_DEBUGGABLE bit; a
        // null context is refused.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no connectivity service and having no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isContainValue(String value) {
        // null, "", whitespace only and "null" in any letter case all count as no value.
        return value != null && !TextUtils.isEmpty(value.trim()) && !value.equalsIgnoreCase("null");
    }

    public static DisplayMetrics getScreenDisplay(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** Columns for a grid of covers about 160 dp wide, at least 2. */
    public static int getGridViewColumn(int widthPx) {
        // Integer division by 360 px, floored at 2; e.g. 1080 px gives 3, 720 px gives 2 and 500
        // px also gives 2.
        return Math.max(2, widthPx / 360);
    }

    /** One column more than the cover grid, so callers that subtract one still get 2 or more. */
    public static int getcol(int widthPx) {
        return getGridViewColumn(widthPx) + 1;
    }

    /**
     * Same count as getcol, taken from the full screen width.
     */
    public static int getMorecol(Context context) {
        return getGridViewColumn(getScreenDisplay(context).widthPixels) + 1;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void loadImage(Context context, String url, ImageView imageView, Object callback) {
        // Nothing loads for an empty URL or a null view; the same placeholder shows while loading
        // and on error.
        if (!isContainValue(url) || imageView == null) {
            return;
        }
        Picasso.get().load(url).placeholder(R.drawable.placeholder_default_image).error(R.drawable.placeholder_default_image).into(imageView);
    }

    public static void setAdBanner(LinearLayout layout, Activity activity) {
        addBanner(layout, activity, AdSize.BANNER);
    }

    public static void setMediumAdBanner(LinearLayout layout, Activity activity) {
        addBanner(layout, activity, AdSize.MEDIUM_RECTANGLE);
    }

    private static void addBanner(LinearLayout layout, Activity activity, AdSize size) {
        AppConfig config = AppConfig.getInstance();
        String unitId = config.getBannerAdUnitId();
        // No banner is added when the layout is null, ads are off in AppConfig, or no unit id is
        // set.
        if (layout == null || !config.adsEnabled || !isContainValue(unitId)) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(unitId);
        // The view joins the layout before its ad request starts.
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Page-view analytics: the library reports none. */
    public static void AnalyticsPage(Context context, String page) {
    }

    /** Event analytics: the library reports none. */
    public static void AnalyticsEvent(String category, String action, String label, long value) {
    }

    private static Date parseDate(String date) {
        if (!isContainValue(date)) {
            return null;
        }
        // The first pattern that parses wins; if every pattern fails, null is returned, as for a
        // missing value.
        for (String format : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(date);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** "2024-05-01" → "01 May 2024"; text that is no date is returned as it is. */
    public static String getVolumeDate(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? (date == null ? "" : date) : new SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsed);
    }

    public static String formatDateString(String date) {
        Date parsed = parseDate(date);
        // Spells out the month in full, with a comma before the year.
        return parsed == null ? (date == null ? "" : date) : new SimpleDateFormat("dd MMMM, yyyy", Locale.US).format(parsed);
    }

    public static String getTimeAgoString(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        // The span is measured from now at minute resolution and returned as text such as "5
        // minutes ago".
        return DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Shows the discounted price with the list price struck through. Returns false when the item
     * has no discount, so the caller shows the plain price.
     */
    public static boolean setDiscountedPriceV2(TextView textView, CollectionItem item) {
        if (!item.hasDiscount()) {
            return false;
        }
        // Both prices get two decimals; e.g. a price of 50 with a discount price of 40 reads INR
        // 50.00 struck through, then INR 40.00. Flag 0 selects the legacy HTML mode.
        textView.setText(Html.fromHtml("<strike>INR " + String.format(Locale.US, "%.2f", item.getPrice()) + "</strike> INR "
                + String.format(Locale.US, "%.2f", item.getDiscountPrice()), 0));
        return true;
    }

    public static String StringTomd5(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            // Each digest byte is masked to 0..255 and written as two lowercase hex digits, giving
            // 32 characters for the 16-byte MD5.
            for (byte b : digest.digest(value.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // If hashing fails, the decimal hashCode of the text is returned, which has a
            // different form from the hex digest.
            return String.valueOf(value.hashCode());
        }
    }

    public static boolean isExternalStorageWritable() {
        // Only the fully mounted, writable state counts; read-only media does not.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
