/** Stand-in for the Fetch2 downloader's DownloadBlock: one byte range of a download. */
package com.tonyodev.fetch2core;

public class DownloadBlock {
    public final int downloadId;
    public final long startByte;
    public final long endByte;
    public final long downloadedBytes;

    public DownloadBlock(int downloadId, long startByte, long endByte, long downloadedBytes) {
        this.downloadId = downloadId;
        this.startByte = startByte;
        this.endByte = endByte;
        this.downloadedBytes = downloadedBytes;
    }
}
