/*
 * Base screen that adds a title helper and a short-toast helper for the viewer's activities.
 */
package com.android.viewerlib.activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the viewer library's screens.
 */
public class MyActivity extends AppCompatActivity {

    public void setActionBarTitle(String title) {
        // With a support action bar, the title goes there along with an up arrow; without one, it
        // goes to the window title.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            setTitle(title);
        }
    }

    public void showShortToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
