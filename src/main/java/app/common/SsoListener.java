package app.common;

/**
 * A listener of the title page's sign-in and purchase steps.
 */
public interface SsoListener {
}
