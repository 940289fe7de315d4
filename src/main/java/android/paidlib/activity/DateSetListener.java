/*
 * Date picker callback for the profile screen that writes the chosen day into its date-of-birth
 * field.
 */
package android.paidlib.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * Writes the picked date of birth as yyyy-MM-dd (months 1-based).
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SsoProfileActivity activity;

    public DateSetListener(SsoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months run from 0 to 11, hence the + 1; e.g. month 0 and day 5 become
        // "-01-05".
        activity.dobField.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
    }
}
