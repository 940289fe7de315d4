package android.paidlib.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.wl.paidlib.constant.Constant;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.storage.SessionStore;

/**
 * Web checkout, the last step of every purchase. It opens the extra "url" (a generated checkout
 * link) or, by default, the cart's checkout page with the user's session. The page reports a
 * completed purchase through the "Android" JavaScript bridge; the shelf then opens.
 */
public class CheckoutActivity extends AppCompatActivity {
    /** Pages loaded by the checkout since the process started. */
    public static int loadCount;

    public ProgressDialog progressDialog;
    public Dialog purchaseDialog;
    public Activity currentActivity;
    public WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CheckoutWebViewClient(this));
        webView.setWebChromeClient(new SilentWebChromeClient());
        webView.addJavascriptInterface(new JavaScriptInterface(this), "Android");
        CookieManager.getInstance().removeSessionCookies(new BooleanValueCallback());

        String url = getIntent().getStringExtra("url");
        if (url == null || url.isEmpty()) {
            url = Constant.CART_CHECKOUT_PAGE_URL;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        loadCount++;
        HashMap<String, String> headers = new HashMap<>();
        String sessionKey = SessionStore.getSessionKey(this);
        if (sessionKey != null) {
            headers.put("session-key", sessionKey);
        }
        webView.loadUrl(url, headers);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The checkout page's bridge: a completed purchase shows a short wait, then the shelf.
     */
    public static final class JavaScriptInterface {
        public final CheckoutActivity activity;

        public JavaScriptInterface(CheckoutActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void purchaseCompleted() {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new PurchaseDialogRunnable(this));
            handler.postDelayed(new PurchaseCompleteRunnable(this, handler), 3000L);
        }
    }

    /**
     * Shows the "adding to your shelf" wait on the main thread.
     */
    public static final class PurchaseDialogRunnable implements Runnable {
        public final JavaScriptInterface jsInterface;

        public PurchaseDialogRunnable(JavaScriptInterface jsInterface) {
            this.jsInterface = jsInterface;
        }

        @Override
        public void run() {
            jsInterface.activity.purchaseDialog = ProgressDialog.show(jsInterface.activity, "", "Adding volume to your shelf please wait...", true);
        }
    }
}
