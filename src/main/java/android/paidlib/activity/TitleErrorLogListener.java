/*
 * Volley error listener for the title screen that only reads the error's localized message; no
 * view or field of the activity changes on failure.
 */
package android.paidlib.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TitleErrorLogListener implements Response.ErrorListener {
    public final TitleDescriptionActivity activity;

    public TitleErrorLogListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.getLocalizedMessage();
    }
}
