package app.epaper;

/**
 * The screen that owns the home pages and reloads their collection (HomeActivity, or
 * HomeCollectionActivity in the grid design).
 */
public interface DataHelper {
}
