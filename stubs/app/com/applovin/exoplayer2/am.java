package com.applovin.exoplayer2;

/** Stand-in for the media player's playback parameters: speed and pitch. */
public final class am {
    public final float speed;
    public final float pitch;

    public am(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
