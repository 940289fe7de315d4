package android.paidlib.activity;

import android.wl.paidlib.helper.Helper;

import app.library.CollectionParser;
import app.viewer.AppConfig;

import com.android.volley.Response;

import app.model.CollectionInfo;

import java.util.ArrayList;

import org.json.JSONObject;

public final class HomeResponseListener implements Response.Listener<JSONObject> {
    public final HomeActivity activity;

    public HomeResponseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject jSONObject) {
        // Parse or view exceptions are swallowed, and the empty-state message is shown instead.
        try {
            this.activity.progressBar.setVisibility(8);
            CollectionParser collectionParser = new CollectionParser(jSONObject.toString());
            // The old list is emptied before the parsed results replace it.
            this.activity.fragments.clear();
            this.activity.fragments = collectionParser.results;
            // With login on and a known country, a "My Purchases" shelf tab goes last. That tab
            // also counts toward the non-empty check below.
            if (AppConfig.getInstance().loginEnabled && Helper.isContainValue(this.activity.countryIso)) {
                CollectionInfo collectionInfo = new CollectionInfo();
                collectionInfo.type = "shelf";
                collectionInfo.data.title = "My Purchases";
                this.activity.fragments.add(collectionInfo);
            }
            ArrayList<CollectionInfo> arrayList = this.activity.fragments;
            if (arrayList != null && !arrayList.isEmpty()) {
                this.activity.setupViewPager();
            } else {
                this.activity.noFileLayout.setVisibility(0);
            }
        } catch (Exception unused) {
            this.activity.noFileLayout.setVisibility(0);
        }
    }
}
