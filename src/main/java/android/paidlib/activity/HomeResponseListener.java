package android.paidlib.activity;

import android.view.View;
import android.wl.paidlib.helper.Helper;

import app.library.CollectionParser;
import app.viewer.AppConfig;

import com.android.volley.Response;

import app.model.CollectionInfo;

import org.json.JSONObject;

public final class HomeResponseListener implements Response.Listener<JSONObject> {
    public final HomeActivity activity;

    public HomeResponseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject response) {
        // Parse or view exceptions are swallowed, and the empty-state message is shown instead.
        try {
            this.activity.progressBar.setVisibility(View.GONE);
            CollectionParser collectionParser = new CollectionParser(response.toString());
            // The old list is emptied before the parsed results replace it.
            this.activity.fragments.clear();
            this.activity.fragments = collectionParser.results;
            // With login on and a session, a "My Purchases" shelf tab goes last. That tab
            // also counts toward the non-empty check below.
            if (AppConfig.getInstance().loginEnabled && Helper.isContainValue(this.activity.sessionKey)) {
                CollectionInfo collectionInfo = new CollectionInfo();
                collectionInfo.type = "shelf";
                collectionInfo.data.title = "My Purchases";
                this.activity.fragments.add(collectionInfo);
            }
            if (this.activity.fragments != null && !this.activity.fragments.isEmpty()) {
                this.activity.setupViewPager();
            } else {
                this.activity.noFileLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception unused) {
            this.activity.noFileLayout.setVisibility(View.VISIBLE);
        }
    }
}
