/** Stand-in for the event store's local files: a directory whose files clean-up removes. */
package store;

import java.io.File;

public final class LocalStore {
    public final File directory;

    public LocalStore(File directory) {
        this.directory = directory;
    }

    /** Deletes the store's files; returns how many were deleted. */
    public Integer cleanUp() {
        File[] files = directory.listFiles();
        int deleted = 0;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.delete()) {
                    deleted++;
                }
            }
        }
        return deleted;
    }
}
