/** Stand-in for the media player's analytics listener: one callback per event the collector forwards. */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;

public interface b_2 {
    void onSeekStarted(a_2 eventTime);

    void onDrmKeysLoaded(a_2 eventTime);

    void onDrmSessionReleased(a_2 eventTime);

    void onPlayerError(a_2 eventTime, ak error);

    void onMetadata(a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata);

    void onPlaybackParametersChanged(a_2 eventTime, am parameters);

    void onMediaMetadataChanged(a_2 eventTime, ac_2 mediaMetadata);

    void onDownstreamFormatChanged(a_2 eventTime, m_2 loadData);

    void onDrmSessionManagerError(a_2 eventTime, Exception error);

    /** Events of one iteration; player is null when the collector has no player attached. */
    void onEvents(an player, com.applovin.exoplayer2.l.m_2 flags);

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
