/*
 * Dialog button listener that cancels its dialog for any button, which also runs the dialog's
 * cancel listener if one is set.
 */
package android.paidlib.activity;

import android.content.DialogInterface;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
