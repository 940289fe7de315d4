/*
 * Holds the thumbnail and date views of one clip row; ClipsAdapter tags it onto the row.
 */
package app.shelf2;

import android.widget.ImageView;
import android.widget.TextView;

public final class VolumeViewHolder {

	public ImageView thumbImage;
	public TextView dateText;
}
