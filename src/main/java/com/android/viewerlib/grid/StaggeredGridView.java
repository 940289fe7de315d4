/*
 * A GridView whose column count follows orientation: 2 columns in portrait and 3 in landscape by
 * default. applyColumns reads the current orientation at construction and whenever a count setter
 * is called.
 */
package com.android.viewerlib.grid;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The clip grid: a column count per orientation.
 */
public class StaggeredGridView extends GridView {
    private int columnCountPortrait = 2;
    private int columnCountLandscape = 3;

    public StaggeredGridView(Context context) {
        super(context);
        applyColumns();
    }

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyColumns();
    }

    public StaggeredGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyColumns();
    }

    public void setColumnCountPortrait(int count) {
        columnCountPortrait = count;
        // The new count takes effect at once if the view is currently in that orientation.
        applyColumns();
    }

    public void setColumnCountLandscape(int count) {
        columnCountLandscape = count;
        applyColumns();
    }

    private void applyColumns() {
        // Orientation is read only when this runs, so the count is not re-applied by itself after
        // a rotation that keeps the same view.
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        setNumColumns(landscape ? columnCountLandscape : columnCountPortrait);
    }
}
