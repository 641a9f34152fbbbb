package com.yandex.mobile.ads.impl;

/** Stand-in for the ad SDK's media listener set: only the event run for one listener. */
public final class r80 {
    /** An event handed to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
