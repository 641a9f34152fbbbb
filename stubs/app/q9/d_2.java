/** Stand-in for the Fetch2 downloader's client: one namespace's modules and the lock its callers take. */
package q9;

import android.os.Handler;

public final class d_2 {
    public final Object a = new Object();
    public final String b;
    public final m9.c_2 c;
    /** Runs this client's operations in the background. */
    public final v9.k_2 e;
    public final Handler f;
    public final b1.c_2 g;
    public final m9.j_2 h;
    public final p_2 i;
    public final n9.f_2 j;

    public d_2(String namespace, m9.c_2 configuration, v9.k_2 handler, Handler uiHandler, b1.c_2 downloadProvider,
            m9.j_2 logger, p_2 listenerCoordinator, n9.f_2 databaseManager) {
        this.b = namespace;
        this.c = configuration;
        this.e = handler;
        this.f = uiHandler;
        this.g = downloadProvider;
        this.h = logger;
        this.i = listenerCoordinator;
        this.j = databaseManager;
    }
}
