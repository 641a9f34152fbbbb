/** Stand-in for the media player's analytics collector: the forwards that hand each event to a listener. */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;

import java.util.Objects;

/**
 * Each helper only hands its event on to the listener, and onEvents gets the bare flag set, where
 * the library's collector wraps the flags together with their event times.
 */
public class a_2 {
    public static void h(b_2.a_2 eventTime, b_2 listener) {
        listener.onSeekStarted(eventTime);
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
        listener.onDrmKeysLoaded(eventTime);
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
        listener.onDrmSessionReleased(eventTime);
    }

    public static void g0(b_2.a_2 eventTime, ak error, b_2 listener) {
        listener.onPlayerError(eventTime, error);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.onMetadata(eventTime, metadata);
    }

    public static void k(b_2.a_2 eventTime, am parameters, b_2 listener) {
        listener.onPlaybackParametersChanged(eventTime, parameters);
    }

    public static void V(b_2.a_2 eventTime, ac_2 mediaMetadata, b_2 listener) {
        listener.onMediaMetadataChanged(eventTime, mediaMetadata);
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 loadData, b_2 listener) {
        listener.onDownstreamFormatChanged(eventTime, loadData);
    }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onDrmSessionManagerError(eventTime, error);
    }

    public static void i0(b_2 listener, m_2 flags) {
        listener.onEvents(null, flags);
    }

    public static void M(a_2 collector, an player, b_2 listener, m_2 flags) {
        Objects.requireNonNull(collector);
        listener.onEvents(player, flags);
    }
}
