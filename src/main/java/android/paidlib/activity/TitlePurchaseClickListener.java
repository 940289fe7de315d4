/*
 * Click handler for the title's purchase or read button. It uses the price, the purchase flag and
 * the session key to decide whether to show a login hint and whether to open sign-up.
 */
package android.paidlib.activity;

import android.view.View;
import android.widget.Toast;
import android.wl.paidlib.helper.Helper;

public final class TitlePurchaseClickListener implements View.OnClickListener {
    public final TitleDescriptionActivity activity;

    public TitlePurchaseClickListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.sessionKey == null && this.activity.titlePrice > 0.0d) {
            Toast.makeText(this.activity.getApplicationContext(), "If you have purchased this then please login to read complete issue", 1).show();
        }
        TitleDescriptionActivity titleDescriptionActivity = this.activity;
        // Past this check the title is free or already purchased; for example, price 5.0 with
        // isPurchased false shows the toast when there is no session, then stops here.
        if (titleDescriptionActivity.titlePrice > 0.0d && !titleDescriptionActivity.isPurchased) {
            return;
        }
        if (!Helper.isContainValue(titleDescriptionActivity.sessionKey)) {
            this.activity.getClass();
        }
        TitleDescriptionActivity titleDescriptionActivity2 = this.activity;
        String str = titleDescriptionActivity2.sessionKey;
        // Reached with a null session only for a purchased priced title, which then gets both the
        // toast and sign-up; a free title does nothing.
        if (str == null && titleDescriptionActivity2.titlePrice > 0.0d) {
            titleDescriptionActivity2.openSignUp();
        }
    }
}
