/*
 * Downloads one audio URL to a file path and reports progress to a ProgressListener. The
 * constructor builds or reuses download parts for the fixed namespace "LibGlobalFetchLib". The
 * parts are cached in the static map q9.n_2.b under that name, so later AudioDownloader instances
 * share them and only bring a new configuration. enqueue posts a request and an anonymous event
 * listener through the resulting fetch object. The listener forwards progress and, on error or
 * completion, sends a final DownloadProgress and hands itself to fetch.i.c.
 */
package pereira.audios.memes;

import android.content.Context;
import android.os.Handler;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import o5.pr;

public final class AudioDownloader {
    /**
     * Built once in the constructor from the shared parts; enqueue posts both the request and its
     * listener through it, each while holding its field a.
     */
    public q9.d_2 fetch;

    // + I N T E R F A C E S +
    public interface ProgressListener {
        /**
         * Receives percent updates while a download runs, then a final value: 0 and false on
         * failure, or 0 and true on completion.
         */
        void onProgress(DownloadProgress progress);
    }

    // + S T R U C T S +
    public final class DownloadProgress {
        // download progress in percentage
        public int percent;
        // identify if download is finished
        public boolean finished;
        /**
         * Inner, not static, so each instance is tied to an AudioDownloader and outside code
         * creates it as downloader.new DownloadProgress(...), as DownloadCallback does.
         */
        public DownloadProgress(int p, boolean f) {
            this.percent = p;
            this.finished = f;
        }
    }

    // + C O N S T R U C T O R S +
    public AudioDownloader(Context context) {
        // Rejects a null context before anything is built; after this only the application context
        // is used, so the setup does not keep the passed Activity.
        Intrinsics.checkNotNullParameter(context, "context");
        Context appContext = context.getApplicationContext();
        m9.j_2 loggerConfiguration = u9.b_2.h;
        m9.k_2 networkResolutionPolicy = u9.b_2.b;
        v9.e_2 namespaceResolverType = u9.b_2.j;
        m9.d_2 storageResolverType = u9.b_2.i;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        v9.b_2 globalSettingsRegistryConfiguration = new v9.b_2(appContext, v9.d_2.l(appContext));
        m9.m_2 hashCheckDownloadEnqueueConfig = u9.b_2.f;
        // switch it off and use this namespace in place of the default "fetch2" name
        if (namespaceResolverType instanceof v9.e_2) {
            namespaceResolverType.a = false;
            if (Intrinsics.areEqual(namespaceResolverType.b, "fetch2")) {
                namespaceResolverType.b = "LibGlobalFetchLib";
            }
        } else {
            namespaceResolverType.a = false;
        }
        // The namespace given here must match the cache key used below, or the cached parts would
        // not line up with this configuration.
        m9.c_2 configuration = new m9.c_2(appContext, "LibGlobalFetchLib", 10, 2000L, loggerConfiguration, networkResolutionPolicy, namespaceResolverType, true, true, storageResolverType, true, globalSettingsRegistryConfiguration, hashCheckDownloadEnqueueConfig, 300000L, true, -1, true);
        q9.n_2 fetchProvider = q9.n_2.d;
        q9.n_2.b_2 handler;
        // reuse what is cached for this namespace, or create it and cache it
        synchronized (q9.n_2.a) {
            // Static map shared by every AudioDownloader. Since all instances use the same key,
            // only the first construction takes the else branch; later ones wrap the new
            // configuration around the cached parts.
            LinkedHashMap holders = q9.n_2.b;
            q9.n_2.a_2 cachedModules = (q9.n_2.a_2) holders.get("LibGlobalFetchLib");
            if (cachedModules != null) {
                handler = new q9.n_2.b_2(configuration, cachedModules.a, cachedModules.b, cachedModules.c,
                        cachedModules.d, cachedModules.e, cachedModules.f, cachedModules.g);
            } else {
                v9.k_2 instanceCounter = new v9.k_2("LibGlobalFetchLib", null);
                q9.q_2 namespaceRegistry = new q9.q_2("LibGlobalFetchLib");
                n9.e_2 database = new n9.e_2(appContext, "LibGlobalFetchLib", namespaceResolverType,
                        new o9.a_2[]{new o9.d_2(), new o9.g_2(), new o9.f_2(), new o9.c_2(), new o9.b_2(), new o9.e_2()},
                        namespaceRegistry, true, new v9.b_2(appContext, v9.d_2.l(appContext)));
                n9.f_2 databaseManager = new n9.f_2(database);
                b1.c_2 downloadProvider = new b1.c_2(databaseManager);
                pr namespaceInfo = new pr("LibGlobalFetchLib");
                p1.q_2 namespaceCoordinator = new p1.q_2("LibGlobalFetchLib", downloadProvider);
                Handler uiHandler = q9.n_2.c;
                q9.p_2 listenerCoordinator = new q9.p_2("LibGlobalFetchLib", namespaceCoordinator, downloadProvider, uiHandler);
                handler = new q9.n_2.b_2(configuration, instanceCounter, databaseManager, downloadProvider,
                        namespaceCoordinator, uiHandler, namespaceInfo, listenerCoordinator);
                holders.put("LibGlobalFetchLib", new q9.n_2.a_2(instanceCounter, databaseManager, downloadProvider,
                        namespaceCoordinator, uiHandler, namespaceInfo, listenerCoordinator, handler.c));
            }
            v9.k_2 sharedCounter = handler.f;
            // The counter has its own lock; each constructor call adds one to c unless flag b is
            // set, whether the parts were cached or newly built.
            synchronized (sharedCounter.a) {
                if (!sharedCounter.b) {
                    sharedCounter.c++;
                }
            }
        }
        configuration = handler.e;
        this.fetch = new q9.d_2(configuration.b, configuration, handler.f, handler.h, handler.d, configuration.h, handler.i, handler.g);
    }

