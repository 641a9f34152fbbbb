/** Stand-in for the analytics SDK's connector: listener registration by origin and event logging. */
package connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    /** Registers the listener for the origin; null when the origin already has a listener. */
    Handle register(String origin, Listener listener);

    void logEvent(String origin, Bundle event);

    /** Receives the events the analytics SDK reports. */
    interface Listener {
        void onMessage(String name, Bundle params);
    }

    /** A registration, which can be undone. */
    interface Handle {
        void unregister();
    }
}
