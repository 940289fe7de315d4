package app.viewer;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.paidlib.activity.AllIssuesActivity;
import android.wl.paidlib.helper.Helper;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

import app.library.IssueListAdapter;

public class MonthPickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);                    // 0 to 11
        int dd = calendar.get(Calendar.DAY_OF_MONTH);

        // The picker opens on today's date.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), MonthPickerDialogFragment.this, yy, mm, dd);
        // Days after today cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }

    /**
     * Reloads the issues of the activity for the picked month.
     */
    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        Log.d("all_issue date", month + ">>>>" + year);
        // The host must be an AllIssuesActivity; any other activity fails this cast.
        AllIssuesActivity activity = (AllIssuesActivity) getActivity();
        AllIssuesActivity.issuesGrid.setVisibility(View.GONE);
        AllIssuesActivity.progressView.setVisibility(View.VISIBLE);
        AllIssuesActivity.loading = true;
        activity.year = year;
        // DatePicker months run 0 to 11, so March arrives as 2 and is stored as 3.
        activity.month = month + 1;
        // The issues and the paginator are reset before loading, so the list restarts empty for
        // the picked month from its first page. The day is not used.
        activity.issues = new ArrayList<>();
        Helper.AnalyticsEvent("Select month", "clicked", "AllIssuesActivity : " + AllIssuesActivity.titleName, 0);
        activity.paginator = new IssueListAdapter(activity);
        activity.loadIssues();
    }
}
