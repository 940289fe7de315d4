/*
 * Starts the library: after the build-access gate it points the AppConfig singleton at the
 * application context, then chains network requests through one DataLoader whose replies come back
 * to VResponse or VError keyed by tag. The version check runs first. A deprecated answer swaps the
 * screen for a download prompt; otherwise the publisher config for packageName is fetched and
 * loaded into AppConfig. route then picks the next screen from the launching intent's extras or
 * the saved theme, and each branch that starts another screen finishes this one.
 */
package android.paidlib.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.wl.paidlib.activitydesgin.grid.HomeCollectionActivity;
import android.wl.paidlib.constant.Constant;
import android.wl.paidlib.helper.Helper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.library.CollectionParser;
import app.library.SearchHelper;
import app.library.SessionExpiredReceiver;
import app.library.ViewerHelper;
import app.model.CollectionInfo;
import app.model.EpaperIssue;
import app.request.DataLoader;
import app.request.LoaderCallback;
import app.viewer.AppConfig;
import app.viewer.PreferenceStore;

/**
 * Entry screen of the library. It gives AppConfig its context and preference store, checks that
 * this library version is still supported, loads the publisher's config for the package name and
 * then routes by its extras: read a volume, open a title, search, a deep link, or the home screen
 * the config's theme names. It finishes once another screen has taken over.
 */
public class ConfigActivity extends AppCompatActivity implements LoaderCallback {
    /**
     * Request tags: the single DataLoader serves all three requests, and VResponse and VError tell
     * them apart only by these strings, so each must stay distinct.
     */
    private static final String VERSION_TAG = "load.library.version.tag";
    private static final String CONFIG_TAG = "load.config.volley.tag";
    private static final String SINGLE_TITLE_TAG = "load.single.title.tag";

