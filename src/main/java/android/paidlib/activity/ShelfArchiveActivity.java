/*
 * Shows the archived publications of the user's shelf. onCreate requires a session key, hides the
 * empty-state text and creates a ShelfDataHelper bound to this activity. Every onResume checks the
 * session again, then sets static switches on the paging click listeners. It then loads the
 * archived-newspaper list: from the cached response when offline, otherwise through a fresh Volley
 * request whose result goes to the helper's success and error listeners. fetchPublisherDetails
 * keeps a title list and asks DataLoader for publisher details, which come back through VResponse
 * and go to LoadTypesTask. showEmptyState switches to the no-data message.
 */
package android.paidlib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;
import android.wl.paidlib.views.MyTextView;

import androidx.viewpager.widget.ViewPager;

import app.library.ArchiveErrorListener;
import app.library.ArchiveSuccessListener;
import app.library.SessionJsonRequest;
import app.library.ShelfDataHelper;
import app.paging.OneTimeItemClickListener;
import app.paging.ItemClickListener;
import app.paging.PagingAdapter;
import app.paging.ListClickListener;
import app.paging.PagingFragment;
import app.paging.PageClickListener;
import app.paging.PagingLoader;
import app.paging.GridClickListener;
import app.paging.PagingView;
import app.request.DataLoader;
import app.request.LoaderCallback;
import app.request.RequestQueueHolder;
import app.shelf.CartBaseActivity;
import app.shelf2.TitlePagerAdapter;
import app.viewer.AppConfig;
import app.viewer.PreferenceStore;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import app.storage.SessionStore;

import app.callback.ArchiveListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the archived publications of the user's shelf.
 */
