/*
 * Stateless static utilities for the viewer: a network check, the HTTP user agent, an
 * image-permission check, screen metrics, a grid column count, a running-service check, bitmap
 * loading from a file or URL, and recursive deletion.
 */
package com.android.viewerlib.helper;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * Static helpers of the viewer library.
 */
public final class Helper {
    private Helper() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // With no connectivity manager or no active network, the result is false.
        return info != null && info.isConnected();
    }

    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        // Falls back to "Android" when the http.agent property is not set.
        return agent == null ? "Android" : agent;
    }

    /** Page-view analytics: the viewer reports none. */
    public static void AnalyticsPage(Context context, String page) {
    }

    /** Event analytics: the viewer reports none. */
    public static void AnalyticsEvent(Context context, String category, String action, String label, long value) {
    }

    public static boolean checkIfAlreadyhaveReadImagePermission(Context context) {
        // From API 33, reading images needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static DisplayMetrics getScreenDisplay(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getGridViewColumn(int widthPx) {
        // The width is divided into 360 px columns with at least 2: 1080 px gives 3, and 600 px
        // gives 1, which is raised to 2.
        return Math.max(2, widthPx / 360);
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Services are matched by full class name; on recent Android versions this list holds only
        // the caller's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static Bitmap getBitmapFromFilePath(File file) {
        // A null or missing file gives null, as does a file BitmapFactory cannot decode.
        return file != null && file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public static Bitmap getBitmapFromURL(String url) {
        // Network I/O happens on the calling thread; any failure gives null.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** Deletes a file or folder under external storage. */
    public static void clearExtFile(String path) {
        deleteRecursive(new File(path));
    }

    private static void deleteRecursive(File file) {
        // listFiles returns null for a plain file or an unreadable folder, which is then just
        // deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, because File.delete fails on a folder that is not empty.
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
