/** Stand-in for the crash reporter's analytics connector listener: passes events on to its dispatcher once set. */
package analytics;

import android.os.Bundle;

import connector.AnalyticsConnector;

import logging.EventDispatcher;
import logging.EventLogger;

public final class ConnectorListener implements AnalyticsConnector.Listener {
    public EventDispatcher dispatcher;
    public EventLogger eventLogger;

    @Override
    public void onMessage(String name, Bundle params) {
        EventDispatcher current = dispatcher;
        if (current != null) {
            current.dispatch(name, params);
        }
    }
}