    // + P U B L I C   M E T H O D S +
    public void enqueue(String url, String outFilePath, ProgressListener listener) {
        // outFilePath is the full target path, file name included; the HIGH and ALL values are set
        // on the request before it is posted.
        final Request request = new Request(url, outFilePath);
        request.c(m9.l_2.HIGH);
        request.b(m9.k_2.ALL);
        q9.d_2 enqueueFetch = this.fetch;
        DownloadCallback callback = new DownloadCallback(this, listener);
        List requests = CollectionsKt.listOf(request);
        q9.j_2 enqueueCallback = new q9.j_2<>(enqueueFetch, callback);
        // The request goes into a q9.m_2 task together with DownloadCallback, whose a method
        // reports 0 percent, not finished; holding fetch.a serialises this post with others on the
        // same object.
        synchronized (enqueueFetch.a) {
            enqueueFetch.e.b(new q9.m_2(enqueueFetch, requests, enqueueCallback, callback));
        }
        // Registered after the enqueue task is posted, through the same lock and e.b call; only c,
        // e and w act, and the other callbacks are empty.
        m9.h_2 downloadListener = new m9.h_2() {
            @Override
            public void b(Download download, List<? extends DownloadBlock> list, int totalBlocks) {
            }
            @Override
            public void c(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
                // Events count only when request.m equals the download id, so progress of other
                // downloads is ignored.
                if (request.m == download.getId()) { // only this request's download
                    // update listener with download progress
                    listener.onProgress(new DownloadProgress(download.getProgress(), false));
                }
            }
            @Override
            public void d(Download download, DownloadBlock downloadBlock, int totalBlocks) {
            }
            @Override
            public void e(Download download, m9.b_2 error, Throwable throwable) {
                if (request.m == download.getId()) { // only this request's download
                    listener.onProgress(new DownloadProgress(0, false));
                    // Both final callbacks, e and w, pass the listener to fetch.i.c; c never does,
                    // so updates keep coming until one of them fires.
                    fetch.i.c(this);
                }
            }

            @Override
            public void l(Download download) {
            }

            @Override
            public void n(Download download) {
            }

            @Override
            public void p(Download download) {
            }

            @Override
            public void r(Download download) {
            }

            @Override
            public void t(Download download) {
            }

            @Override
            public void u(Download download) {
            }

            @Override
            public void w(Download download) {
                if (request.m == download.getId()) { // only this request's download
                    // Completion sends percent 0 with finished true, so callers must test
                    // finished, not percent, to detect the end.
                    listener.onProgress(new DownloadProgress(0, true));
                    fetch.i.c(this);
                }
            }

            @Override
            public void x(Download download, boolean waitingOnNetwork) {
            }
        };
        q9.d_2 listenerFetch = this.fetch;
        synchronized (listenerFetch.a) {
            listenerFetch.e.b(new q9.f_2(listenerFetch, downloadListener));
        }
    }
}
