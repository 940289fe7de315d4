/*
 * Click listener for a gender picker: it puts "Male" into the profile activity's gender field and
 * then dismisses the picker dialog.
 */
package android.paidlib.activity;

import android.app.Dialog;
import android.view.View;

public final class MaleSelectListener implements View.OnClickListener {
    public final SsoProfileActivity activity;
    public final Dialog dialog;

    public MaleSelectListener(SsoProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.genderField.setText("Male");
        dialog.dismiss();
    }
}
