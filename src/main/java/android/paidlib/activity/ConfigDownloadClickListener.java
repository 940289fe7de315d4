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
        ConfigActivity configActivity = this.activity;
        configActivity.getClass();
        // A new dialog is built on each click and stored on the activity, replacing any earlier
        // one.
        ProgressDialog progressDialog = new ProgressDialog(configActivity, R.style.MyAlertDialogStyle);
        configActivity.progressDialog = progressDialog;
        progressDialog.setMessage("Preparing.. ");
        configActivity.progressDialog.setIndeterminate(true);
        configActivity.progressDialog.show();
        // Hiding the button (8 is GONE) keeps a second tap from starting another download.
        this.activity.downloadButton.setVisibility(8);
        ConfigActivity configActivity2 = this.activity;
        configActivity2.downloader.startDownload(configActivity2.downloadUrl);
    }
}
