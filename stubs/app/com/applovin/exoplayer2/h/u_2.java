/** Stand-in for the media player's progressive media source: its factory and the extractor it builds. */
package com.applovin.exoplayer2.h;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

public final class u_2 {
    /** The source's factory. */
    public static final class a_2 {
        /** A progressive media extractor that takes its extractors from the factory. */
        public static s_2 b(l_2 factory) {
            return new b_2(factory);
        }
    }

    /** Progressive media extractor over an extractors factory. */
    public static final class b_2 implements s_2 {
        public final l_2 factory;

        public b_2(l_2 factory) {
            this.factory = factory;
        }

        @Override
        public h_2 a(Uri uri, Map map, byte[] head) {
            for (h_2 extractor : factory.a(uri, map)) {
                if (extractor.sniff(head)) {
                    return extractor;
                }
            }
            return null;
        }
    }
}
