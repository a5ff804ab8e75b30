/*
 * Calls StrictMode's static disableDeathOnFileUriExposure by reflection, with null as the
 * receiver; any failure to find or call it reaches the caller as Exception.
 */
package guide.app.common.ui;

import android.os.StrictMode;

/**
 * For API 28 and below: lifts the strict-mode check that stops file:// URIs from leaving the app.
 */
public final class LegacyCompat {
    private LegacyCompat() {
    }

    public static void apply() throws Exception {
        StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
    }
}
