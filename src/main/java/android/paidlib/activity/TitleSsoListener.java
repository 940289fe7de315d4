package android.paidlib.activity;

import app.common.SsoListener;

/**
 * Holds the title screen for SSO callers and adds no methods.
 */
public final class TitleSsoListener implements SsoListener {
    public final TitleDescriptionActivity activity;

    public TitleSsoListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }
}
