package com.android.viewerlib.downloadmanager;

import com.android.viewerlib.core.Pdf;

import java.util.ArrayList;

/**
 * The page list of the volume whose content is being downloaded, with the volume's key.
 */
public final class ContentDownloader {
    private static ArrayList<Pdf> pdfList = new ArrayList<>();
    private static String secretKey;

    private ContentDownloader() {
    }

    public static void setPdfList(ArrayList<Pdf> list, String key) {
        pdfList = list;
        secretKey = key;
    }
}
