// Stand-in for Play services' LocationResult: the app reads nothing from it (it asks for the last location again).
package com.google.android.gms.location;

public final class LocationResult {
    LocationResult() {
    }
}
