/**
 * Stand-in for the Fetch2 downloader's per-namespace handler: a serial worker for fetch operations, a pool
 * for the transfers, and the count of instances using it.
 */
package v9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k_2 {
    public final Object a = new Object();
    /** Closed: no more work is accepted. */
    public boolean b;
    /** Instances using it. */
    public int c;
    public final String namespace;
    public final ExecutorService worker;
    public final ExecutorService transfers;

    public k_2(String namespace, ExecutorService worker) {
        this.namespace = namespace;
        this.worker = worker != null ? worker : Executors.newSingleThreadExecutor(r -> thread(r, namespace + "-worker"));
        this.transfers = Executors.newCachedThreadPool(r -> thread(r, namespace + "-transfer"));
    }

    private static Thread thread(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }

    /** Runs the task on the serial worker. */
    public void b(Runnable task) {
        synchronized (a) {
            if (!b) {
                worker.execute(task);
            }
        }
    }

    /** Runs a transfer on the pool. */
    public void runTransfer(Runnable task) {
        synchronized (a) {
            if (!b) {
                transfers.execute(task);
            }
        }
    }
}
