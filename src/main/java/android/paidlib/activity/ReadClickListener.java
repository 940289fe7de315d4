/*
 * Forwards a view click to TitleDescriptionActivity.onClickRead, passing along the clicked view.
 */
package android.paidlib.activity;

import android.view.View;

public final class ReadClickListener implements View.OnClickListener {
    public final TitleDescriptionActivity activity;

    public ReadClickListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onClickRead(v);
    }
}
