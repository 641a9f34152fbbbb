/** Stand-in for the crash reporter's event logger that forwards each event to the analytics connector. */
package logging;

import android.os.Bundle;

import bridge.ConnectorAdapter;

public final class ForwardingLogger implements EventLogger {
    public final ConnectorAdapter adapter;

    public ForwardingLogger(ConnectorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void logEvent(Bundle event) {
        adapter.logEvent(event);
    }
}
