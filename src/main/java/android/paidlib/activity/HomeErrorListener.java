/*
 * Volley error listener for the home screen: any failed request hides the progress bar and shows
 * the no-file layout, so the empty state replaces the spinner instead of leaving it running.
 */
package android.paidlib.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HomeErrorListener implements Response.ErrorListener {
    public final HomeActivity activity;

    public HomeErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.noFileLayout.setVisibility(View.VISIBLE);
    }
}
