/** Stand-in for the premium helper's settings: typed keys with defaults that may be overridden. */
package config;

import java.util.HashMap;
import java.util.Map;

public final class Configuration {
    private final Map<ConfigKeys.Key<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(ConfigKeys.Key<T> key) {
        return values.containsKey(key) ? (T) values.get(key) : key.defaultValue;
    }

    public boolean getBoolean(ConfigKeys.Key<Boolean> key) {
        return Boolean.TRUE.equals(get(key));
    }

    public <T> void set(ConfigKeys.Key<T> key, T value) {
        values.put(key, value);
    }
}
