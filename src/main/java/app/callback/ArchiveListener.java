package app.callback;

/**
 * A screen that receives the archived titles.
 */
public interface ArchiveListener {
}
