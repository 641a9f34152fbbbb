/** Stand-in for the Fetch2 downloader's listener coordinator: a namespace's listeners, called on the UI thread. */
package q9;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class p_2 {
    public final String namespace;
    public final p1.q_2 coordinator;
    public final b1.c_2 downloadProvider;
    public final Handler uiHandler;
    private final List<m9.h_2> listeners = new CopyOnWriteArrayList<>();

    public p_2(String namespace, p1.q_2 coordinator, b1.c_2 downloadProvider, Handler uiHandler) {
        this.namespace = namespace;
        this.coordinator = coordinator;
        this.downloadProvider = downloadProvider;
        this.uiHandler = uiHandler;
    }

    public void addListener(m9.h_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void c(m9.h_2 listener) {
        listeners.remove(listener);
    }

    /** Posts an event to the UI thread, where every listener registered by then gets it. */
    public void dispatch(Consumer<m9.h_2> event) {
        uiHandler.post(() -> {
            for (m9.h_2 listener : listeners) {
                event.accept(listener);
            }
        });
    }
}
