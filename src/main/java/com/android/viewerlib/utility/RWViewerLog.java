/*
 * Thin wrappers over android.util.Log. The one-argument forms log under the library's fixed tag,
 * and String.valueOf turns a null message into the text "null".
 */
package com.android.viewerlib.utility;

import android.util.Log;

/**
 * The viewer library's log.
 */
public final class RWViewerLog {
    private static final String TAG = "viewerlib";

    private RWViewerLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
