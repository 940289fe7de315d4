// Stand-in for Google Mobile Ads' MobileAds (the ads API isn't served): nothing to set up, since no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
