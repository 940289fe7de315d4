/*
 * Dialog button handler that cancels the dialog it belongs to when clicked.
 */
package android.paidlib.activity;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
