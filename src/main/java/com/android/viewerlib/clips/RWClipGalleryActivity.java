/*
 * Shows a single clip from a list passed in the intent. open packs the list and the index as
 * extras and starts the screen. onCreate builds a vertical layout with a caption above an image,
 * reads the extras back and fills both views. A missing list or an index outside it closes the
 * screen at once, and the image is fetched with Picasso only when the clip has a non-empty URL.
 */
package com.android.viewerlib.clips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows one clip full size (extras "cliplist" and "position"), with its page and date.
 */
public class RWClipGalleryActivity extends AppCompatActivity {

    public static void open(Context context, ArrayList<Clips> clips, int position) {
        Intent intent = new Intent(context, RWClipGalleryActivity.class);
        intent.putParcelableArrayListExtra("cliplist", clips);
        intent.putExtra("position", position);
        // A context that is not an Activity, such as an application or service context, has no
        // task to start into, so NEW_TASK is needed; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Clips> clips = getIntent().getParcelableArrayListExtra("cliplist");
        int position = getIntent().getIntExtra("position", 0);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView caption = new TextView(this);
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        content.addView(caption);
        content.addView(image);
        setContentView(content);
        // This guards a null list and an index out of range: with a 3-item list, position 3 or -1
        // finishes the screen.
        if (clips == null || position < 0 || position >= clips.size()) {
            finish();
            return;
        }
        Clips clip = clips.get(position);
        caption.setText("Page : " + clip.getPageNum() + "  " + clip.getCreated());
        if (clip.getImageUrl() != null && !clip.getImageUrl().isEmpty()) {
            Picasso.get().load(clip.getImageUrl()).into(image);
        }
    }
}
