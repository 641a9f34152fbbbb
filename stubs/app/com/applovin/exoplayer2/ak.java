package com.applovin.exoplayer2;

/** Stand-in for the media player's playback exception: a message and an error code. */
public class ak extends Exception {
    public final int errorCode;

    public ak(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
