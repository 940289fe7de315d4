package app.shelf;

/**
 * The screen that opens the issue a user picks on the shelf.
 */
public interface IssueSelectionListener {
}
