/** Stand-in for the Fetch2 downloader's Request: a URL to save to a file; {@code m} is its id. */
package com.tonyodev.fetch2;

public final class Request {
    public final String url;
    public final String file;
    /** Id of the download, derived from the URL and the file. */
    public final int m;
    public m9.l_2 priority = m9.l_2.NORMAL;
    public m9.k_2 networkType = m9.k_2.ALL;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.m = 31 * (url == null ? 0 : url.hashCode()) + (file == null ? 0 : file.hashCode());
    }

    public void b(m9.k_2 networkType) {
        this.networkType = networkType;
    }

    public void c(m9.l_2 priority) {
        this.priority = priority;
    }
}
