package com.applovin.exoplayer2.l;

/** Stand-in for the media player's listener set: the two event callbacks it runs for each listener. */
public final class p_2 {
    /** An event handed to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** Run for one listener when an iteration of events has finished, with the flags of those events. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