    /**
     * Kept so onSearchFailed can name the query in its toast.
     */
    public String searchQuery;
    public ProgressDialog progressDialog;
    /**
     * This field and the next two are set only by showDeprecated; until then they stay null.
     */
    public View downloadButton;
    public LibraryDownloader downloader;
    public String downloadUrl;
    /**
     * Package whose config is requested; the extra "package_name" overrides the host app's own
     * package.
     */
    public String packageName;
    public DataLoader loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A centred spinner is the only content while the requests run.
        LinearLayout content = new LinearLayout(this);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(this));
        setContentView(content);

        // Refused builds stop here, before AppConfig or the receiver are touched.
        if (!Helper.buildAccess(this)) {
            Helper.showToast(this, Constant.BUILd_RESTRICT_MSG);
            finish();
            return;
        }
        AppConfig config = AppConfig.getInstance();
        // AppConfig is filled before any request, since route later reads its preference store and
        // publisher fields.
        config.context = getApplicationContext();
        config.preferenceStore = new PreferenceStore(getApplicationContext());
        SessionExpiredReceiver.register(this);

        packageName = getIntent().getStringExtra("package_name");
        if (TextUtils.isEmpty(packageName)) {
            packageName = getPackageName();
        }
        loader = new DataLoader(this, this);
        // The version check comes first; loadConfig runs only from its reply or its error.
        loader.fetchFresh(Constant.DepricatedUrl + Constant.LibraryVersion, VERSION_TAG);
    }

    @Override
    public void VPreExecute() {
    }

    @Override
    public void VResponse(JSONObject response, String tag) {
        if (VERSION_TAG.equals(tag)) {
            // A missing response, a missing data object, or deprecated being absent or false all
            // count as supported.
            JSONObject data = response == null ? null : response.optJSONObject("data");
            if (data != null && data.optBoolean("deprecated")) {
                showDeprecated(data.optString("download_url"));
            } else {
                loadConfig();
            }
        } else if (CONFIG_TAG.equals(tag)) {
            JSONObject data = response == null ? null : response.optJSONObject("data");
            // The config is accepted only when status is true and a data object is present;
            // anything else leaves the screen with a toast.
            if (response == null || !response.optBoolean("status") || data == null) {
                onConfigFailed();
                return;
            }
            AppConfig.getInstance().loadConfig(data);
            // route reads AppConfig fields such as collectionName and publisherId, so it runs only
            // after the config is loaded.
            route();
        } else if (SINGLE_TITLE_TAG.equals(tag)) {
            // Only the first collection's first title is used; no collection or an empty title
            // list falls back to the home screen.
            ArrayList<CollectionInfo> collections = new CollectionParser(String.valueOf(response)).results;
            List<EpaperIssue> titles = collections.isEmpty() ? null : collections.get(0).data.titles;
            if (titles == null || titles.isEmpty()) {
                openHome();
            } else {
                openTitle(titles.get(0).titleId);
            }
        }
    }

    @Override
    public void VError(VolleyError error, String tag) {
        RWViewerLog.d("arl: ConfigActivity: ", tag + " " + error);
        if (VERSION_TAG.equals(tag)) {
            // Without an answer the version counts as supported.
            loadConfig();
        } else if (CONFIG_TAG.equals(tag)) {
            onConfigFailed();
        } else if (SINGLE_TITLE_TAG.equals(tag)) {
            openHome();
        }
    }

    public void loadConfig() {
        loader.fetchFresh(Constant.ConfigUrl + packageName, CONFIG_TAG);
    }

    public void onConfigFailed() {
        // The toast tells a missing network apart from a failed load.
        Helper.showToast(this, Helper.isNetworkAvailable(this) ? "Unable to load e-paper" : Constant.NO_NETWORK_TAG);
        finish();
    }

    /**
     * This library version is no longer supported: only the download of the new app or exit remain.
     */
    public void showDeprecated(String url) {
        // Stored on the activity together with a new LibraryDownloader before the button is wired
        // to its listener.
        downloadUrl = url;
        downloader = new LibraryDownloader(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText("This version of the e-paper is no longer supported. Please download the latest version.");
        message.setGravity(Gravity.CENTER);
        Button button = new Button(this);
        button.setText("Download");
        button.setOnClickListener(new ConfigDownloadClickListener(this));
        downloadButton = button;
        content.addView(message);
        content.addView(button);
        setContentView(content);
        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog, so
        // the user must press its Exit button.
        new AlertDialog.Builder(this).setMessage("This version of the e-paper is no longer supported.")
                .setPositiveButton("Exit", new ConfigExitDialogListener(this)).setCancelable(false).show();
    }

    /**
     * Routes by the extras ReadwhereLibrary sent.
     */
    public void route() {
        Intent intent = getIntent();
        // Extras are checked in a fixed order, so an intent carrying several follows the first
        // match: read_volume, then title_id, search_query, deeplink_data, then the theme.
        String deeplink = intent.getStringExtra("deeplink_data");
        if (intent.getBooleanExtra("read_volume", false)) {
            openVolume(intent.getStringExtra("volume_id"), intent.getStringExtra("content_type"));
        } else if (!TextUtils.isEmpty(intent.getStringExtra("title_id"))) {
            openTitle(intent.getStringExtra("title_id"));
        } else if (!TextUtils.isEmpty(intent.getStringExtra("search_query"))) {
            searchQuery = intent.getStringExtra("search_query");
            // SearchHelper's task finishes this screen once a result screen has started.
            new SearchHelper(this).searchByPublisher(searchQuery, AppConfig.getInstance().publisherId);
        } else if (!TextUtils.isEmpty(deeplink)) {
            openDeeplink(Uri.parse(deeplink));
        } else if (Constant.THEME_Singletitle.equalsIgnoreCase(AppConfig.getInstance().preferenceStore.preferences.getString("epaper_theme_pref", ""))) {
            // Unlike the other branches, this one does not finish yet; the SINGLE_TITLE_TAG reply
            // or error decides between a title and home.
            loader.fetchFresh("https://api.publisher.example/v1/collection/getmeta/pub_slug/" + AppConfig.getInstance().collectionName + "/order/order", SINGLE_TITLE_TAG);
        } else if ("grid".equalsIgnoreCase(AppConfig.getInstance().preferenceStore.preferences.getString("epaper_theme_pref", ""))) {
            // The grid design (android.wl.paidlib.activitydesgin.grid) has its own home screen.
            startActivity(new Intent(this, HomeCollectionActivity.class));
            finish();
        } else {
            openHome();
        }
    }

    /**
     * A link names its title or volume as a query parameter or as a "/title_id/<id>" or
     * "/volume_id/<id>" path pair; a link naming neither opens the home screen.
     */
    public void openDeeplink(Uri uri) {
        // The volume wins when a link names both; content_type is read the same way.
        String volumeId = linkValue(uri, "volume_id");
        String titleId = linkValue(uri, "title_id");
        if (!TextUtils.isEmpty(volumeId)) {
            openVolume(volumeId, linkValue(uri, "content_type"));
        } else if (!TextUtils.isEmpty(titleId)) {
            openTitle(titleId);
        } else {
            openHome();
        }
    }

    private static String linkValue(Uri uri, String key) {
        // Opaque URIs have no query to read, so only hierarchical ones are asked; a query value
        // wins over a path pair.
        String value = uri.isHierarchical() ? uri.getQueryParameter(key) : null;
        List<String> segments = uri.getPathSegments();
        // The loop stops one short of the end so the key always has a following segment, and it
        // ends at the first match; e.g. the path /epaper/title_id/42 gives the segments epaper,
        // title_id, 42 and the value 42, while a path ending in title_id gives null.
        for (int i = 0; value == null && i < segments.size() - 1; i++) {
            if (key.equals(segments.get(i))) {
                value = segments.get(i + 1);
            }
        }
        return value;
    }

    public void openVolume(String volumeId, String contentType) {
        // A link or readVolume names only the volume's id, so the last read is listed under it.
        new ViewerHelper(this).gotoViewer(volumeId, false, contentType, volumeId, null);
        // Each open method finishes this screen after starting the next one, so back does not
        // return to the loading spinner.
        finish();
    }

    public void openTitle(String titleId) {
        Intent intent = new Intent(this, TitleDescriptionActivity.class);
        intent.putExtra("title_id", titleId);
        startActivity(intent);
        finish();
    }

    public void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Names the query that found nothing, then leaves.
     */
    public void onSearchFailed() {
        Helper.showToast(this, "No results found for " + searchQuery);
        finish();
    }

    /**
     * Fetches the supported app from the download URL through the system's browser.
     */
    public static final class LibraryDownloader {
        public final ConfigActivity activity;

        public LibraryDownloader(ConfigActivity activity) {
            this.activity = activity;
        }

        public void startDownload(String url) {
            // Any progress dialog is dismissed before leaving, whether or not one was shown.
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            // A URL that is null, blank or the text "null" opens nothing, but the activity
            // finishes either way.
            if (Helper.isContainValue(url)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            activity.finish();
        }
    }
}
