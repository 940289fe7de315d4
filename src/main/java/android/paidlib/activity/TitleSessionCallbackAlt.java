/*
 * Purchase callback for one item, reached through the title SSO listener instead of the
 * description callback holder; both paths act on the same title activity. A ready session clears
 * the static flag and purchases through a fresh session callback. A required session posts the
 * link request with no parameters and hands the response to a checkout listener for this item.
 */
package android.paidlib.activity;

import app.request.RequestHelper;
import app.viewer.SessionCallback;
import app.viewer.PurchaseCallback;

import app.model.DigicaseItem;

import java.util.HashMap;

public final class TitleSessionCallbackAlt implements PurchaseCallback {
    public final TitleSsoListener titleHolder;
    public final DigicaseItem volume;

    public TitleSessionCallbackAlt(TitleSsoListener titleSsoListener, DigicaseItem digicaseItem) {
        this.titleHolder = titleSsoListener;
        this.volume = digicaseItem;
    }

    @Override // app.viewer.PurchaseCallback
    public final void onSessionReady() {
        TitleDescriptionActivity.staticFlag = false;
        TitleDescriptionActivity titleDescriptionActivity = this.titleHolder.activity;
        // Replaces any earlier session callback on the activity before the purchase call.
        titleDescriptionActivity.sessionCallback = new SessionCallback(titleDescriptionActivity.activity);
        this.titleHolder.activity.sessionCallback.purchase(this.volume);
    }

    @Override // app.viewer.PurchaseCallback
    public final void onSessionRequired() {
        TitleDescriptionActivity titleDescriptionActivity = this.titleHolder.activity;
        DigicaseItem digicaseItem = this.volume;
        titleDescriptionActivity.getClass();
        HashMap hashMap = new HashMap();
        RequestHelper.getInstance(titleDescriptionActivity.activity).postRequest("https://api.publisher.example/v2/user/session/generatelink", hashMap, new CheckoutUrlListener(titleDescriptionActivity, digicaseItem));
    }
}
