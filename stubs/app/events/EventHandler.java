package events;

import android.os.Bundle;

/** Stand-in for the crash reporter's handler of one analytics event. */
public interface EventHandler {
    void onEvent(String name, Bundle params);
}
