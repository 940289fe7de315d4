/*
 * Retry action for the home screen's no-network snackbar: it hides the empty message and requests
 * the collections again.
 */
package android.wl.paidlib.activitydesgin.grid;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final HomeCollectionActivity activity;

    public RetryClickListener(HomeCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.emptyText.setVisibility(View.GONE);
        this.activity.loadCollection();
    }
}
