/** Stand-in for the media player's FLAC extractor. */
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.k_2;

public final class b_2 extends k_2 {
    public b_2() {
        super("flac", "fLaC", 0);
    }

    /** The extractors this format's factory creates. */
    public static h_2[] e() {
        return new h_2[] {new b_2()};
    }
}
