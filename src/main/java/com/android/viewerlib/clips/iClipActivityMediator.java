package com.android.viewerlib.clips;

import java.util.ArrayList;

/**
 * The screen that shows the clips ClipHelper loads.
 */
public interface iClipActivityMediator {
    void onClipsLoadedFailure();

    void setClipsLayout(ArrayList<Clips> clips);
}
