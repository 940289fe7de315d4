package app.common;

/**
 * A listener held by the home screen.
 */
public interface HomeListener {
}
