/** Stand-in for the Fetch2 downloader's Download: a snapshot of one download's state. */
package com.tonyodev.fetch2;

public final class Download {
    private final int id;
    private final String url;
    private final String file;
    private final long downloaded;
    private final long total;

    public Download(int id, String url, String file, long downloaded, long total) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.downloaded = downloaded;
        this.total = total;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public long getDownloaded() {
        return downloaded;
    }

    /** Total size in bytes, or -1 while unknown. */
    public long getTotal() {
        return total;
    }

    /** Percent done, 0..100 (0 while the total size is unknown). */
    public int getProgress() {
        // Gives 0 while the total is unknown, unlike Fetch2's Download, which reports -1 then.
        return total > 0 ? (int) Math.min(100, downloaded * 100 / total) : 0;
    }
}
