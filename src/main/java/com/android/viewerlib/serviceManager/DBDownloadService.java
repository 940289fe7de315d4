package com.android.viewerlib.serviceManager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.android.viewerlib.utility.RWViewerLog;
import com.android.viewerlib.utility.ViewerClass;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Access to the downloadservice queue. is_processed is 0 for waiting, 1 for processed and 2 for
 * skipped. Reads and writes go through ViewerClass.pdh.
 */
public class DBDownloadService {

    private static final String TAG = "com.android.viewerlib.serviceManager.DBDownloadService";

    public static final String TABLE_DOWNLOAD_SERVICE = "downloadservice";


    /**
     * Creating the download service table.
     * show_notification: 1 -> show notification, 0 -> don't show notification.
     */
    public void createTableDownloadService(SQLiteDatabase db){
        RWViewerLog.d(TAG," createTableDownloadService ");
        try{
            // The declared type String gives vid and title_id NUMERIC affinity in SQLite, so ids
            // that look numeric are stored as numbers. created_on holds epoch millis from
            // Date.getTime().
            String sql = ("CREATE TABLE IF NOT EXISTS "+ TABLE_DOWNLOAD_SERVICE +
                    " ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "vid String unique," +
                    "type varchar(100)," +
                    "name varchar(255) DEFAULT NULL, " +
                    "title_id String DEFAULT NULL," +
                    "title_name varchar(255) DEFAULT NULL," +
                    "thumbURL varchar(255) DEFAULT NULL, " +
                    "desc varchar(1000), " +
                    "price varchar(250) DEFAULT NULL, " +
                    "content_type varchar(100) DEFAULT pdf, " +
                    "downloadPages int(11) DEFAULT 0, " +
                    "totalPages int(11) DEFAULT 0, " +
                    "is_processed int(2) DEFAULT 0, " +
                    "show_notification int(2) DEFAULT 1, " +
                    "created_on int(20));");
            // Errors are swallowed here; isTableExist reports whether the table is actually
            // present.
            db.execSQL(sql);
        } catch (Exception e){

        }

    }

