package app.epaper;

/**
 * The screen that owns the home pages and reloads their collection (HomeActivity).
 */
public interface DataHelper {
}
