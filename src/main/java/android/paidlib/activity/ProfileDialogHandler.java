package android.paidlib.activity;

import android.app.Dialog;

import app.shelfdata.DialogListener;

/**
 * Pairs the profile activity with a dialog for dialog callbacks; it declares no methods of its
 * own.
 */
public final class ProfileDialogHandler implements DialogListener {
    public final SsoProfileActivity activity;
    public final Dialog dialog;

    public ProfileDialogHandler(SsoProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

}
