package android.paidlib.activity;

import android.content.DialogInterface;

/**
 * Does nothing. The dialog still closes itself after the button click.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
