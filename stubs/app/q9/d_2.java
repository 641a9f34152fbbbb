/** Stand-in for the Fetch2 downloader's client: one namespace's modules and the lock its callers take. */
package q9;

import android.os.Handler;

public final class d_2 {
    public final Object a = new Object();
    public final String namespace;
    public final m9.c_2 configuration;
    /** Runs this client's operations in the background. */
    public final v9.k_2 e;
    public final Handler uiHandler;
    public final b1.c_2 downloadProvider;
    public final m9.j_2 logger;
    public final p_2 i;
    public final n9.f_2 databaseManager;

    public d_2(String namespace, m9.c_2 configuration, v9.k_2 handler, Handler uiHandler, b1.c_2 downloadProvider,
            m9.j_2 logger, p_2 listenerCoordinator, n9.f_2 databaseManager) {
        this.namespace = namespace;
        this.configuration = configuration;
        this.e = handler;
        this.uiHandler = uiHandler;
        this.downloadProvider = downloadProvider;
        this.logger = logger;
        this.i = listenerCoordinator;
        this.databaseManager = databaseManager;
    }
}
