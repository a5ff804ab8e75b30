/*
 * Opens the private app_preferences file once and exposes it publicly, so callers read and write
 * keys such as the stage directly; only the theme flag has accessors here.
 */
package guide.app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings: the main screen's stage and hint flag (read and written by
 * MainActivity through sharedPreferences) and the theme choice.
 */
public class AppPreferences {
    private static final String DARK_THEME = "dark_theme";

    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public boolean isDarkTheme() {
        // An unset flag reads as false, so a first launch gets the light theme.
        return sharedPreferences.getBoolean(DARK_THEME, false);
    }

    public void setDarkTheme(boolean darkTheme) {
        sharedPreferences.edit().putBoolean(DARK_THEME, darkTheme).commit();
    }
}
