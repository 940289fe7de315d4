package app.shelf2;

import app.viewer.PurchaseOption;

/**
 * Receives the checkout route a user picked.
 */
public interface SelectionListener {
    void onOptionSelected(PurchaseOption option);
}
