/** Stand-in for the Fetch2 downloader's configuration: holds the settings it is given. */
package m9;

import android.content.Context;

public final class c_2 {
    public final Context context;
    /** Namespace. */
    public final String b;
    /** Concurrent download limit. */
    public final int concurrentLimit;
    /** Progress report interval in milliseconds. */
    public final long progressInterval;
    public final k_2 networkType;
    public final v9.e_2 namespaceResolver;
    public final boolean g;
    /** Logger. */
    public final j_2 h;
    public final boolean i;
    /** Storage resolver. */
    public final d_2 storage;
    public final boolean k;
    public final v9.b_2 globalSettings;
    public final m_2 hashCheck;
    public final long n;
    public final boolean o;
    public final int p;
    public final boolean q;

    public c_2(Context context, String namespace, int concurrentLimit, long progressInterval, j_2 logger,
            k_2 networkType, v9.e_2 namespaceResolver, boolean g, boolean i, d_2 storage, boolean k,
            v9.b_2 globalSettings, m_2 hashCheck, long n, boolean o, int p, boolean q) {
        this.context = context;
        this.b = namespace;
        this.concurrentLimit = concurrentLimit;
        this.progressInterval = progressInterval;
        this.h = logger;
        this.networkType = networkType;
        this.namespaceResolver = namespaceResolver;
        this.g = g;
        this.i = i;
        this.storage = storage;
        this.k = k;
        this.globalSettings = globalSettings;
        this.hashCheck = hashCheck;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
