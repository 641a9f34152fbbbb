/** Stand-in for the media player's seek map: maps a time to the last seek point at or before it. */
package com.applovin.exoplayer2.e;

import java.util.Arrays;

public final class p_2 {
    private final long[] pointsUs;

    public p_2(long... pointsUs) {
        this.pointsUs = pointsUs.clone();
        Arrays.sort(this.pointsUs);
    }

    /** The seek point for timeUs; without seek points the time itself. */
    public long a(long timeUs) {
        if (pointsUs.length == 0) {
            return timeUs;
        }
        int i = Arrays.binarySearch(pointsUs, timeUs);
        if (i >= 0) {
            return pointsUs[i];
        }
        int insertion = -i - 1;
        return insertion == 0 ? pointsUs[0] : pointsUs[insertion - 1];
    }
}
