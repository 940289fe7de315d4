// Stand-in for the R class of PayPal's auth-core library (not served): its snackbar_text is Material's Snackbar text id.
package com.paypal.authcore;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int snackbar_text = com.google.android.material.R.id.snackbar_text;
    }
}
