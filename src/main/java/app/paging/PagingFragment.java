package app.paging;

import android.content.Context;

/**
 * Shared context of the shelf archive's paging.
 */
public final class PagingFragment {
    public static Context context;

    private PagingFragment() {
    }
}
