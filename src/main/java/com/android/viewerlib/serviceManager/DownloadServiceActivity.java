/*
 * Shows the saved download list as a grid and lets the user open, delete or clear entries and
 * pause or resume the download service. All data comes from DBDownloadService cursors. load_data
 * fills the adapter once at start, and refreshCursor and the Broadcast_Progress receiver swap a
 * fresh cursor into it when the activity resumes or the service sends progress. The options menu
 * also holds download state: its title and visibility are worked out from the is_processed column
 * and from whether DownloadService is running. onCreate must call initialize before load_data,
 * because setList and showEmptyWall use the views that initialize looks up.
 */
package com.android.viewerlib.serviceManager;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.viewerlib.R;
import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.activity.MyActivity;
import com.android.viewerlib.constant.VIEWERBroadcastConstant;
import com.android.viewerlib.core.CurrentVolume;
import com.android.viewerlib.helper.Helper;
import com.android.viewerlib.utility.RWBroadcastReceiver;
import com.android.viewerlib.utility.RWViewerLog;
import com.android.viewerlib.utility.ViewerClass;
import com.android.viewerlib.views.MyTextView;

import java.util.ArrayList;

/**
 * Its screen state lives in the grid adapter's cursor and in the two menu items; both are rebuilt
 * from the database rather than kept in memory.
 */
public class DownloadServiceActivity extends MyActivity {

    protected static final String TAG = "com.android.viewerlib.activity.DownloadServiceActivity";

    private Context mContext;

    private GridView gv_itemList;

    private DownloadServiceAdapter downloadServiceAdapter;

    private MyTextView no_data_text;

    private DBDownloadService dbDownloadService;
    /**
     * Always the same object as this; it is passed as the adapter's host and as the toast context.
     */
    private DownloadServiceActivity _instance;


    /**
     * Null until onCreateOptionsMenu runs, so code that can run earlier checks for null first. Its
     * title doubles as the pause/resume state: "Stop Download" means downloads are running.
     */
    private MenuItem start_stop_download;

    /**
     * Registered in initialize and unregistered in onDestroy, so it receives broadcasts for the
     * whole life of the activity.
     */
    private Broadcast_Progress broadcast_Progress;

    private ProgressBar progress_view;

