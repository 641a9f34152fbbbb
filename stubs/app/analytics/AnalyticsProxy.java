/** Stand-in for the crash reporter's deferred analytics proxy: holds handlers until the connector arrives. */
package analytics;

import events.EventHandler;

import java.util.ArrayList;

import logging.EventDispatcher;
import logging.EventLogger;

public final class AnalyticsProxy {
    public final ArrayList<EventHandler> pendingHandlers = new ArrayList<>();
    public EventDispatcher dispatcher;
    public EventLogger eventLogger;

    /** Registers at once when the dispatcher is set, else keeps the handler for it. */
    public synchronized void addHandler(EventHandler handler) {
        if (dispatcher != null) {
            dispatcher.register(handler);
        } else {
            pendingHandlers.add(handler);
        }
    }
}
