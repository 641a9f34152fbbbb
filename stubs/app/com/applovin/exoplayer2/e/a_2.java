package com.applovin.exoplayer2.e;

/** Stand-in for the media player's binary search seeker: only its time converter. */
public final class a_2 {
    /** Converts a seek time to the time the search targets. */
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
