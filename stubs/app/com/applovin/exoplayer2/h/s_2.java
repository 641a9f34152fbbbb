/** Stand-in for the media player's progressive media extractor: picks the extractor that reads a stream. */
package com.applovin.exoplayer2.h;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public interface s_2 {
    /** The extractor that recognises the stream's first bytes, or null when none does. */
    h_2 a(Uri uri, Map map, byte[] head);

    /** Creates progressive media extractors. */
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
