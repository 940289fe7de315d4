package com.android.viewerlib.helper;

import android.content.Context;
import android.text.TextUtils;

import com.android.viewerlib.Viewerlib;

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

    /** A volume's page list; a signed-in reader's session goes with it, so an owner gets the whole volume. */
    public static String getVolumePagesURL(Context context, String volumeId) {
        String token = Viewerlib.getInstance().getUserToken();
        return getAPIBaseURLForGetReq(context) + "v1/content/volumepages/volume_id/" + volumeId
                + (TextUtils.isEmpty(token) ? "" : "/session_key/" + token);
    }

    /** The server named by the setting "telsanex.server.url", else BASE_URL. */
    private static String base() {
        String server = System.getProperty(ServerUrlRewriter.SERVER_URL);
        return server == null || server.isEmpty() ? BASE_URL : server.replaceAll("/+$", "") + "/";
    }
}
