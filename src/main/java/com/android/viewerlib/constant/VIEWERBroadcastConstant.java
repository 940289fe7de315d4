/*
 * Holds the action strings the viewer library broadcasts, each prefixed with the library package.
 * Senders and receivers must use these same constants for an intent to match.
 */
package com.android.viewerlib.constant;

/**
 * Broadcast actions of the viewer library.
 */
public final class VIEWERBroadcastConstant {
    public static final String DO_LOGIN = "com.android.viewerlib.DO_LOGIN";
    public static final String CALL_PUBLICATION = "com.android.viewerlib.CALL_PUBLICATION";
    public static final String CALL_EPUB = "com.android.viewerlib.CALL_EPUB";
    public static final String VIEWER_CLIP_CREATED = "com.android.viewerlib.VIEWER_CLIP_CREATED";
    /**
     * PdfDownloaderAsync sends this with extras "pagenum" (1) and "ERROR_TYPE" ("network") when
     * the page list has no "data" array.
     */
    public static final String VIEWER_PDF_DOWNLOADED_ERROR = "com.android.viewerlib.VIEWER_PDF_DOWNLOADED_ERROR";
    public static final String VIEWER_NETWORK_SLOW = "com.android.viewerlib.VIEWER_NETWORK_SLOW";
    public static final String VIEWER_BEST_FIT_GENERATED = "com.android.viewerlib.VIEWER_BEST_FIT_GENERATED";
    /**
     * Sent after the page loop ends, both by PdfDownloaderAsync and by DownloadService, including
     * when the loop stopped early.
     */
    public static final String VIEWER_ALL_PAGES_AVAILABLE = "com.android.viewerlib.VIEWER_ALL_PAGES_AVAILABLE";
    public static final String VIEWER_DOWNLOAD_SERVICE_COMPLETE = "com.android.viewerlib.VIEWER_DOWNLOAD_SERVICE_COMPLETE";

    /**
     * The class only holds constants, so it has no instances.
     */
    private VIEWERBroadcastConstant() {
    }
}
