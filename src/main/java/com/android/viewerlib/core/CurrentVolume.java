/*
 * Static, process-wide state of the volume open in the viewer: its id, preview flag, current page
 * and a map from page number to Pdf record. Changing the id clears the page map and page list, so
 * setVolumeId must come before setPdf for the new volume's pages. The download loops compare
 * getVolumeId against the id they started with and stop once it changes.
 */
package com.android.viewerlib.core;

import com.android.viewerlib.utility.RWException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The volume open in the viewer.
 */
public final class CurrentVolume {
    private static String volumeId;
    private static boolean preview;
    /**
     * Page numbers are 1-based, so the default is the first page.
     */
    private static int currentPageNum = 1;
    public static boolean _viewerActivityopened;
    public static boolean isSlowNetworkChecked;
    private static final HashMap<Integer, Pdf> pdfs = new HashMap<>();
    private static final ArrayList<VolumePageMeta> pageMetaList = new ArrayList<>();

    private CurrentVolume() {
    }

    public static String getVolumeId() {
        return volumeId;
    }

    public static void setVolumeId(String id) {
        // Setting the same id again keeps the loaded pages, while a null id always clears them.
        if (id == null || !id.equals(volumeId)) {
            pdfs.clear();
            pageMetaList.clear();
        }
        volumeId = id;
    }

    /** The PDF page of the given number (1-based); throws before that page is known. */
    public static Pdf getPdfHolder(int page) throws RWException {
        Pdf pdf = pdfs.get(page);
        if (pdf == null) {
            throw new RWException(page, "Page not loaded");
        }
        return pdf;
    }

    public static void setPdf(int page, String key) throws RWException {
        // Page 0 or a negative page is rejected, since numbering starts at 1.
        if (page < 1) {
            throw new RWException(page, "No such page");
        }
        Pdf pdf = new Pdf();
        pdf.setKey(key);
        // The full key is set to the same value; Pdf.getFullkey would fall back to the key anyway.
        pdf.setFullkey(key);
        pdfs.put(page, pdf);
    }

    public static ArrayList<VolumePageMeta> getPageMetaList() {
        // This returns the shared list itself, so a caller's changes are visible to every other
        // reader.
        return pageMetaList;
    }

    public static boolean isPreview() {
        return preview;
    }

    public static void setPreview(boolean value) {
        preview = value;
    }

    public static int getCurrentPageNum() {
        return currentPageNum;
    }

    public static void setCurrentPageNum(int page) {
        currentPageNum = page;
    }

    public static void removeCallBack() {
        _viewerActivityopened = false;
    }
}
