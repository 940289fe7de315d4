/*
 * View click listener with an empty body; clicks on it have no effect.
 */
package android.paidlib.activity;

import android.view.View;

public final class NoOpViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
