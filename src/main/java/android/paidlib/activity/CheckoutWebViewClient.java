/*
 * Closes CheckoutActivity's progress dialog each time a page finishes loading. It turns smsto
 * links that carry a "?body=" part into an SMS intent with the decoded text as sms_body. All other
 * URLs return false, so the WebView loads them itself.
 */
package android.paidlib.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;

public final class CheckoutWebViewClient extends WebViewClient {

    public final CheckoutActivity activity;

    public CheckoutWebViewClient(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The null check covers an activity that never created the dialog.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // A URL without a scheme gives null here. The equalsIgnoreCase call then throws, the catch
        // prints it, and false lets the WebView load the URL.
        String scheme = uri.getScheme();
        Intent intents = null;
        try {
            intents = new Intent(Intent.ACTION_VIEW, uri);
            String[] parts = url.split("\\?body=");
            // smsto links carry the message text after "?body="
            if (scheme.equalsIgnoreCase("smsto") && parts.length > 1) {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(parts[0]));
                // For example, smsto:5551234?body=Hi%20there gives the target smsto:5551234 and
                // the sms_body "Hi there".
                smsIntent.putExtra("sms_body", URLDecoder.decode(parts[1]));
                view.getContext().startActivity(smsIntent);
                // Returning true stops the WebView from loading the smsto URL itself.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every other URL, and any smsto link without a body, is left to the WebView.
        return false;
    }
}
