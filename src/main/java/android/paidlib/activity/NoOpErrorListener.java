/*
 * Volley error listener with an empty body; a failed request leaves every view and field as it
 * was.
 */
package android.paidlib.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
