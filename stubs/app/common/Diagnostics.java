/** Stand-in for the SDKs' diagnostics: parameter null checks and the crash reporter's logger. */
package common;

import android.util.Log;

public final class Diagnostics {
    public static final Diagnostics logger = new Diagnostics("FirebaseCrashlytics");

    public final String tag;

    public Diagnostics(String tag) {
        this.tag = tag;
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String name) {
        // Only the parameter name is given here. Kotlin's checkNotNullParameter also names the
        // class and method.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void warn(String message, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, error);
        }
    }
}
