/** Stand-in for the Fetch2 downloader's storage resolver: turns a file path into a writable file. */
package m9;

import java.io.File;
import java.io.IOException;

public final class d_2 {
    /** Returns the file for path, creating its parent directories. */
    public File resolve(String path) throws IOException {
        File file = new File(path);
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create directory " + parent);
        }
        return file;
    }
}
