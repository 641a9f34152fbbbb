/** Stand-in for the media player's default extractors factory. */
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    /** Uri and headers do not change the choice: the factory's usual extractors. */
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    /** A new set of the default extractors. */
    public static h_2[] b() {
        return new h_2[] {
            new com.applovin.exoplayer2.e.c.b_2(),
            new k_2("mp4", "ftyp", 4),
            new k_2("wav", "WAVE", 8),
            new k_2("ogg", "OggS", 0),
            new k_2("mp3", "ID3", 0)
        };
    }
}
