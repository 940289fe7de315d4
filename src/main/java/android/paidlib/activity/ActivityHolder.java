package android.paidlib.activity;

import request.ResponseListener;

/**
 * Keeps a reference to the profile activity as a response listener; it declares no methods of its
 * own.
 */
public final class ActivityHolder implements ResponseListener {
    public final SsoProfileActivity activity;

    public ActivityHolder(SsoProfileActivity activity) {
        this.activity = activity;
    }
}
