/*
 * Forwards a view click to TitleDescriptionActivity.btn_loadmoreClick, passing along the clicked
 * view.
 */
package android.paidlib.activity;

import android.view.View;

public final class LoadMoreClickListener implements View.OnClickListener {
    public final TitleDescriptionActivity activity;

    public LoadMoreClickListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.btn_loadmoreClick(v);
    }
}
