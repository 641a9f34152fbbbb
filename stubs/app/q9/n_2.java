/** Stand-in for the Fetch2 downloader's module cache: the modules shared by every client of a namespace. */
package q9;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;

public final class n_2 {
    public static final Object a = new Object();
    /** Namespace to its shared modules. */
    public static final LinkedHashMap<String, a_2> b = new LinkedHashMap<>();
    public static final Handler c = new Handler(Looper.getMainLooper());
    public static final n_2 d = new n_2();

    /** The modules cached for a namespace. */
    public static final class a_2 {
        public final v9.k_2 a;
        public final n9.f_2 b;
        public final b1.c_2 c;
        public final p1.q_2 d;
        public final Handler e;
        public final o5.pr f;
        public final p_2 g;
        public final ExecutorService transfers;

        public a_2(v9.k_2 handler, n9.f_2 databaseManager, b1.c_2 downloadProvider, p1.q_2 coordinator,
                Handler uiHandler, o5.pr namespaceInfo, p_2 listenerCoordinator, ExecutorService transfers) {
            this.a = handler;
            this.b = databaseManager;
            this.c = downloadProvider;
            this.d = coordinator;
            this.e = uiHandler;
            this.f = namespaceInfo;
            this.g = listenerCoordinator;
            this.transfers = transfers;
        }
    }

    /** One client's modules: the shared ones plus its configuration. */
    public static final class b_2 {
        public final p1.q_2 coordinator;
        public final o5.pr namespaceInfo;
        /** The namespace's transfer pool. */
        public final ExecutorService c;
        public final b1.c_2 d;
        public final m9.c_2 e;
        public final v9.k_2 f;
        public final n9.f_2 g;
        public final Handler h;
        public final p_2 i;

        public b_2(m9.c_2 configuration, v9.k_2 handler, n9.f_2 databaseManager, b1.c_2 downloadProvider,
                p1.q_2 coordinator, Handler uiHandler, o5.pr namespaceInfo, p_2 listenerCoordinator) {
            this.e = configuration;
            this.f = handler;
            this.g = databaseManager;
            this.d = downloadProvider;
            this.coordinator = coordinator;
            this.h = uiHandler;
            this.namespaceInfo = namespaceInfo;
            this.i = listenerCoordinator;
            this.c = handler.transfers;
        }
    }
}
