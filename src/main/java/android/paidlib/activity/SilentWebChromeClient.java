/*
 * WebView chrome client whose empty onConsoleMessage discards page console messages.
 */
package android.paidlib.activity;

import android.webkit.WebChromeClient;

public final class SilentWebChromeClient extends WebChromeClient {
    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
    }
}
