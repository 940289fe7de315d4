package android.paidlib.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TitleDescriptionErrorListener implements Response.ErrorListener {
    public final TitleDescriptionActivity activity;

    public TitleDescriptionErrorListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        String unused = this.activity.screenName;
        // On failure the spinner goes (8 is GONE) and the content shows (0 is VISIBLE), so the
        // screen is not left blank.
        this.activity.loadingDialog.dismiss();
        this.activity.purchasedProgress.setVisibility(8);
        this.activity.parentLayout.setVisibility(0);
    }
}
