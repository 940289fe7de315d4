/*
 * Builds the title's digicase groups from a groups response, then shows the list. It keeps only
 * groups whose id matches a group of the activity's items. Within each group it keeps only
 * digicases that match an item and pass the same readable rule as the ownership filter, split into
 * recurring and one-time lists.
 */
package android.paidlib.activity;

import com.android.volley.Response;

import app.model.DigicaseGroup;
import app.model.DigicaseItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TitleVolumesResponseListener implements Response.Listener<JSONObject> {
    public final TitleDescriptionActivity activity;

    public TitleVolumesResponseListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject jSONObject) {
        // A missing or false status changes nothing.
        if (jSONObject.optBoolean("status")) {
            JSONArray jSONArray = jSONObject.optJSONArray("data");
            TitleDescriptionActivity titleDescriptionActivity = this.activity;
            titleDescriptionActivity.getClass();
            // Group ids and digicase ids of the title's items
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            for (int i10 = 0; i10 < titleDescriptionActivity.digicaseItems.size(); i10++) {
                if (!arrayList.contains(titleDescriptionActivity.digicaseItems.get(i10).groupId)) {
                    arrayList.add(titleDescriptionActivity.digicaseItems.get(i10).groupId);
                }
                // Built in step with digicaseItems, so an index from indexOf here picks the
                // matching item; with duplicate ids the first one wins.
                arrayList2.add(titleDescriptionActivity.digicaseItems.get(i10).digiId);
            }
            try {
                // Each response starts a new list rather than adding to the previous groups.
                titleDescriptionActivity.digicaseGroups = new ArrayList<>();
                for (int i11 = 0; i11 < jSONArray.length(); i11++) {
                    if (arrayList.contains(jSONArray.getJSONObject(i11).getString("id"))) {
                        DigicaseGroup digicaseGroup = new DigicaseGroup();
                        jSONArray.getJSONObject(i11).getString("id");
                        digicaseGroup.name = jSONArray.getJSONObject(i11).optString("name", "");
                        digicaseGroup.description = jSONArray.getJSONObject(i11).optString("description", "");
                        for (int i12 = 0; i12 < jSONArray.getJSONObject(i11).getJSONArray("digicases").length(); i12++) {
                            String string = jSONArray.getJSONObject(i11).getJSONArray("digicases").getJSONObject(i12).getString("id");
                            if (arrayList2.contains(string) && ((!titleDescriptionActivity.isSubscribed && titleDescriptionActivity.showPaidOnly && titleDescriptionActivity.digicaseItems.get(arrayList2.indexOf(string)).owned && !titleDescriptionActivity.digicaseItems.get(arrayList2.indexOf(string)).expired) || titleDescriptionActivity.isSubscribed || titleDescriptionActivity.titlePrice == 0.0d)) {
                                DigicaseItem digicaseItem = new DigicaseItem(jSONArray.getJSONObject(i11).getJSONArray("digicases").getJSONObject(i12));
                                // Ownership comes from the existing item matched by id.
                                digicaseItem.owned = titleDescriptionActivity.digicaseItems.get(arrayList2.indexOf(string)).owned;
                                // A type of recurring, ignoring case, goes to the recurring items;
                                // any other type counts as one-time.
                                if (digicaseItem.type.equalsIgnoreCase("recurring")) {
                                    digicaseGroup.recurringItems.add(digicaseItem);
                                } else {
                                    digicaseGroup.oneTimeItems.add(digicaseItem);
                                }
                            }
                        }
                        // Groups with no kept digicases are left out.
                        if (digicaseGroup.oneTimeItems.size() > 0 || digicaseGroup.recurringItems.size() > 0) {
                            titleDescriptionActivity.digicaseGroups.add(digicaseGroup);
                        }
                    }
                }
                titleDescriptionActivity.showDigicaseList();
            } catch (Exception e10) {
                e10.printStackTrace();
            }
        }
    }
}
