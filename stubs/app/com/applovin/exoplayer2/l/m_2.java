/** Stand-in for the media player's flag set: an immutable set of int flags. */
package com.applovin.exoplayer2.l;

import java.util.Arrays;

public final class m_2 {
    private final int[] flags;

    public m_2(int... flags) {
        this.flags = Arrays.stream(flags).distinct().sorted().toArray();
    }

    /** Whether the set holds the flag. */
    public boolean contains(int flag) {
        return Arrays.binarySearch(flags, flag) >= 0;
    }

    /** Number of flags in the set. */
    public int size() {
        return flags.length;
    }
}
