/*
 * Makes sure one page's PDF exists at path. getPDFStatus checks the file's first five bytes for
 * "%PDF-", downloads when the check fails, and checks again. The download writes to
 * "<fileName>.part" in dir and renames it to the target only after the whole body is copied, so an
 * interrupted transfer leaves no partial file at path. Everything runs on the calling thread,
 * including network I/O.
 */
package com.android.viewerlib.downloadmanager;

import android.content.Context;
import android.text.TextUtils;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.helper.Helper;
import com.android.viewerlib.utility.RWViewerLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one page's PDF file into the volume's page folder (on the calling thread) and checks it.
 */
public class PerPdf_ThumbLoader {
    private final String url;
    private final String dir;
    private final String fileName;
    private final String path;

    /**
     * The context is not kept.
     */
    public PerPdf_ThumbLoader(Context context, String url, String dir, String fileName, String path) {
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
        this.path = path;
    }

    /** True when the page file is there (already or now fetched) and is a PDF. */
    public boolean getPDFStatus() {
        File file = new File(path);
        // An existing file that is not a PDF, such as a saved error page, is fetched again as
        // well.
        if (!isPdf(file)) {
            download(file);
        }
        // Checked again after the download, so a failed request or a non-PDF body gives false.
        return isPdf(file);
    }

    private void download(File file) {
        // Creates any missing parent folders; if that fails, the FileOutputStream below throws and
        // is caught.
        new File(dir).mkdirs();
        File part = new File(dir, fileName + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("User-Agent", Helper.getDefaultUserAgent());
            String token = Viewerlib.getInstance().getUserToken();
            if (!TextUtils.isEmpty(token)) {
                // The session header is sent only when a user token is set.
                connection.setRequestProperty("session-key", token);
            }
            // 20 seconds each for connect and read; a timeout throws and lands in the catch below.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            // A non-200 answer returns before any .part file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                RWViewerLog.d("PerPdf_ThumbLoader", url + " answered " + connection.getResponseCode());
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            part.renameTo(file);
        } catch (Exception e) {
            RWViewerLog.d("PerPdf_ThumbLoader", e.toString());
            // Any exception removes the partial .part file.
            part.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static boolean isPdf(File file) {
        byte[] head = new byte[5];
        try (InputStream in = new java.io.FileInputStream(file)) {
            // A file shorter than 5 bytes counts as not a PDF; ISO-8859-1 maps each byte to one
            // char for the comparison.
            return in.read(head) == 5 && new String(head, "ISO-8859-1").equals("%PDF-");
        } catch (Exception e) {
            // A missing file throws FileNotFoundException, so it also reads as not a PDF.
            return false;
        }
    }
}
