package android.paidlib.activity;

import android.app.Dialog;

import app.shelfdata.DialogListener;

import java.util.Locale;

/**
 * Pairs the profile activity with the country dialog: the picked ISO code becomes the profile's
 * country, and the dialog closes.
 */
public final class ProfileDialogHandler implements DialogListener {
    public final SsoProfileActivity activity;
    public final Dialog dialog;

    public ProfileDialogHandler(SsoProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onItemSelected(String iso) {
        activity.countryIso = iso;
        activity.countryField.setText(new Locale("", iso).getDisplayCountry());
        dialog.dismiss();
    }
}
