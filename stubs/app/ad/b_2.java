/* Stand-in for the remote-config client: its values are the JVM's system properties. */
package ad;

public class b_2 {

    /** The value set for the key, or null when it is unset or empty. */
    String getValue(String key) {
        String value = System.getProperty(key);
        return value == null || value.isEmpty() ? null : value;
    }
}
