/** Stand-in for the Fetch2 downloader's logger. */
package m9;

import android.util.Log;

public final class j_2 {
    public final boolean enabled;
    public final String tag;

    public j_2(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    public void warn(String message, Throwable throwable) {
        if (enabled) {
            Log.w(tag, message, throwable);
        }
    }
}
