/*
 * Shrinks an image on a background thread so that it fits a largest side, and saves it as PNG.
 * Then, on the main thread, it gives the file and bitmap to the profile screen and starts the
 * upload. The bitmap field carries the scaled image from doInBackground to onPostExecute.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.paidlib.activity.SsoProfileActivity;
import android.wl.paidlib.helper.Helper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Scales a picked photo down (arguments: source path, output folder, keep-ratio flag, largest side
 * in pixels), writes it as PNG and hands it to the profile screen to upload.
 */
public final class ImageCompressTask extends AsyncTask<String, Void, File> {
    public final SsoProfileActivity activity;
    public Bitmap bitmap;

    public ImageCompressTask(SsoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected File doInBackground(String... args) {
        try {
            Bitmap source = BitmapFactory.decodeFile(args[0]);
            if (source == null) {
                return null;
            }
            int maxSide = Integer.parseInt(args[3]);
            boolean keepRatio = Boolean.parseBoolean(args[2]);
            // The scale never exceeds 1, so small images are not enlarged: a 4000x3000 source with
            // 1000 gives 0.25 and 1000x750, while a 600x400 source stays 600x400.
            float scale = Math.min(1f, maxSide / (float) Math.max(source.getWidth(), source.getHeight()));
            int width = Math.max(1, Math.round(source.getWidth() * scale));
            // Without keep-ratio the output is square at the scaled width, so 4000x3000 with 1000
            // becomes 1000x1000.
            int height = keepRatio ? Math.max(1, Math.round(source.getHeight() * scale)) : width;
            bitmap = Bitmap.createScaledBitmap(source, width, height, true);
            File out = new File(args[1], "profile_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        // Null from any failure path shows the toast and skips the upload.
        if (file == null) {
            Helper.showToast(activity, "Invalid Image");
            return;
        }
        activity.imageFile = file;
        activity.selectedBitmap = bitmap;
        activity.uploadUserImage();
    }
}
