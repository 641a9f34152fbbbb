/** Stand-in for the Fetch2 downloader's logger. */
package m9;

import android.util.Log;

public final class j_2 {
    public final boolean a;
    public final String b;

    public j_2(boolean enabled, String tag) {
        this.a = enabled;
        this.b = tag;
    }

    public void a(String message, Throwable throwable) {
        if (a) {
            Log.w(b, message, throwable);
        }
    }
}
