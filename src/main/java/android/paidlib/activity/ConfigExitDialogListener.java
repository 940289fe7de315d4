/*
 * Dialog button listener that cancels the dialog first and then finishes the config activity, so
 * the dialog is gone before the screen closes.
 */
package android.paidlib.activity;

import android.content.DialogInterface;

public final class ConfigExitDialogListener implements DialogInterface.OnClickListener {
    public final ConfigActivity activity;

    public ConfigExitDialogListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        this.activity.finish();
    }
}