public class ShelfArchiveActivity extends CartBaseActivity implements ArchiveListener, LoaderCallback {
    /**
     * Both self-references are set to this in onCreate.
     */
    public ShelfArchiveActivity archiveActivity;
    public ShelfArchiveActivity archiveContext;
    public ShelfDataHelper archiveLoader;
    /**
     * A raw list that fetchPublisherDetails replaces with the titles it receives.
     */
    public ArrayList titles = new ArrayList<>();
    public ViewPager viewPager;
    public TitlePagerAdapter dataAdapter;
    public MyTextView noDataText;
    public CircularProgressView progressView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.shelf);
        archiveActivity = this;
        archiveContext = this;
        String loginToken = SessionStore.getSessionKey(this);

        // Only a null session key ends the activity here; an empty string is let through.
        if (loginToken == null) {
            finish();
            return;
        }
        setToolbarTitle("Shelf Archive");
        this.progressView = findViewById(R.id.progress_view);
        this.noDataText = findViewById(R.id.no_data_text);
        noDataText.setVisibility(View.GONE);
        new ArrayList<>();

        // onResume later reads the helper's activity field for network checks and queue access.
        archiveLoader = new ShelfDataHelper(archiveActivity);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // finish() does not return from onResume, so return right after it.
        if (SessionStore.getSessionKey(archiveContext) == null) {
            finish();
            return;
        }

        Context loaderContext = PagingLoader.context;
        Context adapterContext = PagingAdapter.context;
        Context fragmentContext = PagingFragment.context;
        Context viewContext = PagingView.context;

        // These fields are static, so the enabled flags and mode 2 apply to every instance of
        // these listener classes, not just this screen's. They are set again on every resume.
        GridClickListener.enabled = true;
        ListClickListener.enabled = true;
        PageClickListener.enabled = true;
        OneTimeItemClickListener.enabled = true;
        ItemClickListener.enabled = true;

        GridClickListener.mode = 2;
        ListClickListener.mode = 2;
        PageClickListener.mode = 2;
        OneTimeItemClickListener.mode = 2;
        ItemClickListener.mode = 2;

        ShelfDataHelper loader = this.archiveLoader;
        // The wl query carries the app's whitelabel key; this same string is used for the cache
        // lookup, the cache removal and the final request tag.
        String url = "https://api.newsstand.example/v2/user/shelf/titles/status/0/type/newspaper/?wl="
                + AppConfig.getInstance().whitelabelKey;
        RequestQueueHolder.getInstance(loader.activity);
        Activity loaderActivity = loader.activity;
        String cachedResponse = RequestQueueHolder.getCachedResponse(url, loaderActivity);
        // The cached copy is used only when the device is offline and a cached response exists; in
        // every other case a network request is made.
        if (!Helper.isNetworkAvailable(loader.activity) && cachedResponse != null) {
            // Offline: use the cached response
            JSONObject response;
            try {
                response = new JSONObject(cachedResponse);
            } catch (JSONException e) {
                e.printStackTrace();
                // A cached body that cannot be parsed reaches handleResponse as null, still under
                // the archive tag.
                response = null;
            }
            loader.handleResponse(response, "shelf.archived_newspapers.tag");
        } else {
            // Drop the cached GET entry so the list is fetched fresh
            RequestQueueHolder.getInstance(loader.activity).getRequestQueue().getCache().remove(url);
            // The request is bound to the helper, and its reply goes to ArchiveSuccessListener or
            // ArchiveErrorListener, both built on the same helper.
            SessionJsonRequest archiveRequest = new SessionJsonRequest(loader, url,
                    new ArchiveSuccessListener(loader), new ArchiveErrorListener(loader));
            // Lets Volley store this response in its cache.
            archiveRequest.setShouldCache(true);
            archiveRequest.setTag("shelf.archived_newspapers.tag");
            // A 10000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry keeps
            // the 10 s timeout.
            archiveRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
            RequestQueueHolder queueHolder = RequestQueueHolder.getInstance(loader.activity);
            // This replaces the tag set above. The url is a literal plus a key and is never empty,
            // so the tag ends up being the url itself.
            archiveRequest.setTag(TextUtils.isEmpty(url) ? RequestQueueHolder.logTag : url);
            queueHolder.getRequestQueue().add(archiveRequest);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_archive, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_cart);
        if (menuItem != null) {
            // The cart action from the inflated menu is hidden on this screen.
            menuItem.setVisible(false);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (R.id.action_shelf == id) {
            // SINGLE_TOP reuses ShelfActivity if it is already at the top of the task rather than
            // stacking a new copy.
            Intent toShelfIntent = new Intent(archiveActivity, ShelfActivity.class);
            toShelfIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(toShelfIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void VPreExecute() {

    }

    @Override
    public final void VError(VolleyError error, String tag) {

    }

    /**
     * Callback from DataLoader with the publisher details.
     */
    @Override
    public final void VResponse(JSONObject response, String verificationTag) {
        // Only replies tagged "volleyyag.load.types" are handled, which is the tag
        // fetchPublisherDetails uses; all other tags are ignored.
        if (verificationTag.equalsIgnoreCase("volleyyag.load.types")) {
            new LoadTypesTask(this, response).execute();
        }
    }

    /**
     * Stores the loaded titles and requests the details of the publisher.
     *
     * @param titles
     */
    public final void fetchPublisherDetails(ArrayList titles) {
        if (progressView != null)
            progressView.setVisibility(View.GONE);
        // The titles are stored before the request goes out, so they are already in place when
        // VResponse handles the publisher reply.
        this.titles = titles;
        // table and table2 are the same DataLoader, which reports back to this activity through
        // LoaderCallback.
        DataLoader
                table = new DataLoader(archiveContext, this),
                table2 = table;
        AppConfig config = AppConfig.getInstance();
        String publisherId = config.publisherId;
        // If the config has no publisherId, the saved "publisher_id_pref" preference is used. If
        // both are absent, string concatenation puts "null" at the end of the URL.
        if (publisherId == null) {
            PreferenceStore preferenceStore = config.preferenceStore;
            if (preferenceStore != null) {
                publisherId = preferenceStore.preferences.getString("publisher_id_pref", null);
            }
        }
        table2.load("https://api.newsstand.example/v1/content/publisherdetail/publisher_id/" +
                publisherId, "volleyyag.load.types");
    }

    public final void showEmptyState() {
        if (progressView != null)
            progressView.setVisibility(View.GONE);

        noDataText.setText("No archived publications");
        noDataText.setVisibility(View.VISIBLE);

        // Besides the empty-state text, a "No Network" toast appears when the device is offline.
        if (!Helper.isNetworkAvailable(archiveContext))
            showToast("No Network");
    }
}
