/** Stand-in for the media player's timed metadata: its entries. */
package com.applovin.exoplayer2.g;

import java.util.List;

public final class a_2 {
    public final List<Object> entries;

    public a_2(Object... entries) {
        this.entries = List.of(entries);
    }
}
