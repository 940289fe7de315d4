/*
 * Purchase callback created for one item from the title description callback holder. When a
 * session is ready, it clears the static flag and starts a purchase through a new session
 * callback. When a session is required, it posts a request whose response goes to a checkout
 * listener for the same item.
 */
package android.paidlib.activity;

import app.request.RequestHelper;
import app.viewer.SessionCallback;
import app.viewer.PurchaseCallback;

import app.model.DigicaseItem;

import java.util.HashMap;

public final class TitleSessionCallback implements PurchaseCallback {
    public final TitleDescriptionCallback titleActivityHolder;
    public final DigicaseItem volume;

    public TitleSessionCallback(TitleDescriptionCallback titleDescriptionCallback, DigicaseItem digicaseItem) {
        this.titleActivityHolder = titleDescriptionCallback;
        this.volume = digicaseItem;
    }

    @Override // app.viewer.PurchaseCallback
    public final void onSessionReady() {
        TitleDescriptionActivity.staticFlag = false;
        TitleDescriptionActivity titleDescriptionActivity = this.titleActivityHolder.activity;
        // Each ready session replaces the activity's session callback with a new one before
        // purchasing.
        titleDescriptionActivity.sessionCallback = new SessionCallback(titleDescriptionActivity.activity);
        this.titleActivityHolder.activity.sessionCallback.purchase(this.volume);
    }

    @Override // app.viewer.PurchaseCallback
    public final void onSessionRequired() {
        TitleDescriptionActivity titleDescriptionActivity = this.titleActivityHolder.activity;
        DigicaseItem digicaseItem = this.volume;
        titleDescriptionActivity.getClass();
        // The request carries an empty parameter map.
        HashMap hashMap = new HashMap();
        RequestHelper.getInstance(titleDescriptionActivity.activity).postRequest("https://api.publisher.example/v2/user/session/generatelink", hashMap, new CheckoutUrlListener(titleDescriptionActivity, digicaseItem));
    }
}
