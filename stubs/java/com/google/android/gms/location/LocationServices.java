// Stand-in for Google Play services' fused location (com.google.android.gms.location), which needs the Play services
// app of a phone: the clients answer from the device's own location service (LocationManager).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
