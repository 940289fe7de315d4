package com.android.viewerlib.helper;

import android.content.Context;

import app.request.ServerUrlRewriter;

/**
 * Base URLs of the viewer's API; each ends in "/" and is followed by "v1/...".
 */
public final class APIURLHelper {
    public static String BASE_URL = "https://api.epaper-service.example/";

    private APIURLHelper() {
    }

    public static String getAPIBaseURLForGetReq(Context context) {
        return base();
    }

    public static String getAPIBaseURLForPostReq() {
        return base();
    }

    /** The server named by the setting "telsanex.server.url", else BASE_URL. */
    private static String base() {
        String server = System.getProperty(ServerUrlRewriter.SERVER_URL);
        return server == null || server.isEmpty() ? BASE_URL : server.replaceAll("/+$", "") + "/";
    }
}
