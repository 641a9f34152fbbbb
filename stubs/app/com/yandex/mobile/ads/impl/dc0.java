package com.yandex.mobile.ads.impl;

/** Stand-in for the ad SDK's media load data: the kind of data and the track it belongs to. */
public final class dc0 {
    public final int dataType;
    public final int trackType;

    public dc0(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
