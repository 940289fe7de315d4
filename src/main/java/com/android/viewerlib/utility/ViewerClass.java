package com.android.viewerlib.utility;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.serviceManager.DBDownloadService;
import com.android.viewerlib.serviceManager.DownloadService;

/**
 * Shared state of the viewer: its database, its background jobs and the "image not found" art.
 */
public final class ViewerClass {
    /** A plain grey square shown where a page thumbnail is missing. */
    public static Bitmap img_not_found = Bitmap.createBitmap(new int[]{Color.LTGRAY}, 1, 1, Bitmap.Config.ARGB_8888);
    public static final PersistenceHelper pdh = new PersistenceHelper();
    private static boolean jobsRunning = true;

    private ViewerClass() {
    }

    /** Stops the background downloads (DownloadService); the volume being fetched is left skipped. */
    public static void stop_jobs() {
        jobsRunning = false;
        Context context = Viewerlib.getInstance().getContext();
        if (context != null) {
            context.stopService(new Intent(context, DownloadService.class));
        }
    }

    /** Starts the background downloads of the waiting volumes (DownloadService). */
    public static void start_jobs() {
        jobsRunning = true;
        Context context = Viewerlib.getInstance().getContext();
        if (context != null) {
            context.startService(new Intent(context, DownloadService.class));
        }
    }

    public static boolean areJobsRunning() {
        return jobsRunning;
    }

    /**
     * The viewer's SQLite database; it holds the download queue table.
     */
    public static final class PersistenceHelper {
        private SQLiteOpenHelper helper;

        private SQLiteDatabase db() {
            if (helper == null) {
                Context context = Viewerlib.getInstance().getContext();
                helper = new SQLiteOpenHelper(context, "viewerlib.db", null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        new DBDownloadService().createTableDownloadService(db);
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                };
            }
            return helper.getWritableDatabase();
        }

        /** Runs a statement; a query's rows come back as a cursor, other statements give null. */
        public Cursor execute(String sql) {
            String verb = sql.trim().toLowerCase();
            if (verb.startsWith("select") || verb.startsWith("pragma")) {
                return db().rawQuery(sql, null);
            }
            db().execSQL(sql);
            return null;
        }

        public long insert(String table, String nullColumnHack, ContentValues values) {
            return db().insert(table, nullColumnHack, values);
        }

        public boolean delete(String table, int id) {
            return db().delete(table, "_id = ?", new String[]{String.valueOf(id)}) > 0;
        }

        public int delete(String table, String where, String[] args) {
            return db().delete(table, where, args);
        }

        public void deleteAll(String table) {
            db().delete(table, null, null);
        }
    }
}
