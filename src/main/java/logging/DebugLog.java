/*
 * Writes debug-level messages to the Android log under one fixed tag.
 */
package logging;

import android.util.Log;

/**
 * Debug messages of the app, under one log tag.
 */
public final class DebugLog {
    public static final String TAG = "AudiosMemes";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
