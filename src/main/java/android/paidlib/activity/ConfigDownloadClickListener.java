/*
 * Click handler for the config screen's download button. It puts up an indeterminate progress
 * dialog, hides the button and starts the activity's downloader on the activity's download URL,
 * working through the activity's shared fields.
 */
package android.paidlib.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.wl.paidlib.R;

public final class ConfigDownloadClickListener implements View.OnClickListener {
    public final ConfigActivity activity;

    public ConfigDownloadClickListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProgressDialog progressDialog = new ProgressDialog(this.activity, R.style.MyAlertDialogStyle);
        // Kept on the activity rather than in a local, so the dialog stays reachable after this
        // handler returns.
        this.activity.progressDialog = progressDialog;
        progressDialog.setMessage("Preparing.. ");
        this.activity.progressDialog.setIndeterminate(true);
        this.activity.progressDialog.show();
        // Hiding the button keeps a second tap from starting another download.
        this.activity.downloadButton.setVisibility(View.GONE);
        this.activity.downloader.startDownload(this.activity.downloadUrl);
    }
}
