package app.viewer;

import android.graphics.Bitmap;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * A Picasso step that keeps the loaded image as it is; the placeholder drawable shows until then.
 */
public final class PlaceholderTransformation implements Transformation {
    public final Picasso picasso;
    public final int placeholder;

    public PlaceholderTransformation(Picasso picasso, int placeholder) {
        this.picasso = picasso;
        this.placeholder = placeholder;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return source;
    }

    @Override
    public String key() {
        return "placeholder" + placeholder;
    }
}
