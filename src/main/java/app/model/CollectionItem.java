/*
 * Holds one volume's fields, with helpers that turn its string prices into numbers and choose a
 * cover URL. A missing or unparseable price reads as 0, so hasDiscount is true only when the
 * discount parses to a value above 0 and below the price.
 */
package app.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One volume (issue) as the search, all-issues, volume-detail and subscription lists hold it.
 */
public class CollectionItem implements Serializable {
    public String id;
    public String titleId;
    public String title;
    public String name;
    public String alternateName;
    public String newspaperName;
    public String type = "";
    public String publicationId;
    public String publicationName;
    public String volumeName;
    public String volumeDate;
    public String publishDate;
    public String description;
    public String viewerType;
    public String imageUrl;
    /** Cover URLs by size ("150", "300"). */
    public HashMap<String, String> images = new HashMap<>();
    public String rawPrice;
    public String discountPrice;

    public String getImageUrl(String size) {
        // Falls back to imageUrl when images is null or lacks that size. For example,
        // getImageUrl("300") with only "150" stored returns imageUrl.
        String url = images == null ? null : images.get(size);
        return url != null ? url : imageUrl;
    }

    public double getPrice() {
        return parse(rawPrice);
    }

    public boolean hasDiscount() {
        double discount = parse(discountPrice);
        // For example, price "100" with discount "80" is a discount, while a discount of "0",
        // "120" or "abc" is not.
        return discount > 0 && discount < getPrice();
    }

    public double getDiscountPrice() {
        return parse(discountPrice);
    }

    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
