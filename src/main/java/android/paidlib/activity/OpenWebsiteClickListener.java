/*
 * Dialog button handler of the purchase flow that opens the configured host site in the browser.
 */
package android.paidlib.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.wl.paidlib.constant.Constant;
import android.wl.paidlib.helper.Helper;

import app.viewer.AppConfig;

/**
 * Opens the publisher's website in the browser, where the complete issue can be bought.
 */
public final class OpenWebsiteClickListener implements DialogInterface.OnClickListener {
    /**
     * Only its activity is used, to start the browser.
     */
    public final PurchaseDialogClickListener listener;

    public OpenWebsiteClickListener(PurchaseDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = AppConfig.getInstance().hostUrl;
        // A host URL that is null, blank or the text "null" falls back to the library's fixed site
        // address.
        if (!Helper.isContainValue(url)) {
            url = Constant.READWHERE_URL;
        }
        listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
