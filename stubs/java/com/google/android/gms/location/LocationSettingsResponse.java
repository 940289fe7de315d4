// Stand-in for Play services' LocationSettingsResponse: a passed location settings check; the app reads nothing from it.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
