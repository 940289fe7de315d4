package app.viewer;

import android.content.Context;

import com.android.viewerlib.utility.RWViewerLog;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.DigicaseItem;
import app.shelf2.PurchaseHandler;

/**
 * In-app purchase of a pack through the store's billing. No store billing is part of this build,
 * so every purchase answers unpaid and PurchaseHandler reports it.
 */
public final class SessionCallback {
    public final Context context;

    public SessionCallback(Context context) {
        this.context = context;
    }

    public void purchase(DigicaseItem item) {
        RWViewerLog.d("arl: SessionCallback: ", "purchase " + item.id + ": no store billing, unpaid");
        try {
            new PurchaseHandler(context).handlePurchaseResponse(new JSONObject().put("status", false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
