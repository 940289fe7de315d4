/*
 * Dialog button handler that sends the user to this app's system settings page.
 */
package android.paidlib.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's settings page so the user can grant the permission.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final SsoProfileActivity activity;

    public OpenSettingsListener(SsoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The "package" URI naming this app tells the settings screen whose details to show; the
        // dialog is dismissed first.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
