/*
 * Builds a volume's file paths under the viewer folder: pages at
 * "<viewer>/<vid>/pages/<vid>_<page>.pdf", the page list at "<viewer>/<vid>/pdflist.json" and
 * thumbnails at "<viewer>/<vid>/thumbs/<vid>_<page>.png".
 */
package com.android.viewerlib.downloadmanager;

import android.content.Context;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.coredownloader.Filemanager;

/**
 * Where a volume's page files, page list and thumbnails are kept, under the viewer's folder.
 */
public final class PathHelper {
    private PathHelper() {
    }

    private static String viewerPath() {
        Context context = Viewerlib.getInstance().getContext();
        // With no library context the prefix is "", so paths turn relative, such as "V1/pages/".
        return context == null ? "" : Filemanager.getCurrentViewerPath(context);
    }

    public static String getPerPdfDir(String volumeId) {
        return viewerPath() + volumeId + "/pages/";
    }

    public static String getPerPdfFileName(String volumeId, int page) {
        return volumeId + "_" + page + ".pdf";
    }

    public static String getPerPdfPath(String volumeId, int page) {
        // For example, volume "V1", page 3 gives "<viewer>/V1/pages/V1_3.pdf".
        return getPerPdfDir(volumeId) + getPerPdfFileName(volumeId, page);
    }

    /** The volume's page list. */
    public static String getPdfPath(String volumeId) {
        return viewerPath() + volumeId + "/pdflist.json";
    }

    /**
     * This one takes the context as an argument instead of the library's stored context.
     */
    public static String getPerpdfThumbFullPath(Context context, String volumeId, int page) {
        return Filemanager.getCurrentViewerPath(context) + volumeId + "/thumbs/" + volumeId + "_" + page + ".png";
    }
}
