package com.yandex.mobile.ads.impl;

/** Stand-in for the ad SDK's media analytics listener: the load event the collector forwards. */
public interface x8_2 {
    void onLoadEvent(a_2 eventTime, dc0 loadData);

    /** When and where in playback an event happened. */
    final class a_2 {
        public final long realtimeMs;
        public final long positionMs;

        public a_2(long realtimeMs, long positionMs) {
            this.realtimeMs = realtimeMs;
            this.positionMs = positionMs;
        }
    }
}
