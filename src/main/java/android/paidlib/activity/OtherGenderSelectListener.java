package android.paidlib.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Writes "Other" into the profile gender field, then closes the picker dialog it was given.
 */
public final class OtherGenderSelectListener implements View.OnClickListener {
    public final SsoProfileActivity activity;
    public final Dialog dialog;

    public OtherGenderSelectListener(SsoProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.genderField.setText("Other");
        dialog.dismiss();
    }
}
