package android.paidlib.activity;

import android.content.DialogInterface;

/**
 * Does nothing. The dialog still closes itself after the button click. Used as the cancel
 * listener of the cart removal dialog.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
