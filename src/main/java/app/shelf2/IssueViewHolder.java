/*
 * Holds the card, cover image, title, price text and menu toolbar of one issue row;
 * IssueListAdapter tags it onto the row.
 */
package app.shelf2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public final class IssueViewHolder {

    public CardView cardView;
    public ImageView productImage;
    public TextView titleText;
    public TextView volumeText;
    public Toolbar menuToolbar;
}
