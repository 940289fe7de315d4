package app.shelfdata;

/**
 * A picker dialog's selection listener.
 */
public interface DialogListener {
    void onItemSelected(String value);
}
