/** Stand-in for the Fetch2 downloader's file helpers. */
package v9;

import android.content.Context;

import java.io.File;

public final class d_2 {
    private d_2() {
    }

    /** The downloader's working directory under the app's files directory. */
    public static String l(Context context) {
        return new File(context.getFilesDir(), "fetch2").getAbsolutePath();
    }
}
