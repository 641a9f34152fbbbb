/** Stand-in for the Fetch2 downloader's listener; every call arrives on the UI thread. */
package m9;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public interface h_2 {
    /** Started, with its blocks. */
    void b(Download download, List<? extends DownloadBlock> blocks, int totalBlocks);

    /** Progress. */
    void c(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    /** A block advanced. */
    void d(Download download, DownloadBlock block, int totalBlocks);

    /** Failed. */
    void e(Download download, b_2 error, Throwable throwable);

    /** Added. */
    void l(Download download);

    /** Waiting for network. */
    void n(Download download);

    /** Paused. */
    void p(Download download);

    /** Resumed. */
    void r(Download download);

    /** Cancelled. */
    void t(Download download);

    /** Removed. */
    void u(Download download);

    /** Completed. */
    void w(Download download);

    /** Queued. */
    void x(Download download, boolean waitingOnNetwork);
}
