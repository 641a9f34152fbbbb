package com.applovin.exoplayer2;

/** Stand-in for the media player's media metadata: the item's title. */
public final class ac_2 {
    public final CharSequence title;

    public ac_2(CharSequence title) {
        this.title = title;
    }
}
