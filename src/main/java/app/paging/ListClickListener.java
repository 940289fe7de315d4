package app.paging;

/**
 * Shared switch and mode of the shelf archive's item clicks.
 */
public final class ListClickListener {
    public static boolean enabled;
    public static int mode;

    private ListClickListener() {
    }
}
