/** Stand-in for the premium helper's rating setting keys. */
package config;

import rating.RateHelper;

public final class ConfigKeys {
    public static final Key<Boolean> RATE_ENABLED = new Key<>("rate_enabled", true);
    public static final Key<RateHelper.RateMode> RATE_MODE = new Key<>("rate_mode", RateHelper.RateMode.VALIDATE_INTENT);

    public static final class Key<T> {
        public final String name;
        public final T defaultValue;

        public Key(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
