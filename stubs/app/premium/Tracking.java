/** Stand-in for the premium helper's analytics tags. */
package premium;

import java.util.Locale;

public final class Tracking {
    public enum Source {
        PREFERENCE;

        @Override
        public String toString() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
