/*
 * Keeps a reference to the profile activity for use wherever a SubscribeItemClickListener is
 * expected.
 */
package android.paidlib.activity;

import app.request.SubscribeItemClickListener;

public final class ActivityHolder implements SubscribeItemClickListener {
    public final SsoProfileActivity activity;

    public ActivityHolder(SsoProfileActivity activity) {
        this.activity = activity;
    }
}
