package app.analytics;

import android.content.Context;

/**
 * Starts the library's analytics once the config is loaded. The library reports no analytics.
 */
public final class AnalyticsInitializer {

    private AnalyticsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
