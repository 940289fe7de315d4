/*
 * Shows a themed alert asking the user to open the website to buy the complete issue. Open hands
 * over to OpenWebsiteClickListener, which receives this listener; Cancel uses the no-op listener.
 */
package android.paidlib.activity;

import android.app.AlertDialog;
import android.view.View;
import android.wl.paidlib.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class PurchaseDialogClickListener implements View.OnClickListener {

    public final TitleDescriptionActivity activity;

    public PurchaseDialogClickListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            new AlertDialog.Builder(new ContextThemeWrapper(activity.activity, R.style.AppTheme_Base))
                    .setTitle("Title").setMessage("Please Open the website to purchase complete issue")
                    .setPositiveButton("Open", new OpenWebsiteClickListener(this)).setNegativeButton("Cancel", new NoOpClickListener()).show();
        } catch (Exception e) {
            // Any exception while building or showing the dialog is printed, and the click does
            // nothing more.
            e.printStackTrace();
        }
    }
}
