/*
 * Turns a content URI into a local File that the rest of the code can open by path.
 */
package app.viewer;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files behind content URIs.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** A file URI's own file; any other URI's content copied into the cache folder. */
    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        // A file URI needs no copy, so its path is used as it is.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Each copy gets a new name from the current time, so earlier copies are not overwritten.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // A null stream from the resolver leaves the copy empty instead of throwing.
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