    /**
     * Also null until the menu is created; showEmptyWall hides it once no rows remain.
     */
    private MenuItem delete_all_downloads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RWViewerLog.d(TAG," onCreate");
        mContext = this;
        _instance = this;
        setContentView(R.layout.download_service);
        // Steps run in this order: the field dbDownloadService must exist before any refresh, and
        // the views must be bound before load_data shows either the grid or the empty wall.
        setActionBarLayout();
        dbDownloadService = new DBDownloadService();
        initialize();
        track_analytics();
       load_data();
    }

    private void setActionBarLayout() {
        setActionBarTitle("    My Downloads");
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(Color.parseColor("#ff5722"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
    }

    private void initialize() {
        no_data_text = findViewById(R.id.no_data_text);
        progress_view = findViewById(R.id.pbProgressFull);
        gv_itemList = findViewById(R.id.gv_itemList);
        // The spinner shows and the grid stays hidden until load_data decides between setList and
        // showEmptyWall.
        progress_view.setVisibility(View.VISIBLE);
        gv_itemList.setVisibility(View.GONE);
        setGridViewColumn();

        // One receiver handles all three actions, and onReceive branches on the action string.
        broadcast_Progress= new Broadcast_Progress();
        // From API 33 a receiver registered at runtime must state whether it is exported;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below TIRAMISU(13) you can safely call registerReceiver(broadcastReceiver, filter)
            registerReceiver(broadcast_Progress, new IntentFilter(VIEWERBroadcastConstant.VIEWER_BEST_FIT_GENERATED), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(broadcast_Progress, new IntentFilter(VIEWERBroadcastConstant.VIEWER_ALL_PAGES_AVAILABLE), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(broadcast_Progress, new IntentFilter(VIEWERBroadcastConstant.VIEWER_DOWNLOAD_SERVICE_COMPLETE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcast_Progress, new IntentFilter(VIEWERBroadcastConstant.VIEWER_BEST_FIT_GENERATED));
            registerReceiver(broadcast_Progress, new IntentFilter(VIEWERBroadcastConstant.VIEWER_ALL_PAGES_AVAILABLE));
            registerReceiver(broadcast_Progress, new IntentFilter(VIEWERBroadcastConstant.VIEWER_DOWNLOAD_SERVICE_COMPLETE));
        }
    }



    //Load data
    private void load_data() {
        // This local query object hides the field of the same name but reads the same table.
        DBDownloadService dbDownloadService = new DBDownloadService();
        Cursor c = dbDownloadService.getAlldata();
        // A non-empty cursor passes to the adapter, which keeps it open. An empty or null result
        // is closed here and the empty wall shows instead.
        if (c != null && c.getCount() > 0) {
            setList(c);
        } else {
            if (c != null) c.close();
            showEmptyWall();
        }
    }

    /**
     * Called only from onCreateOptionsMenu, right after start_stop_download is looked up, so the
     * item is not null here. When every row is done the button is hidden; otherwise its title
     * matches whether DownloadService is running.
     */
    private void setMenuOptions() {

        if (checkAllProcessed()) {
            RWViewerLog.d(TAG," setMenuOptions start_stop_download hiding ");
            start_stop_download.setVisible(false);
        } else {
            boolean is_service_running = Helper.isMyServiceRunning(mContext,DownloadService.class);
            RWViewerLog.d(TAG," setMenuOptions start_stop_download showing  is_service_running " + is_service_running);
            if (is_service_running) {
                start_stop_download.setTitle("Stop Download");
            } else {
                start_stop_download.setTitle("Resume Download");
            }
        }
    }

    /***
     * check if all volumes in downloaded are processed or unprocessed
     */
    private boolean checkAllProcessed() {
        DBDownloadService dbDownloadService = new DBDownloadService();
        boolean all_processed = true;
        Cursor c = dbDownloadService.getAlldata();
        if (c != null && c.getCount() > 0) {
            // The loop starts at the cursor's current position, so it relies on getAlldata
            // returning a cursor already on its first row. Example: statuses 1, 0, 1 give false;
            // statuses 1, 1 give true. An empty table also gives true, which hides the button.
            while (!c.isAfterLast()) {
                int iis_processed  = c.getInt(c.getColumnIndex("is_processed"));
                if(iis_processed == 0  || iis_processed == 2)
                    all_processed = false;
                c.moveToNext();
            }
        }
        RWViewerLog.d(TAG," setMenuOptions all_processed " + all_processed);
        if(c != null) c.close();
        return all_processed;
    }

    /****
     * Prompts the user to clear all data
     */

    private void prompt_clearAll() {
        // The cursor is left open while the dialog is up so the Yes handler can read volume ids
        // from it. The dismiss listener closes it however the dialog ends.
        Cursor c = dbDownloadService.getAlldata();
        if (c.getCount() < 1) {
            c.close();
            return;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(DownloadServiceActivity.this)
                .setTitle("Delete")
                .setMessage("Do you also  want to remove from offline storage?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Continue with delete operation
                        RWViewerLog.d(TAG," prompt_clearAll yes stopping service");
                        // The current volume's callback and the queued jobs are stopped before
                        // anything is deleted. The jobs are not restarted afterwards, because the
                        // list is now empty.
                        CurrentVolume.removeCallBack();
                        ViewerClass.stop_jobs();
                        ArrayList<String> volume_ids = new ArrayList<>();
                        if (c != null && c.getCount() > 0) {
                            while (!c.isAfterLast()) {
                                String volume_id = c.getString(c.getColumnIndex("vid"));
                                RWViewerLog.d(TAG," prompt_clearAll yes volume_id " + volume_id);
                                volume_ids.add(volume_id);
                                Notification.getInstance().clearNotification(mContext, volume_id);
                                c.moveToNext();
                            }
                        }
                        if (c != null) c.close();

                        RWViewerLog.d(TAG," prompt_clearAll yes deleteViewerData ");
                        // Every collected volume id goes to deleteViewerData in one call, unlike
                        // Clear only, which removes just the database rows.
                        Viewerlib.getInstance().deleteViewerData(volume_ids);

                        //refresh list
                        showEmptyWall();
                        Helper.AnalyticsEvent(mContext, "Delete : all", "clicked", "DownloadServiceActivity", 0);
                    }
                })
                .setNegativeButton("Clear only", new DialogInterface.OnClickListener() {
                    // Clear only uses a fresh cursor of its own and never calls deleteViewerData.
                    // It clears notifications and removes the download rows through deletedata.
                    public void onClick(DialogInterface dialog, int which) {
                        ViewerClass.stop_jobs();
                        Cursor c = dbDownloadService.getAlldata();
                        if (c != null && c.getCount() > 0) {
                            while (!c.isAfterLast()) {
                                String volume_id = c.getString(c.getColumnIndex("vid"));
                                Notification.getInstance().clearNotification(mContext, volume_id);
                                c.moveToNext();
                            }
                        }
                        if (c != null) c.close();
                        dbDownloadService.deletedata();
                        //refresh list
                        showEmptyWall();
                        Helper.AnalyticsEvent(mContext, "Clear : all", "clicked", "DownloadServiceActivity", 0);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        // Also runs after either button, so the outer cursor is closed even when
                        // the Clear only path used a different one.
                        if (c != null) c.close();
                    }
                })
                .create();
        alertDialog.show();
    }

    //Set adapter
    private void setList(Cursor c) {
        // Swaps the spinner for the grid. The adapter takes ownership of c, which stays open while
        // the grid shows it.
        progress_view.setVisibility(View.GONE);
        gv_itemList.setVisibility(View.VISIBLE);
        downloadServiceAdapter = new DownloadServiceAdapter(_instance, c, 0);
        gv_itemList.setAdapter(downloadServiceAdapter);
    }

    /***
     * Shows empty wall
     */
    public void showEmptyWall() {
        RWViewerLog.d(TAG," showEmptyWall ");
        gv_itemList.setVisibility(View.GONE);
        progress_view.setVisibility(View.GONE);
        no_data_text.setVisibility(View.VISIBLE);
        no_data_text.setText(R.string.no_downloads_txt);
        // Both menu items may still be null if this runs before onCreateOptionsMenu, for example
        // from load_data during onCreate.
        if(delete_all_downloads!=null)
            delete_all_downloads.setVisible(false);
        if(start_stop_download != null) {
            RWViewerLog.d(TAG," showEmptyWall start_stop_download hiding");
            start_stop_download.setVisible(false);
        }
    }

    //set Grid view column according to screen width and device type
    private void setGridViewColumn() {

        int widthPixels = Helper.getScreenDisplay(mContext).widthPixels;
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        // Tablets always get 3 columns; on phones Helper works the count out from the screen width
        // in pixels.
        int column =0;
        if(isTablet)
            column = 3;
        else
            column = Helper.getGridViewColumn(widthPixels);

        gv_itemList.setNumColumns(column);
        gv_itemList.invalidate();
    }


    /***
     * on item click open the viewer
     */
    public void openVolume(String volumeid, String name, String thumbUrl) {
        // Always opens the volume as type "pdf", passing false for the fourth argument.
        Viewerlib.getInstance().openViewer(mContext, "pdf", volumeid, false, name, thumbUrl);
    }

    /***
     * on delete item
     */
    public void deleteItem(int position) {
        prompt_delete(position);
    }
    /***
     * on clear item
     */
    public void clearItem(int position) {
        prompt_clear(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        RWViewerLog.d(TAG," onResume" );
        // Each return to the screen reloads the list and the menu, so changes made elsewhere, such
        // as in the viewer, show up.
        refreshCursor();
    }

    /***
     * refresh the Cursor in Adapter class
     */
    public void refreshCursor() {
        RWViewerLog.d(TAG," refreshCursor" );
        Cursor c = dbDownloadService.getAlldata();
        // When no adapter exists (the screen started empty) the new cursor is simply closed, so
        // only an already filled grid gets refreshed here.
        if(c!=null && downloadServiceAdapter!=null) {
            downloadServiceAdapter.update(c);
            // changeCursor closes the adapter's old cursor, which is why no separate close is
            // needed for it.
            downloadServiceAdapter.changeCursor(c);
            if(c.getCount()<1)
                showEmptyWall();
        } else if (c != null) {
            c.close();
        }
        // Invalidating the menu makes onCreateOptionsMenu run again, which calls setMenuOptions to
        // redo the title and visibility.
        invalidateOptionsMenu();
    }

    /***
     * prompt before delete
     */
    private void prompt_delete(final int position) {
        // The row for the grid position is read and closed right away, so the dialog only holds
        // the captured volume_id and volume_ids.
        Cursor mCursor = dbDownloadService.getdata(position);
        final String volume_id = mCursor.getString(mCursor.getColumnIndex("vid"));
        final ArrayList<String> volume_ids = new ArrayList<>();
        if (mCursor != null && mCursor.getCount() > 0) {
            volume_ids.add(volume_id);
        }
        if (mCursor != null) mCursor.close();
        AlertDialog alertDialog = new AlertDialog.Builder(DownloadServiceActivity.this)
                .setTitle("Delete")
                .setMessage("This will delete from offline storage ")
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                       // Jobs are stopped around the delete and restarted afterwards so the other
                       // queued volumes carry on; refreshCursor then drops the row from the grid.
                       ViewerClass.stop_jobs();
                        Viewerlib.getInstance().deleteViewerData(volume_ids);
                        Notification.getInstance().clearNotification(mContext, volume_id);
                        ViewerClass.start_jobs();
                        refreshCursor();
                        Helper.AnalyticsEvent(mContext, "Delete : single :", "clicked", "DownloadServiceActivity", 0);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        alertDialog.show();
    }


    /****
     * Clear item
     * @param position
     */
    private void prompt_clear(int position) {
        // Clearing one item needs no confirmation: the row is removed by position, its
        // notification is cleared and the grid refreshes. deleteViewerData is not called.
        Cursor mCursor = dbDownloadService.getdata(position);
        final String volume_id = mCursor.getString(mCursor.getColumnIndex("vid"));
        final ArrayList<String> volume_ids = new ArrayList<>();
        if (mCursor != null && mCursor.getCount() > 0) {
            volume_ids.add(volume_id);
        }
        if (mCursor != null) mCursor.close();
        dbDownloadService.delete(position);
        Notification.getInstance().clearNotification(mContext,volume_id);
        refreshCursor();
        Helper.AnalyticsEvent(mContext, "Clear : single : "+ volume_ids, "clicked", "DownloadServiceActivity", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initialize; without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(broadcast_Progress);

    }


    private void track_analytics() {
        Helper.AnalyticsPage(mContext, "DownloadServiceActivity");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        RWViewerLog.d(TAG," onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.download_screen_menu_options, menu);
        start_stop_download = menu.findItem(R.id.start_stop_download);
        delete_all_downloads = menu.findItem(R.id.delete_all_downloads);
        // The menu exists only from here on, so the button's starting title and visibility are set
        // now rather than in onCreate.
        setMenuOptions();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.start_stop_download) {
            // The shown title is the only record of state. Example: a title of "Stop Download"
            // means running, so a tap pauses and changes the title to "Resume Download". Any other
            // title means a resume.
            if (start_stop_download.getTitle().equals("Stop Download")) {
                start_stop_download.setTitle("Resume Download");
                Toast.makeText(_instance, "Downloading has been stopped.", Toast.LENGTH_LONG).show();
                /***
                 * stop current volume and set retry count as 0
                 */
                RWBroadcastReceiver.downloadserviceRetryCount=0;
                CurrentVolume.removeCallBack();
                ViewerClass.stop_jobs();
                Helper.AnalyticsEvent(mContext, "Stop Download : all", "clicked", "DownloadServiceActivity", 0);
            } else {//resume downloading
                // The offline check comes before the title change, so without a network the title
                // stays "Resume Download" and nothing restarts.
                if (!Helper.isNetworkAvailable(mContext)) {
                    showShortToast("Sorry, no internet connectivity.");
                    return true;
                }
                start_stop_download.setTitle("Stop Download");
                //change failed status to unprocessed
                DBDownloadService dbDownloadService = new DBDownloadService();
                Cursor c = dbDownloadService.getAlldata();
                if (c != null && c.getCount() > 0) {
                    while (!c.isAfterLast()) {
                        int iis_processed  = c.getInt(c.getColumnIndex("is_processed"));
                        String volumeid = c.getString(c.getColumnIndex("vid"));
                        // Only rows with status 2 are reset, and their notification flag is set to
                        // true. Rows with status 0 are already waiting, and rows with status 1 are
                        // left alone.
                        if(iis_processed == 2) {
                            dbDownloadService.markUnProcessed(volumeid);
                            dbDownloadService.markNoti(volumeid, true);
                        }
                        c.moveToNext();
                    }
                }
                if (c != null) c.close();
                // Jobs restart only after the reset loop, so the restarted jobs read the updated
                // statuses.
                ViewerClass.start_jobs();
                Toast.makeText(_instance, "Downloading has been started.", Toast.LENGTH_LONG).show();
                Helper.AnalyticsEvent(mContext, "Resume Download : all", "clicked", "DownloadServiceActivity", 0);
            }
            return true;
        } else if (id == R.id.delete_all_downloads) {
            // prompt_clearAll returns without a dialog when the table is empty.
            prompt_clearAll();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    /***
     * Broadcast receiver class - receives information of downloading
     */
    // Receives broadcasts from the service to refresh the list and menu
    public class Broadcast_Progress extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(VIEWERBroadcastConstant.VIEWER_BEST_FIT_GENERATED))
            {
                //refresh the cursor
                Cursor c = dbDownloadService.getAlldata();
                // Same refresh as refreshCursor, except that an empty result is closed instead of
                // showing the empty wall, and the menu is not invalidated.
                if (c != null && c.getCount() > 0 && downloadServiceAdapter != null) {
                    downloadServiceAdapter.update(c);
                    downloadServiceAdapter.changeCursor(c);
                } else if (c != null) {
                    c.close();
                }
            }
            if(intent.getAction().equals(VIEWERBroadcastConstant.VIEWER_ALL_PAGES_AVAILABLE))
            {
                //refresh the cursor
                Cursor c = dbDownloadService.getAlldata();
                if (c != null && c.getCount() > 0 && downloadServiceAdapter != null) {
                    downloadServiceAdapter.update(c);
                    downloadServiceAdapter.changeCursor(c);
                } else if (c != null) {
                    c.close();
                }
            }
            if(intent.getAction().equals(VIEWERBroadcastConstant.VIEWER_DOWNLOAD_SERVICE_COMPLETE))
            {
                RWViewerLog.d(TAG," Broadcast_Progress VIEWER_DOWNLOAD_SERVICE_COMPLETE");
                // Repeats the logic of setMenuOptions, but checks start_stop_download for null
                // because a broadcast can arrive before the menu is built.
                if (checkAllProcessed()) {
                    if(start_stop_download != null) {
                        RWViewerLog.d(TAG," Broadcast_Progress start_stop_download hiding");
                        start_stop_download.setVisible(false);
                    }
                } else if (start_stop_download != null) {
                    boolean is_service_running = Helper.isMyServiceRunning(mContext,DownloadService.class);
                    RWViewerLog.d(TAG," setMenuOptions start_stop_download showing  is_service_running " + is_service_running);
                    if (is_service_running) {
                        start_stop_download.setTitle("Stop Download");
                    } else {
                        start_stop_download.setTitle("Resume Download");
                    }
                }
            }
        }
    }// class Broadcast_Progress ends here


}
