package com.applovin.exoplayer2.e;

/** Stand-in for the media player's extractor: tells from a stream's first bytes whether it reads that container. */
public interface h_2 {
    boolean sniff(byte[] head);
}
