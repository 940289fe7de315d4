/*
 * Shows one shelf tab as a list of purchased titles of one type, loaded from the server one page
 * at a time. onCreateView builds the list and starts the first load, and loadPage sends the
 * request for the current page. fetchItems turns the stored answer in status into entries of
 * titles, which the adapter shares, then refreshes the list. Paging stops when a page adds nothing
 * or a request fails. A tap on an issue comes back through openIssue and opens the viewer.
 */
package app.paging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.wl.paidlib.constant.Constant;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.library.ViewerHelper;
import app.model.IssueEntry;
import app.model.TitleItem;
import app.parser.ArchiveParser;
import app.request.RequestHelper;
import app.shelf2.ShelfCallback;
import app.shelf2.ShelfTitleAdapter;

/**
 * One shelf tab: the purchased titles of one type ("newspaper", "magazine", ...), page by page.
 * A tap on an issue opens it in the viewer.
 */
public class CategoryFragment extends Fragment implements ShelfCallback {
    public static int toShowDialog;

    public Context context;
    public String type;
    public IssueEntry selectedIssue;
    public JSONObject status;
    public int visibleCount;
    public int totalCount;
    public int firstVisibleItem;
    public int previousTotal;
    public int page = 1;
    public boolean loading;
    public boolean hasMore = true;
    public final ArrayList<TitleItem> titles = new ArrayList<>();
    public ShelfTitleAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A context set before the view is created is kept; otherwise the hosting activity is
        // used.
        if (context == null) {
            context = getActivity();
        }
        // String.valueOf turns a missing "type" argument into the text "null", so the URL then
        // carries "type/null".
        if (type == null && getArguments() != null) {
            type = String.valueOf(getArguments().getString("type")).toLowerCase();
        }
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        // The adapter holds the same titles list that fetchItems fills, so a refresh is all it
        // needs to show new entries.
        adapter = new ShelfTitleAdapter(context, titles);
        adapter.listener = this;
        list.setAdapter(adapter);
        list.addOnScrollListener(new PageScrollListener(this, layoutManager));
        // Each new view starts over from the first page and replaces any titles shown before.
        loadPage(false);
        return list;
    }

    /**
     * page is not changed here, so the request asks for whatever page is stored. For example, type
     * "magazine" and page 2 give "…status/1/type/magazine/page/2".
     */
    public void loadPage(boolean append) {
        String url = Constant.SHELF_ALL_TITLES_URL + "status/1/type/" + type + "/page/" + page;
        RequestHelper.getInstance(context).sendRequest(url, new StatusResponseListener(this, append), new PageErrorListener(this), false);
    }

    /** Shows the titles of the last stored answer, after the current ones when appending. */
    public void fetchItems(Boolean append) {
        // Unboxing a null append throws here. A false append drops the earlier pages before the
        // stored page is added.
        if (!append) {
            titles.clear();
        }
        JSONArray data = status == null ? null : status.optJSONArray("data");
        int added = 0;
        for (int i = 0; data != null && i < data.length(); i++) {
            titles.add(ArchiveParser.parseTitle(data.optJSONObject(i)));
            added++;
        }
        // A missing answer, a missing "data" array or an empty one all give added 0, so hasMore
        // turns false and paging stops. Ten entries give added 10, so paging goes on.
        hasMore = added > 0;
        loading = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void openIssue(IssueEntry issue) {
        // The issue is recorded before the viewer opens. Its "300" image is used as the cover, and
        // optString gives an empty text when that size is absent.
        selectedIssue = issue;
        new ViewerHelper(context).gotoViewer(issue.volumeId, false, "pdf", issue.name, issue.images.optString("300"));
    }

    /**
     * A failed page ends the paging.
     */
    public static final class PageErrorListener implements Response.ErrorListener {
        public final CategoryFragment fragment;

        public PageErrorListener(CategoryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Clearing loading as well as hasMore leaves the tab idle, so no further page is asked
            // for after a failure.
            fragment.hasMore = false;
            fragment.loading = false;
        }
    }
}
