package com.android.viewerlib.utility;

/**
 * Remote diagnostics of the viewer; written to the local log.
 */
public final class RemoteLogger {
    private RemoteLogger() {
    }

    public static void r(String msg) {
        RWViewerLog.d("viewerlib.remote", msg);
    }
}
