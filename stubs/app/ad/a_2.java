/* Stand-in for the remote-config lookup helpers. */
package ad;

public class a_2 {

    public static class a_3 {

        /** The setting named by the key in the given config, else the default. */
        public static String a(b_2 config, String key, String defaultValue) {
            String value = config.getValue(key);
            return value != null ? value : defaultValue;
        }
    }
}
