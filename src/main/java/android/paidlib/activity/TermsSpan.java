package android.paidlib.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.wl.paidlib.constant.Constant;

/**
 * The "terms and conditions" link of the sign-up text: opens the terms page in the browser.
 */
public final class TermsSpan extends ClickableSpan {
    public final SsoLoginActivity activity;

    public TermsSpan(SsoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.READWHERE_URL + "terms")));
    }
}
