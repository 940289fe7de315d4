/*
 * Click listener for a gender picker: it writes "Female" into the profile activity's gender field,
 * then closes the picker dialog it was given.
 */
package android.paidlib.activity;

import android.app.Dialog;
import android.view.View;

public final class FemaleSelectListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SsoProfileActivity activity;

    public FemaleSelectListener(SsoProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.genderField.setText("Female");
        dialog.dismiss();
    }
}
