/*
 * Dialog button listener with an empty body, so the button click just closes the dialog.
 */
package android.paidlib.activity;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
