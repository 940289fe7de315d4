/*
 * Holds one issue row's card, cover, title and date views, kept in the row's tag.
 */
package app.shelf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class IssueViewHolder
{
    public CardView cardView;
    public ImageView coverImage;
    public TextView titleText;
    public TextView volumeText;
}
