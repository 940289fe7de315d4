package com.android.viewerlib.coredownloader;

import android.content.Context;

import com.android.viewerlib.Viewerlib;

import java.io.File;

/**
 * Where the viewer keeps its volumes.
 */
public final class Filemanager {
    private Filemanager() {
    }

    /** The viewer's folder, ending in "/". */
    public static String getCurrentViewerPath(Context context) {
        return new File(context.getFilesDir(), Viewerlib.getInstance().getViewerDir()).getAbsolutePath() + "/";
    }

    /** The file, or null when it does not exist. */
    public static File checkFileExist(Context context, String path) {
        File file = new File(path);
        return file.exists() ? file : null;
    }
}
