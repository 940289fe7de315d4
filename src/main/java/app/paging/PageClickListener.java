package app.paging;

/**
 * Shared switch and mode of the shelf archive's item clicks.
 */
public final class PageClickListener {
    public static boolean enabled;
    public static int mode;

    private PageClickListener() {
    }
}
