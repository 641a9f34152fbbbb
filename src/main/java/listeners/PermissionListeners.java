package listeners;

import logging.DebugLog;

import pereira.audios.memes.PermissionRequester;

/**
 * Shared permission callbacks.
 */
public final class PermissionListeners {
    /**
     * Used when permissions are asked for with no action waiting on them: it only logs.
     */
    public static final PermissionRequester.Callback DEFAULT = () -> DebugLog.log("permissions granted");
}
