package app.listener;

/**
 * A screen that holds the user's session.
 */
public interface SessionHolder {
}
