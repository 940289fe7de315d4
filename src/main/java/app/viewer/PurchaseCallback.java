package app.viewer;

/**
 * The purchase sheet's answer: buy in the app (Google checkout) or on the web (checkout link).
 */
public interface PurchaseCallback {
    /** Google checkout was chosen. */
    void onSessionReady();

    /** Web checkout was chosen. */
    void onSessionRequired();
}
