/*
 * Handles the response that lists the user's digital items for a title. On success it marks an
 * activity digicase item as owned, and copies its expiry flag, when the item's digiId matches a
 * returned item. It then filters the list in place to the readable items and loads the digicase or
 * collection view. A failure, a null body, a false status or a missing data array falls back to
 * one choice. The view loads unless only paid items are shown, and in that case both the empty
 * text and the list are hidden.
 */
package android.paidlib.activity;

import com.android.volley.VolleyError;

import app.request.JsonCallback;
import app.shelf2.DigitalItem;

import app.model.DigicaseItem;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TitleVolumeResultListener implements JsonCallback {
    public final TitleDescriptionActivity activity;

    public TitleVolumeResultListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // app.request.JsonCallback
    public final void onError(VolleyError volleyError) {
        String unused = this.activity.screenName;
        TitleDescriptionActivity titleDescriptionActivity = this.activity;
        if (!titleDescriptionActivity.showPaidOnly) {
            // With paid-only off, the view loads even though ownership is unknown.
            titleDescriptionActivity.loadDigicaseOrCollection();
        } else {
            titleDescriptionActivity.noDigicaseText.setVisibility(8);
            this.activity.digicaseRecycler.setVisibility(8);
        }
    }

    @Override // app.request.JsonCallback
    public final void onSuccess(JSONObject jSONObject) {
        if (jSONObject != null) {
            String unused = this.activity.screenName;
            jSONObject.toString();
            boolean optBoolean = jSONObject.optBoolean("status");
            JSONArray optJSONArray2 = jSONObject.optJSONArray("data");
            String unused2 = this.activity.screenName;
            Objects.toString(optJSONArray2);
            if (optBoolean && optJSONArray2 != null) {
                ArrayList arrayList = new ArrayList();
                // Entries that are not objects are skipped, so a data array of three with one null
                // yields two items.
                for (int i10 = 0; i10 < optJSONArray2.length(); i10++) {
                    JSONObject optJSONObject = optJSONArray2.optJSONObject(i10);
                    if (optJSONObject != null) {
                        arrayList.add(new DigitalItem(optJSONObject));
                    }
                }
                ArrayList<DigicaseItem> arrayList2 = this.activity.digicaseItems;
                // Set when at least one item matched anywhere in the list.
                boolean z10 = false;
                ArrayList arrayList3 = new ArrayList();
                // Mark the items the user owns and keep only the readable ones
                for (int i11 = 0; i11 < arrayList2.size(); i11++) {
                    String unused3 = this.activity.screenName;
                    String str = arrayList2.get(i11).digiId;
                    for (int i12 = 0; i12 < arrayList.size(); i12++) {
                        String unused4 = this.activity.screenName;
                        String str2 = ((DigitalItem) arrayList.get(i12)).digiId;
                        // Matching ignores case; if several returned items share a digiId, the
                        // last one's expired value is the one kept.
                        if (arrayList2.get(i11) != null && arrayList2.get(i11).digiId.equalsIgnoreCase(((DigitalItem) arrayList.get(i12)).digiId)) {
                            arrayList2.get(i11).owned = true;
                            arrayList2.get(i11).expired = ((DigitalItem) arrayList.get(i12)).expired;
                            z10 = true;
                        }
                    }
                    TitleDescriptionActivity titleDescriptionActivity = this.activity;
                    // Kept if the user is subscribed, the title is free, or paid-only is on and
                    // the item is owned and not expired; for example, an unsubscribed, priced
                    // title with paid-only off keeps nothing.
                    if ((!titleDescriptionActivity.isSubscribed && titleDescriptionActivity.showPaidOnly && arrayList2.get(i11).owned && !arrayList2.get(i11).expired) || this.activity.isSubscribed || titleDescriptionActivity.titlePrice == 0.0d) {
                        arrayList3.add(arrayList2.get(i11));
                    }
                }
                // Filled in place so every holder of this list sees the filtered items.
                arrayList2.clear();
                arrayList2.addAll(arrayList3);
                // No match with paid-only on hides both views and skips loading.
                if (!z10) {
                    TitleDescriptionActivity titleDescriptionActivity2 = this.activity;
                    if (titleDescriptionActivity2.showPaidOnly) {
                        titleDescriptionActivity2.noDigicaseText.setVisibility(8);
                        this.activity.digicaseRecycler.setVisibility(8);
                        return;
                    }
                }
                TitleDescriptionActivity titleDescriptionActivity3 = this.activity;
                String unused5 = titleDescriptionActivity3.screenName;
                titleDescriptionActivity3.loadDigicaseOrCollection();
                return;
            }
            TitleDescriptionActivity titleDescriptionActivity4 = this.activity;
            String unused6 = titleDescriptionActivity4.screenName;
            // A false status or a missing array takes the same path as onError.
            if (!titleDescriptionActivity4.showPaidOnly) {
                titleDescriptionActivity4.loadDigicaseOrCollection();
                return;
            } else {
                titleDescriptionActivity4.noDigicaseText.setVisibility(8);
                this.activity.digicaseRecycler.setVisibility(8);
                return;
            }
        }
        String unused7 = this.activity.screenName;
        TitleDescriptionActivity titleDescriptionActivity5 = this.activity;
        if (!titleDescriptionActivity5.showPaidOnly) {
            titleDescriptionActivity5.loadDigicaseOrCollection();
        } else {
            titleDescriptionActivity5.noDigicaseText.setVisibility(8);
            this.activity.digicaseRecycler.setVisibility(8);
        }
    }
}
