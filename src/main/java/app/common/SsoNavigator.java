package app.common;

/**
 * Opens the profile when signed in, else the sign-in screen.
 */
public interface SsoNavigator {
    void openProfileOrLogin();
}
