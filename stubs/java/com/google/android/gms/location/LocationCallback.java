// Stand-in for Play services' LocationCallback: told of each fix a location request brings.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
