/** Stand-in for the crash reporter's dispatcher that hands analytics events to the registered handlers. */
package logging;

import android.os.Bundle;

import events.EventHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public void register(EventHandler handler) {
        handlers.add(handler);
    }

    public void dispatch(String name, Bundle params) {
        for (EventHandler handler : handlers) {
            handler.onEvent(name, params);
        }
    }
}