    /**
     * Method to check if the table downloadservice exists.
     *
     * @return True if table exist, false otherwise.
     */
    public boolean isTableExist(SQLiteDatabase mDatabase)
    {
        RWViewerLog.d(TAG," isTableExist ");
        try {
            String tableName = TABLE_DOWNLOAD_SERVICE;
            // Any row in sqlite_master with this name counts as existing.
            Cursor cursor = mDatabase.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + tableName + "'", null);
            if(cursor != null) {
                if(cursor.getCount() > 0) {
                    cursor.close();
                    RWViewerLog.d(TAG," isTableExist true");
                    return true;
                }
                cursor.close();
            }
            RWViewerLog.d(TAG," isTableExist false");
            return false;
        } catch (Exception e){
            RWViewerLog.d(TAG," Exception isTableExist false e "+e.getMessage());
            return false;
        }
    }

    /**
     * Method to create new columns in the existing table.
     */
    public void addNewColumn(SQLiteDatabase db) {
        RWViewerLog.d(TAG," addNewColumn db "+db);


        // ALTER TABLE ADD COLUMN throws if the column already exists, and nothing catches it here.
        // Call this only on tables created without title_id and title_name.
        String sql_title_id = ("ALTER TABLE " + TABLE_DOWNLOAD_SERVICE + " ADD COLUMN title_id String DEFAULT NULL");
        RWViewerLog.d(TAG,"addNewColumn sql_title_id "+sql_title_id);
        String sql_title_name = ("ALTER TABLE " + TABLE_DOWNLOAD_SERVICE + " ADD COLUMN title_name varchar(255) DEFAULT NULL");
        RWViewerLog.d(TAG,"addNewColumn sql_title_name "+sql_title_name);
        db.execSQL(sql_title_id);
        db.execSQL(sql_title_name);


    }

    /**
     * Method to create new columns in the existing table.
     */
    public void addDescAndPriceColumns(SQLiteDatabase db) {
        RWViewerLog.d(TAG, " addNewColumn db " + db);


        // As with addNewColumn, this throws if desc already exists, and price is then never added.
        String sql_desc = ("ALTER TABLE " + TABLE_DOWNLOAD_SERVICE + " ADD COLUMN desc varchar(1000)");
        RWViewerLog.d(TAG, "addNewColumn col_name " + sql_desc);
        String sql_price = ("ALTER TABLE " + TABLE_DOWNLOAD_SERVICE + " ADD COLUMN price varchar(250) DEFAULT NULL");
        RWViewerLog.d(TAG, "addNewColumn col_name1 " + sql_price);
        db.execSQL(sql_desc);
        db.execSQL(sql_price);

    }


    /**
     * Push after download in the table.
     *
     * @param vol_id - volume id.
     * @param cont_type - content type -> magazine/newspaper/.
     * @param showNoti - show notification or not.
     * @param vol_name - volume name.
     * @param vol_thumb - volume's thumb url.
     * @param title_id - title id.
     * @param title_name - title name.
     * @param vol_desc - volume description.
     * @param vol_price - volume price.
     */
    public void pushInDB(String vol_id, String cont_type, boolean showNoti,
                         String vol_name, String vol_thumb, String title_id,
                         String title_name, String vol_desc, String vol_price) {

        //Mark old unprocessed volumes of same title as skipped.
        deleteOldVolumesOfSameTitle(title_id);

        // An existing vid keeps its stored fields. Only its time, its waiting state and its
        // notification flag change, which moves it to the front of getdata().
        Cursor c = this.getdata(vol_id);

        if (c != null && c.getCount() > 0) {
            RWViewerLog.d(TAG, "pushInDB update time & mark unprocessed vol_id " + vol_id);
            change_time(vol_id);
            markUnProcessed(vol_id);
            markNoti(vol_id, showNoti);
        } else {
            RWViewerLog.d(TAG, "pushInDB pushed in db vol_id " + vol_id);
            ContentValues cv = new ContentValues();
            cv.put("vid", vol_id);
            cv.put("type", cont_type);
            // Empty strings and the text "null" in any case count as missing, so the column keeps
            // its default. For example, "NULL" leaves name as NULL.
            if (vol_name != null && !vol_name.isEmpty() && !vol_name.equalsIgnoreCase("null")) {
                cv.put("name", vol_name);
            }
            if (title_id != null && !title_id.isEmpty() && !title_id.equalsIgnoreCase("null")) {
                cv.put("title_id", title_id);
            }

            if (title_name != null && !title_name.isEmpty() && !title_name.equalsIgnoreCase("null")) {
                cv.put("title_name", title_name);
            }

            if (vol_thumb != null && !vol_thumb.isEmpty() && !vol_thumb.equalsIgnoreCase("null")) {
                cv.put("thumbURL", vol_thumb);
            }

            if (vol_desc != null && !vol_desc.isEmpty() && !vol_desc.equalsIgnoreCase("null")) {
                cv.put("desc", vol_desc);
            }

            if (vol_price != null && !vol_price.isEmpty() && !vol_price.equalsIgnoreCase("null")) {
                cv.put("price", vol_price);
            }

            if (showNoti)
                cv.put("show_notification", 1);
            else
                cv.put("show_notification", 0);
            cv.put("created_on", new Date().getTime());
            pushInDB(cv);
        }
        if (c != null)
            c.close();
    }

    /**
     * Marks old newspaper volumes of the same title as skipped.
     * Only volumes with is_processed = 0.
     *
     * @param title_id - title id.
     */
    private void deleteOldVolumesOfSameTitle(String title_id) {
        RWViewerLog.d(TAG, "deleteOldVolumesOfSameTitle checking if volume already exist for title >>" + title_id);
        // The cutoff is now minus 12 hours, with minutes and seconds zeroed and the millis kept.
        // For example, 15:40:25 gives 03:00:00 of the same day.
        Date currentDate = new Date();
        Calendar cal = new GregorianCalendar();
        cal.setTime(currentDate);
        cal.add(Calendar.HOUR_OF_DAY, -12);
        cal.add(Calendar.MINUTE, -currentDate.getMinutes());
        cal.add(Calendar.SECOND, -currentDate.getSeconds());
        long time = cal.getTime().getTime();

        Cursor c = null;

        try {
            // A null title becomes "LIKE NULL", which matches no row. LIKE without wildcards
            // matches ASCII case-insensitively, and a % or _ inside the title acts as a wildcard.
            String query = "SELECT * FROM " + TABLE_DOWNLOAD_SERVICE + " WHERE " + "title_id LIKE " + sqlValue(title_id) + " AND is_processed = 0 AND type LIKE 'newspaper' AND created_on < " + time;
            RWViewerLog.d(TAG, "deleteOldVolumesOfSameTitle query >>" + query);
            c = ViewerClass.pdh.execute(query);
            if (c == null || c.getCount() == 0) {
                RWViewerLog.d(TAG, "deleteOldVolumesOfSameTitle no volume found.returning.. >>");
                return;
            }
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String volId = c.getString(c.getColumnIndex("vid"));
                RWViewerLog.d(TAG, "deleteOldVolumesOfSameTitle marking volume as skip >>" + volId);
                markSkipped(volId);
                c.moveToNext();
            }
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
        }

    }


    private long pushInDB(ContentValues cv) {
        return ViewerClass.pdh.insert(TABLE_DOWNLOAD_SERVICE, null, cv);
    }

    /**
     * A null value becomes the bare keyword NULL. Any other value is single-quoted with inner
     * quotes doubled, so it's becomes 'it''s'.
     */
    private static String sqlValue(String value) {
        return value == null ? "NULL" : DatabaseUtils.sqlEscapeString(value);
    }

    /**
     * Listing all the elements of the table, latest first.
     *
     * @return - cursor with pointer at 0 index.
     */
    public Cursor getAlldata() {
        Cursor c = null;
        try {
            // Rows come newest first.
            String query = "SELECT * FROM " + TABLE_DOWNLOAD_SERVICE + " ORDER BY created_on DESC";
            c = ViewerClass.pdh.execute(query);
            c.moveToFirst();
        } catch (Exception e) {

        }
        return c;

    }

    /**
     * Getting the data to download.
     * Getting only 1 row ordering from latest to old.
     * Where is_processed = 0.
     *
     * @return - cursor with pointer at first element, or null on error.
     */
    public Cursor getdata() {

        Cursor c = null;
        try {
            // LIMIT 1 means only the newest waiting row is returned. Skipped (2) and processed (1)
            // rows are never picked up here.
            String query = "SELECT * FROM " + TABLE_DOWNLOAD_SERVICE + " where is_processed = 0 ORDER BY created_on DESC LIMIT 1";
            c = ViewerClass.pdh.execute(query);
            if (c != null)
                c.moveToFirst();
        } catch (Exception e) {

        }
        return c;

    }

    /**
     * Getting the data corresponding to the volume id.
     *
     * @param vol_id - volume id.
     * @return cursor pointing at the first element, or null on error.
     */
    public Cursor getdata(String vol_id) {

        Cursor c = null;
        try {
            // The match ignores ASCII case and treats % and _ in the id as wildcards, so more than
            // one row can match.
            String query = "SELECT * FROM " + TABLE_DOWNLOAD_SERVICE + " WHERE " + "vid LIKE " + sqlValue(vol_id);
            c = ViewerClass.pdh.execute(query);
            if (c != null)
                c.moveToFirst();
        } catch (Exception e) {

        }
        return c;
    }

    /**
     * Getting data from PK id.
     *
     * @param id - primary key id.
     * @return cursor pointing at the first element, or null on error.
     */
    public Cursor getdata(int id) {

        Cursor c = null;
        try {
            String query = "SELECT * FROM " + TABLE_DOWNLOAD_SERVICE + " WHERE " + "_id = " + id;
            c = ViewerClass.pdh.execute(query);
            if (c != null)
                c.moveToFirst();
        } catch (Exception e) {

        }
        return c;
    }

    /**
     * Getting the newspapers created before the start of the day
     * that lies the given number of days before today.
     *
     * @param days - number of days to go back from today's date.
     * @return cursor pointing at the first element, or null on error.
     */
    public Cursor getOldNewspaper(int days) {
        Date currentDate = new Date();
        Calendar cal = new GregorianCalendar();
        cal.setTime(currentDate);
        // The cutoff is local midnight at the start of the day `days` days back, with the millis
        // kept. For example, days = 2 on Wednesday 15:40:25 gives Monday 00:00:00.
        cal.add(Calendar.DATE, -days);
        cal.add(Calendar.HOUR_OF_DAY, -currentDate.getHours());
        cal.add(Calendar.MINUTE, -currentDate.getMinutes());
        cal.add(Calendar.SECOND, -currentDate.getSeconds());
        long time = cal.getTime().getTime();

        Cursor c = null;
        try {
            String query = "SELECT * FROM " + TABLE_DOWNLOAD_SERVICE + " WHERE type LIKE 'newspaper' AND created_on < " + time;
            c = ViewerClass.pdh.execute(query);
            if (c != null)
                c.moveToFirst();
        } catch (Exception e) {

        }
        return c;
    }

    /**
     * Mark the volume as processed.
     *
     * @param vol_id - volume id.
     * @return - always true.
     */
    public Boolean markProcessed(String vol_id) {
        Cursor c = null;
        try {
            String query = "UPDATE " + TABLE_DOWNLOAD_SERVICE + " Set is_processed = 1 where vid LIKE " + sqlValue(vol_id);
            c = ViewerClass.pdh.execute(query);
            // If execute returns a lazily filled cursor, as rawQuery does, the UPDATE runs only
            // when moveToFirst reads it. The same holds for every update method below.
            c.moveToFirst();
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
        }
        return true;
    }

    /**
     * Mark the volume as skipped to process.
     *
     * @param vol_id - volume id.
     * @return - always true.
     */
    public Boolean markSkipped(String vol_id) {
        Cursor c = null;
        try {
            // Skipped rows stay out of getdata() until markUnProcessed sets them back to 0.
            String query = "UPDATE " + TABLE_DOWNLOAD_SERVICE + " Set is_processed = 2 where vid LIKE " + sqlValue(vol_id);
            c = ViewerClass.pdh.execute(query);
            c.moveToFirst();
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
        }
        return true;
    }

    /**
     * Mark the volume back to waiting.
     *
     * @param vol_id - volume id.
     * @return - always true.
     */
    public Boolean markUnProcessed(String vol_id) {
        Cursor c = null;
        try {
            String query = "UPDATE " + TABLE_DOWNLOAD_SERVICE + " Set is_processed = 0 where vid LIKE " + sqlValue(vol_id);
            c = ViewerClass.pdh.execute(query);
            c.moveToFirst();
            Cursor cr = getdata(vol_id);
            try {
                cr.getInt(cr.getColumnIndex("is_processed"));
            } finally {
                if (cr != null) {
                    cr.close();
                }
            }
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
        }
        return true;
    }

    /**
     * To change the created_on time for volume.
     *
     * @param vol_id - volume id.
     * @return - always true.
     */
    public Boolean change_time(String vol_id) {
        Cursor c = null;
        try {
            String query = "UPDATE " + TABLE_DOWNLOAD_SERVICE + " Set created_on = "
                    + new Date().getTime() + " where vid LIKE " + sqlValue(vol_id);
            c = ViewerClass.pdh.execute(query);
            c.moveToFirst();
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
        }
        return true;
    }

    /**
     * Stores the flag as 1 or 0 in show_notification, matching the values pushInDB writes. It
     * always returns true.
     */
    public Boolean markNoti(String vol_id, boolean value) {
        Cursor c = null;
        try {
            String query = "UPDATE " + TABLE_DOWNLOAD_SERVICE + " Set show_notification = "
                    + (value ? 1 : 0) + " where vid LIKE " + sqlValue(vol_id);
            c = ViewerClass.pdh.execute(query);
            c.moveToFirst();
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
        }
        return true;
    }

    /**
     * To update the download count of pages for volume.
     *
     * @param vol_id - volume id.
     * @param pages - number of pages downloaded.
     * @return - always true.
     */
    public Boolean updateDownloadPages(String vol_id, int pages) {
        Cursor c = null;
        try {
            String query = "UPDATE " + TABLE_DOWNLOAD_SERVICE + " Set downloadPages = "
                    + pages + " where vid LIKE " + sqlValue(vol_id);
            c = ViewerClass.pdh.execute(query);
            c.moveToFirst();
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
        }
        return true;
    }

    /**
     * Delete by local database id.
     *
     * @param index - local database id.
     * @return - true if successful.
     */
    public boolean delete(int index) {
        // Deletes by the _id primary key, not by vid.
        return ViewerClass.pdh.delete(TABLE_DOWNLOAD_SERVICE, index);
    }

    /**
     * DeleteAll the data from table.
     */
    public void deletedata() {
        ViewerClass.pdh.deleteAll(TABLE_DOWNLOAD_SERVICE);
    }

    /**
     * Delete the data with particular volume id.
     *
     * @param vol_id - volume id.
     */
    public void delete(String vol_id) {
        // The exact match with a bound argument is case-sensitive, unlike the LIKE-based updates.
        String whereCondition = "vid=?";
        ViewerClass.pdh.delete(TABLE_DOWNLOAD_SERVICE, whereCondition, new String[]{vol_id});
    }

    /**
     * To update the total pages of the volume in the table.
     *
     * @param vol_id - volume id.
     * @param pages - number of pages in the volume.
     * @return - always true.
     */
    public Boolean updateTotalPages(String vol_id, int pages) {
        Cursor c = null;
        try {
            String query = "UPDATE " + TABLE_DOWNLOAD_SERVICE + " Set totalPages = "
                    + pages + " where vid LIKE " + sqlValue(vol_id);
            c = ViewerClass.pdh.execute(query);
            c.moveToFirst();
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
        }
        return true;
    }
}
