package com.applovin.exoplayer2;

/** Stand-in for the media player's player interface, as handed to the analytics collector. */
public interface an {
}
