package app.shelf2;

/**
 * This interface has no methods. IssueThumbClickListener casts it to CategoryFragment.
 */
public interface ShelfCallback {
}
