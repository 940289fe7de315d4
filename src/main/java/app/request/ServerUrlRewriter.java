package app.request;

import com.android.volley.toolbox.HurlStack;

/**
 * Sends every library request to the server named by the system property "telsanex.server.url"
 * (for example "http://127.0.0.1:8080"): its scheme, host and port replace the request's, the
 * path and query stay. Without the property requests go out unchanged.
 */
public final class ServerUrlRewriter implements HurlStack.UrlRewriter {

    public static final String SERVER_URL = "telsanex.server.url";

    @Override
    public String rewriteUrl(String originalUrl) {
        String base = System.getProperty(SERVER_URL);
        int scheme = originalUrl.indexOf("://");
        if (base == null || base.isEmpty() || scheme < 0) return originalUrl;
        int end = scheme + 3;
        while (end < originalUrl.length() && "/?#".indexOf(originalUrl.charAt(end)) < 0) end++;
        return base.replaceAll("/+$", "") + originalUrl.substring(end);
    }
}
