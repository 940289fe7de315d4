package com.android.viewerlib.helper;

import android.content.Context;

/**
 * Base URLs of the viewer's API; each ends in "/" and is followed by "v1/...".
 */
public final class APIURLHelper {
    public static String BASE_URL = "https://api.epaper-service.example/";

    private APIURLHelper() {
    }

    public static String getAPIBaseURLForGetReq(Context context) {
        return BASE_URL;
    }

    public static String getAPIBaseURLForPostReq() {
        return BASE_URL;
    }
}
