/** Stand-in for the premium helper's link setting keys. */
package config;

public final class Keys {
    public static final ConfigKeys.Key<String> TARGET_LINK =
            new ConfigKeys.Key<>("target_link", "https://apps.example/target");
}
