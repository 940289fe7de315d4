/*
 * Dialog button listener with an empty body; a press changes no state beyond what the dialog
 * itself does.
 */
package android.paidlib.activity;

import android.content.DialogInterface;

public final class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
