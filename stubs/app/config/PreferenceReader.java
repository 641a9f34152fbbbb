/** Stand-in for the premium helper's preference accessors. */
package config;

import android.content.SharedPreferences;

public final class PreferenceReader {
    public static final class Companion {
        public static String getString(SharedPreferences preferences, String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }
    }
}
