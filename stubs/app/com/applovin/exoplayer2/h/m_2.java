package com.applovin.exoplayer2.h;

/** Stand-in for the media player's media load data: the kind of data and the track it belongs to. */
public final class m_2 {
    public final int dataType;
    public final int trackType;

    public m_2(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
