/*
 * Keeps a final reference to the home activity and adds no methods to HomeListener.
 */
package android.paidlib.activity;

import app.common.HomeListener;

public final class HomeListenerHolder implements HomeListener {
    public final HomeActivity activity;

    public HomeListenerHolder(HomeActivity activity) {
        this.activity = activity;
    }
}
