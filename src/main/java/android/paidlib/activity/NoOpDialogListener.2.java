package android.paidlib.activity;

import android.content.DialogInterface;

/**
 * Cancel listener for the cart removal dialog. It does nothing, and the dialog closes on tap.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
