/** Stand-in for the crash reporter's analytics event logger. */
package logging;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle event);
}
