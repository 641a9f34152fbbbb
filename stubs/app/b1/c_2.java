/** Stand-in for the Fetch2 downloader's download provider: the downloads in progress, by id, kept in memory. */
package b1;

import com.tonyodev.fetch2.Download;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final n9.f_2 databaseManager;
    private final Map<Integer, Download> downloads = new HashMap<>();

    public c_2(n9.f_2 databaseManager) {
        this.databaseManager = databaseManager;
    }

    /** Records a new download; false if one with its id is still in progress. */
    public synchronized boolean add(Download download) {
        return downloads.putIfAbsent(download.getId(), download) == null;
    }

    /** Updates the state of a download in progress. */
    public synchronized void update(Download download) {
        downloads.replace(download.getId(), download);
    }

    /** Forgets a finished download. */
    public synchronized void remove(int id) {
        downloads.remove(id);
    }
}
