/*
 * Receives a Boolean from a WebView callback; the body only reads CheckoutActivity's static
 * loadCount into a local.
 */
package android.paidlib.activity;

import android.webkit.ValueCallback;

public final class BooleanValueCallback implements ValueCallback<Boolean> {
    @Override
    public final void onReceiveValue(Boolean result) {
        int count = CheckoutActivity.loadCount;
    }
}
