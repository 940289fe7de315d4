/*
 * onCreate builds a vertical list inside a scroll view and registers a receiver for page-ready and
 * download-error broadcasts. It then sets CurrentVolume from the extras and starts PdfDownloader.
 * Each broadcast for this volume appends one row: either the page image read from its thumb path
 * and tagged with its page number, or an error text. Rows appear in the order the broadcasts
 * arrive. The Clip menu item finds the top visible tagged row and opens CreateClipActivity for it,
 * and onDestroy unregisters the receiver and clears the callbacks.
 */
package com.android.viewerlib.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.clips.CreateClipActivity;
import com.android.viewerlib.constant.VIEWERBroadcastConstant;
import com.android.viewerlib.core.CurrentVolume;
import com.android.viewerlib.downloadmanager.PathHelper;
import com.android.viewerlib.downloadmanager.PdfDownloader;
import com.android.viewerlib.helper.APIURLHelper;
import com.android.viewerlib.utility.RWException;

import java.io.File;

/**
 * The viewer (started by Viewerlib.openViewer; extras volume_id, format, preview): it fetches the
 * volume's page list and pages from the server through PdfDownloader and shows each page image,
 * one under the other, as the page renderer makes it. Its menu's "Clip" (where clips are enabled)
 * clips the page shown.
 */
public class ViewerActivity extends MyActivity {
    private static final int MENU_CLIP = 1;
    private ScrollView scroll;
    private LinearLayout pages;
    private String volumeId;

    /**
     * Registered without a handler, so it runs on the main thread and can add views directly.
     */
    private final BroadcastReceiver pageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for a different current volume are dropped, so an older viewer does not
            // show pages of a newer one.
            if (!java.util.Objects.equals(volumeId, CurrentVolume.getVolumeId())) {
                return; // another volume's page, opened in a later viewer
            }
            // A missing page number reads as 0.
            int page = intent.getIntExtra("pagenum", 0);
            if (VIEWERBroadcastConstant.VIEWER_BEST_FIT_GENERATED.equals(intent.getAction())) {
                ImageView image = new ImageView(ViewerActivity.this);
                image.setAdjustViewBounds(true);
                image.setContentDescription("Page " + page);
                // The tag holds the page number; the clip menu uses it to find page rows, so
                // untagged error rows are skipped.
                image.setTag(page);
                // decodeFile returns null for a missing or unreadable file, which leaves an empty
                // image row.
                image.setImageBitmap(BitmapFactory.decodeFile(PathHelper.getPerpdfThumbFullPath(context, volumeId, page)));
                pages.addView(image);
            } else {
                TextView error = new TextView(ViewerActivity.this);
                error.setText("Page " + page + " could not be loaded");
                pages.addView(error);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeId = getIntent().getStringExtra("volume_id");
        boolean preview = getIntent().getBooleanExtra("preview", false);
        scroll = new ScrollView(this);
        pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        setContentView(scroll);

        IntentFilter filter = new IntentFilter(VIEWERBroadcastConstant.VIEWER_BEST_FIT_GENERATED);
        filter.addAction(VIEWERBroadcastConstant.VIEWER_PDF_DOWNLOADED_ERROR);
        // Registered before the download starts so that early broadcasts are not missed; not
        // exported, so only this app's broadcasts arrive.
        ContextCompat.registerReceiver(this, pageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Set from the extras so that the receiver's comparison matches this screen's volume.
        CurrentVolume.setVolumeId(volumeId);
        CurrentVolume.setPreview(preview);
        CurrentVolume._viewerActivityopened = true;
        CurrentVolume.isSlowNetworkChecked = false;
        PdfDownloader downloader = new PdfDownloader(this, preview);
        downloader.set_source_url(APIURLHelper.getVolumePagesURL(this, volumeId));
        downloader.set_target_dir(PathHelper.getPerPdfDir(volumeId));
        downloader.set_file_name(new File(PathHelper.getPdfPath(volumeId)).getName());
        try {
            downloader.start_download();
        } catch (RWException e) {
            // An RWException from starting the download is shown as a toast.
            showShortToast(e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Checked when the menu is built, so the item appears only if clips were enabled at that
        // time.
        if (Viewerlib.getInstance().isClipEnabled()) {
            menu.add(0, MENU_CLIP, 0, "Clip");
        }
        return super.onCreateOptionsMenu(menu);
    }

    /** Clip: the page whose image is at the scroll position is clipped whole. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != MENU_CLIP) {
            return super.onOptionsItemSelected(item);
        }
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // The first tagged row whose bottom lies below the scroll offset is the top visible
            // page. With 1200-pixel rows tagged 1 and 2 and a scrollY of 1500, row 1 ends at 1200
            // and row 2 at 2400, so page 2 is clipped.
            if (page.getTag() != null && page.getBottom() > scroll.getScrollY()) {
                startActivity(new Intent(this, CreateClipActivity.class)
                        .putExtra("userToken", Viewerlib.getInstance().getUserToken())
                        .putExtra("viewer_type", getIntent().getStringExtra("format"))
                        .putExtra("current_page", (int) (Integer) page.getTag())
                        .putExtra("cord", new RectF(0, 0, page.getWidth(), page.getHeight())));
                return true;
            }
        }
        // Reached when no image row exists yet or every image row lies above the scroll offset.
        showShortToast("The page is still loading");
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistered so that the finished screen receives no further broadcasts.
        unregisterReceiver(pageReceiver);
        CurrentVolume.removeCallBack();
        PdfDownloader.removeCallback();
        super.onDestroy();
    }
}
