/*
 * Maps one volume object onto a CollectionItem. parseItem fills each field, and many fields fall
 * back to an earlier one when their key is missing. parseVolume wraps parseItem so that an object
 * with no id still gives an empty item.
 */
package app.parser;

import org.json.JSONObject;

import java.util.Iterator;

import app.model.CollectionItem;

/**
 * Reads a volume (a search hit, an all-issues entry or a volume's details) into a CollectionItem.
 */
public final class ItemParser {
    private ItemParser() {
    }

    /** A list entry; null when it has no id. */
    public static CollectionItem parseItem(JSONObject json) {
        // Entries with no "id" are dropped by returning null, so callers building lists have to
        // skip nulls.
        if (json == null || !json.has("id")) {
            return null;
        }
        CollectionItem item = new CollectionItem();
        item.id = json.optString("id");
        item.titleId = json.optString("title_id");
        item.title = json.optString("title");
        // The order of these steps matters because the fallbacks chain. name falls back to title,
        // and alternateName and volumeName fall back to name. So an object with only "title":"X"
        // gives X for all four.
        item.name = json.optString("name", item.title);
        item.alternateName = json.optString("alternate_name", item.name);
        item.newspaperName = json.optString("newspaper_name", item.title);
        item.type = json.optString("type");
        item.publicationId = json.optString("publication_id", item.titleId);
        item.publicationName = json.optString("publication_name", item.title);
        item.volumeName = json.optString("volume_name", item.name);
        item.volumeDate = json.optString("date");
        item.publishDate = json.optString("publish_date", item.volumeDate);
        item.description = json.optString("description");
        // A volume without "viewer_type" is treated as "pdf".
        item.viewerType = json.optString("viewer_type", "pdf");
        item.imageUrl = json.optString("image_url");
        JSONObject images = json.optJSONObject("images");
        if (images != null) {
            // Every size key is copied one by one into item.images, so a later lookup such as
            // "300" sees exactly the sizes the server sent.
            for (Iterator<String> keys = images.keys(); keys.hasNext(); ) {
                String size = keys.next();
                item.images.put(size, images.optString(size));
            }
        }
        // A missing price reads as "0". A missing discount stays null, so null means no discount
        // and not an empty text.
        item.rawPrice = json.optString("price", "0");
        item.discountPrice = json.optString("discount_price", null);
        return item;
    }

    /** The volume-detail object; never null for a present object. */
    public static CollectionItem parseVolume(JSONObject json) {
        CollectionItem item = parseItem(json);
        // A null json still gives null. Only a present object without an id is turned into a blank
        // item.
        if (item == null && json != null) {
            item = new CollectionItem();
        }
        return item;
    }
}
