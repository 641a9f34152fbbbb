/** Stand-in for the crash reporter's adapter that logs events to the analytics connector under its own origin. */
package bridge;

import android.os.Bundle;

import connector.AnalyticsConnector;

public final class ConnectorAdapter {
    public static final String ORIGIN = "clx";

    public final AnalyticsConnector connector;

    public ConnectorAdapter(AnalyticsConnector connector) {
        this.connector = connector;
    }

    public void logEvent(Bundle event) {
        connector.logEvent(ORIGIN, event);
    }
}
