/*
 * Builds one title with its latest issue from JSON, filling absent keys with defaults and parsing
 * its packs into DigicaseItems. Each construction also adds the issue's category to the static
 * categories list when it is non-empty and not yet listed. That list is shared by all instances
 * and only grows here.
 */
package app.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One e-paper title with its latest issue, as the collection and title-volume calls return it.
 * The categories of every issue read so far are collected for the shelf tabs.
 */
public class EpaperIssue implements Serializable {
    /**
     * Holds categories in first-seen order, with no duplicates and no empty strings.
     */
    public static ArrayList<String> categories = new ArrayList<>();

    public String id;
    public String titleId;
    public String titleName;
    public String title;
    public String collectionId;
    public String date;
    public String volumeId;
    public String imageUrl;
    public String fallbackImageUrl;
    public String subtitle;
    public String priceJson;
    public boolean isSkipPrices;
    public String price;
    public boolean paid;
    public String category;
    public ArrayList<DigicaseItem> digicases = new ArrayList<>();

    public EpaperIssue(JSONObject json) {
        id = json.optString("id");
        titleId = json.optString("title_id");
        titleName = json.optString("title_name");
        // title falls back to title_name when absent.
        title = json.optString("title", titleName);
        collectionId = json.optString("collection_id");
        date = json.optString("date");
        volumeId = json.optString("volume_id");
        imageUrl = json.optString("image_url");
        fallbackImageUrl = json.optString("fallback_image_url");
        subtitle = json.optString("subtitle");
        JSONObject prices = json.optJSONObject("price_json");
        // price_json may arrive as an object, which is stored as its JSON text, or as a string,
        // which is stored as it is; when absent it becomes an empty string.
        priceJson = prices == null ? json.optString("price_json") : prices.toString();
        isSkipPrices = json.optBoolean("skip_prices");
        price = json.optString("price", "0");
        paid = json.optBoolean("paid");
        category = json.optString("category");
        if (category.length() > 0 && !categories.contains(category)) {
            categories.add(category);
        }
        JSONArray items = json.optJSONArray("digicases");
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                // Entries in digicases that are not JSON objects are skipped rather than causing a
                // failure.
                if (item != null) {
                    digicases.add(new DigicaseItem(item));
                }
            }
        }
    }
}
