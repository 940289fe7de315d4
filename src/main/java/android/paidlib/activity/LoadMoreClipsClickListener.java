/*
 * Forwards a view click to TitleDescriptionActivity.btn_loadmoreclipsClick, passing along the
 * clicked view.
 */
package android.paidlib.activity;

import android.view.View;

public final class LoadMoreClipsClickListener implements View.OnClickListener {
    public final TitleDescriptionActivity activity;

    public LoadMoreClipsClickListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.btn_loadmoreclipsClick(v);
    }
}
