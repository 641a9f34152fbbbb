/** Stand-in for the crash reporter's handler of one analytics event. */
package events;

import android.os.Bundle;

public interface EventHandler {
    void onEvent(String name, Bundle params);
}
