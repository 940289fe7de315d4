package android.paidlib.activity;

import app.common.SsoListener;
import app.model.DigicaseItem;
import app.shelf2.PurchaseListener;

/**
 * Holds the title screen for SSO callers; a pack picked in the list goes to the title's purchase
 * flow.
 */
public final class TitleSsoListener implements SsoListener, PurchaseListener {
    public final TitleDescriptionActivity activity;

    public TitleSsoListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(DigicaseItem item) {
        new TitleDescriptionCallback(activity).onSelectionChanged(item);
    }
}
