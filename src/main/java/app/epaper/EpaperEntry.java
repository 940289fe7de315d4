package app.epaper;

import app.model.EpaperIssue;

/**
 * One list row. Type selects the view type, and issue is null for headers.
 */
public final class EpaperEntry {
    public String type;
    public EpaperIssue issue;
    /** The sub-collection's name, for headers; the banner's HTML text, for info banners. */
    public String title;
}
