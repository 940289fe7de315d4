package com.android.viewerlib.core;

/**
 * The volume open in the viewer.
 */
public final class CurrentVolume {
    private static String volumeId;
    private static boolean preview;
    private static int currentPageNum = 1;
    public static boolean _viewerActivityopened;
    public static boolean isSlowNetworkChecked;

    private CurrentVolume() {
    }

    public static String getVolumeId() {
        return volumeId;
    }

    public static void setVolumeId(String id) {
        volumeId = id;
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
