/** Stand-in for the Fetch2 downloader's enqueue task: checks each request and downloads it in the background. */
package q9;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public final class m_2 implements Runnable {
    private static final int TIMEOUT_MS = 20000;

    public final d_2 fetch;
    public final List<?> requests;
    public final j_2<?> enqueueCallback;
    public final v9.j_2 onError;

    public m_2(d_2 fetch, List<?> requests, j_2<?> enqueueCallback, v9.j_2 onError) {
        this.fetch = fetch;
        this.requests = requests;
        this.enqueueCallback = enqueueCallback;
        this.onError = onError;
    }

    @Override
    public void run() {
        try {
            for (Object request : requests) {
                Object outcome = enqueue((Request) request);
                fetch.uiHandler.post(() -> enqueueCallback.a(outcome));
            }
        } catch (RuntimeException e) {
            fetch.logger.warn("Enqueue failed", e);
            fetch.uiHandler.post(() -> onError.a(m9.b_2.UNKNOWN));
        }
    }

    /** Queues the request and starts its transfer; returns the queued download or the error rejecting it. */
    private Object enqueue(Request request) {
        URL url;
        try {
            url = new URL(request.url);
        } catch (MalformedURLException e) {
            return m9.b_2.REQUEST_NOT_VALID;
        }
        String protocol = url.getProtocol();
        if (!protocol.equals("http") && !protocol.equals("https") || request.file == null || request.file.isEmpty()) {
            return m9.b_2.REQUEST_NOT_VALID;
        }
        Download queued = new Download(request.m, request.url, request.file, 0, -1);
        // Always reports the download as queued and not waiting on network, and never reads a
        // request's network type. Fetch2 instead holds a download until its network type is
        // available and reports it as waiting.
        fetch.i.dispatch(listener -> listener.x(queued, false));
        // A download with the same id still running already reports to every listener of this id.
        if (fetch.downloadProvider.add(queued)) {
            // The transfer starts at once, and the download is kept only in the provider. Fetch2
            // stores it in its database and starts queued downloads in priority order.
            fetch.e.runTransfer(() -> transfer(url, queued));
        }
        return queued;
    }

    private void transfer(URL url, Download queued) {
        int id = queued.getId();
        long done = 0;
        long total = -1;
        File file = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                fail(queued, m9.b_2.HTTP_ERROR, new IOException("HTTP " + code + " for " + url));
                return;
            }
            total = connection.getContentLengthLong();
            file = fetch.configuration.storage.resolve(queued.getFile());
            long start = System.nanoTime();
            long lastReport = start;
            // No started or block callback comes before this first progress report. Fetch2 calls
            // its started listener with the download's blocks.
            progress(new Download(id, queued.getUrl(), queued.getFile(), 0, total), start, start);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.nanoTime();
                    if (now - lastReport >= fetch.configuration.progressInterval * 1_000_000L) {
                        lastReport = now;
                        progress(new Download(id, queued.getUrl(), queued.getFile(), done, total), start, now);
                    }
                }
            }
            if (total >= 0 && done < total) {
                throw new EOFException("Got " + done + " of " + total + " bytes from " + url);
            }
            Download completed = new Download(id, queued.getUrl(), queued.getFile(), done, done);
            long rate = rate(done, start, System.nanoTime());
            fetch.downloadProvider.remove(id);
            fetch.i.dispatch(listener -> {
                listener.c(completed, 0, rate);
                listener.w(completed);
            });
        } catch (IOException | RuntimeException e) {
            if (file != null) {
                file.delete();
            }
            fail(new Download(id, queued.getUrl(), queued.getFile(), done, total), m9.b_2.IO_ERROR, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void progress(Download download, long start, long now) {
        fetch.downloadProvider.update(download);
        long rate = rate(download.getDownloaded(), start, now);
        long left = download.getTotal() - download.getDownloaded();
        long eta = download.getTotal() >= 0 && rate > 0 ? left * 1000 / rate : -1;
        fetch.i.dispatch(listener -> listener.c(download, eta, rate));
    }

    private static long rate(long bytes, long start, long now) {
        return now > start ? bytes * 1_000_000_000L / (now - start) : 0;
    }

    private void fail(Download download, m9.b_2 error, Throwable throwable) {
        fetch.downloadProvider.remove(download.getId());
        fetch.logger.warn("Download " + download.getId() + " failed", throwable);
        fetch.i.dispatch(listener -> listener.e(download, error, throwable));
    }
}
