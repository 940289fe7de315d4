/*
 * Volley error listener for the title load; it closes the progress dialog it was given.
 */
package android.paidlib.activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TitleLoadErrorListener implements Response.ErrorListener {

    public final TitleDescriptionActivity activity;
    public final ProgressDialog dialog;

    public TitleLoadErrorListener(TitleDescriptionActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The isShowing check avoids dismissing a dialog that is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        error.getLocalizedMessage();
    }
}
