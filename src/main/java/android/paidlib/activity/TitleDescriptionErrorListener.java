package android.paidlib.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TitleDescriptionErrorListener implements Response.ErrorListener {
    public final TitleDescriptionActivity activity;

    public TitleDescriptionErrorListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // On failure the spinner goes and the content shows, so the screen is not left blank.
        this.activity.loadingDialog.dismiss();
        this.activity.purchasedProgress.setVisibility(View.GONE);
        this.activity.parentLayout.setVisibility(View.VISIBLE);
    }
}
