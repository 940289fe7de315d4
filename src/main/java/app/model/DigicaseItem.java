/*
 * Reads one pack from its JSON object, using org.json opt defaults so absent keys never throw.
 * Unless noted, strings become empty, numbers 0 and flags false.
 */
package app.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One purchasable pack (single issue or subscription). Prices are in hundredths.
 */
public class DigicaseItem implements Serializable {
    public String id;
    public String digiId;
    public String groupId;
    public String type;
    public String title;
    public String name;
    public String currency;
    public String price;
    public String duration;
    public int listPrice;
    public int netPrice;
    public String grossAmount;
    public String gstPercent;
    public int order;
    public boolean active;
    public boolean owned;
    public boolean expired;
    public boolean subscribed;

    public DigicaseItem(JSONObject json) {
        id = json.optString("id");
        // digiId falls back to id when absent, and name falls back to title.
        digiId = json.optString("digi_id", id);
        groupId = json.optString("group_id");
        type = json.optString("type");
        title = json.optString("title");
        name = json.optString("name", title);
        currency = json.optString("currency");
        price = json.optString("price", "0");
        duration = json.optString("duration");
        // listPrice and netPrice each fall back to the integer value of price. For example,
        // {"price":"4900"} with neither key gives 4900 for both, while price itself stays the
        // string.
        listPrice = json.optInt("list_price", json.optInt("price"));
        netPrice = json.optInt("net_price", json.optInt("price"));
        // These two stay null when absent, unlike the other string fields, which become empty.
        grossAmount = json.optString("gross_amount", null);
        gstPercent = json.optString("gst_percent", null);
        order = json.optInt("order");
        active = json.optBoolean("active");
        owned = json.optBoolean("owned");
        expired = json.optBoolean("expired");
        subscribed = json.optBoolean("subscribed");
    }
}
