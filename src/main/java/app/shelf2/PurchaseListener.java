package app.shelf2;

import app.model.DigicaseItem;

/**
 * Receives the pack a user chose to buy.
 */
public interface PurchaseListener {
    void onSelectionChanged(DigicaseItem item);
}
