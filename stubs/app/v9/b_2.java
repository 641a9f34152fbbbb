/** Stand-in for the Fetch2 downloader's global settings: the app context and its working directory. */
package v9;

import android.content.Context;

public final class b_2 {
    public final Context context;
    public final String directory;

    public b_2(Context context, String directory) {
        this.context = context;
        this.directory = directory;
    }
}
